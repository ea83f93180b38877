/*
 * Gives typed access to the web-view screen's views: a WebView, a Lottie animation, two images and
 * a text view. The inflate overloads inflate the layout and pass its root to bind, which checks
 * six lookups in order and builds the binding only when none is null; otherwise it throws, naming
 * the id that failed.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityWebViewBinding implements ViewBinding {
	public final MaterialTextView textView;
	public final ShapeableImageView firstImageView, secondImageView;
	public final WebView webView;
	public final ConstraintLayout rootLayout;
	public final LottieAnimationView animationView;

	/**
	 * Values are stored exactly as passed; only bind guarantees that none of them is null.
	 */
	public ActivityWebViewBinding(ConstraintLayout rootLayout, ShapeableImageView firstImageView, ShapeableImageView secondImageView, LottieAnimationView animationView, MaterialTextView textView, WebView webView) {
		this.rootLayout = rootLayout;
		this.firstImageView = firstImageView;
		this.secondImageView = secondImageView;
		this.animationView = animationView;
		this.textView = textView;
		this.webView = webView;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the returned view is the layout's root and not the parent;
		// attaching, if asked for, needs a non-null parent.
		View root = inflater.inflate(2131558505, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityWebViewBinding bind(View rootView) {
		// id tracks the current lookup, so the exception below names the first id whose result was
		// null.
		int id = 2131362181;
		ConstraintLayout constraintLayout = (ConstraintLayout) K2_2.a(rootView, id);
		if (constraintLayout != null) {
			id = 2131362651;
			ShapeableImageView firstImageView = (ShapeableImageView) K2_2.a(rootView, id);
			if (firstImageView != null) {
				id = 2131362665;
				ShapeableImageView secondImageView = (ShapeableImageView) K2_2.a(rootView, id);
				if (secondImageView != null) {
					id = 2131362781;
					LottieAnimationView loadingAnim = (LottieAnimationView) K2_2.a(rootView, id);
					if (loadingAnim != null) {
						id = 2131363006;
						MaterialTextView textView = (MaterialTextView) K2_2.a(rootView, id);
						if (textView != null) {
							id = 2131364709;
							WebView webView = (WebView) K2_2.a(rootView, id);
							if (webView != null) {
								// The inflated view itself becomes rootLayout and must be a
								// ConstraintLayout, or the cast throws ClassCastException.
								return new ActivityWebViewBinding((ConstraintLayout) rootView, firstImageView, secondImageView, loadingAnim, textView, webView);
							}
						}
					}
				}
			}
		}
		// Builds the message from the failing id's full resource name; an id unknown to these
		// resources makes getResourceName throw Resources.NotFoundException instead.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
