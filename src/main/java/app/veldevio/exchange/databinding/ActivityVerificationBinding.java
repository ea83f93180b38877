/*
 * Gives typed access to the views of the verification layout so a screen can use them without
 * looking each one up itself. A caller either uses one of the inflate overloads, which inflate the
 * layout and hand its root to bind, or calls bind directly on a view that is already inflated.
 * bind checks the required children one by one in a fixed order and either builds the binding or
 * throws, naming the first one that is absent. Every field is final and is set once in the
 * constructor.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.utils.SixDigitPinView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityVerificationBinding implements ViewBinding {
	public final ShapeableImageView imageView;
	public final AppCompatTextView firstLabel, secondLabel, thirdLabel;
	public final MaterialTextView firstTextView, secondTextView, thirdTextView, fourthTextView;
	public final ConstraintLayout rootLayout;
	public final SixDigitPinView pinView;

	/**
	 * Arguments are stored as given with no checks of their own; bind builds an instance only
	 * after each of its lookups has returned non-null.
	 */
	public ActivityVerificationBinding(ConstraintLayout rootLayout, ShapeableImageView imageView, MaterialTextView firstTextView, MaterialTextView secondTextView, SixDigitPinView pinView, AppCompatTextView firstLabel, MaterialTextView thirdTextView, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, MaterialTextView fourthTextView) {
		this.rootLayout = rootLayout;
		this.imageView = imageView;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
		this.pinView = pinView;
		this.firstLabel = firstLabel;
		this.thirdTextView = thirdTextView;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.fourthTextView = fourthTextView;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	/**
	 * With no parent, the inflated root gets no layout params from a container and stays detached.
	 */
	public static ActivityVerificationBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Passing the parent with attachToRoot false lets the inflater build layout params that
		// suit the parent while returning the layout's own root rather than the parent. Attaching
		// is done below by hand. When attachToParent is true, parent must be non-null or addView
		// throws NullPointerException.
		View root = inflater.inflate(2131558503, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityVerificationBinding bind(View rootView) {
		// id is reassigned before each lookup, so when a check fails it still holds the id whose
		// result was null. For example, if the image lookup succeeds and the next one yields null,
		// the exception names that second id.
		int id = 2131362651;
		ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
		if (imageView != null) {
			id = 2131362983;
			MaterialTextView firstTextView = (MaterialTextView) K2_2.a(rootView, id);
			if (firstTextView != null) {
				id = 2131363006;
				MaterialTextView secondTextView = (MaterialTextView) K2_2.a(rootView, id);
				if (secondTextView != null) {
					id = 2131363178;
					LinearLayout pinViewLayout = (LinearLayout) K2_2.a(rootView, id);
					if (pinViewLayout != null) {
						id = 2131363517;
						SixDigitPinView pinView = (SixDigitPinView) K2_2.a(rootView, id);
						if (pinView != null) {
							id = 2131364258;
							AppCompatTextView firstLabel = (AppCompatTextView) K2_2.a(rootView, id);
							if (firstLabel != null) {
								id = 2131364378;
								MaterialTextView thirdTextView = (MaterialTextView) K2_2.a(rootView, id);
								if (thirdTextView != null) {
									id = 2131364421;
									AppCompatTextView secondLabel = (AppCompatTextView) K2_2.a(rootView, id);
									if (secondLabel != null) {
										id = 2131364534;
										AppCompatTextView thirdLabel = (AppCompatTextView) K2_2.a(rootView, id);
										if (thirdLabel != null) {
											id = 2131364580;
											MaterialTextView fourthTextView = (MaterialTextView) K2_2.a(rootView, id);
											if (fourthTextView != null) {
												// The cast succeeds only when the layout's root is a
												// ConstraintLayout; otherwise a ClassCastException
												// is thrown instead of the missing-view error.
												return new ActivityVerificationBinding((ConstraintLayout) rootView, imageView, firstTextView, secondTextView, pinView, firstLabel, thirdTextView, secondLabel, thirdLabel, fourthTextView);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric id into its full resource name for the message, and
		// throws Resources.NotFoundException if the id is unknown to these resources.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
