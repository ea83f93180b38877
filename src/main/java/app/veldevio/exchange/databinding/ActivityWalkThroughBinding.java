/*
 * Gives typed access to the walk-through layout's views, including a pager, through the same
 * inflate-then-bind path. bind checks its lookups in a fixed order and builds the binding only
 * when all of them return non-null; otherwise it throws, naming the first id that failed. The
 * constructor's parameter order differs from the order of the fields, so what getRoot returns
 * depends on the order of the arguments bind passes.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.utils.ViewPagerCustomDuration;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityWalkThroughBinding implements ViewBinding {
	public final ShapeableImageView imageView;
	public final MaterialTextView firstTextView, secondTextView, thirdTextView;
	public final ViewPagerCustomDuration viewPager;
	public final ConstraintLayout bodyLayout, rootLayout;

	/**
	 * The first parameter is stored as bodyLayout and the third as rootLayout, so any caller must
	 * keep to this positional order.
	 */
	public ActivityWalkThroughBinding(ConstraintLayout bodyLayout, ShapeableImageView imageView, ConstraintLayout rootLayout, MaterialTextView firstTextView, MaterialTextView secondTextView, MaterialTextView thirdTextView, ViewPagerCustomDuration viewPager) {
		this.bodyLayout = bodyLayout;
		this.imageView = imageView;
		this.rootLayout = rootLayout;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
		this.thirdTextView = thirdTextView;
		this.viewPager = viewPager;
	}

	@Override
	public ConstraintLayout getRoot() {
		// Returns the third constructor argument. bind passes the view it looked up by id in that
		// position, and passes the inflated view itself first.
		return rootLayout;
	}

	public static ActivityWalkThroughBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityWalkThroughBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout params, because attachToRoot is false. A null parent
		// combined with attachToParent true makes addView throw NullPointerException.
		View root = inflater.inflate(2131558504, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityWalkThroughBinding bind(View rootView) {
		// Each lookup overwrites id first, so the error path below reports the id of whichever
		// check failed first.
		int id = 2131362098;
		ConstraintLayout bottomLayout = (ConstraintLayout) K2_2.a(rootView, id);
		if (bottomLayout != null) {
			id = 2131362140;
			ConstraintLayout bodyLayout = (ConstraintLayout) K2_2.a(rootView, id);
			if (bodyLayout != null) {
				id = 2131362141;
				ConstraintLayout innerBodyLayout = (ConstraintLayout) K2_2.a(rootView, id);
				if (innerBodyLayout != null) {
					id = 2131362623;
					ShapeableImageView discountImage = (ShapeableImageView) K2_2.a(rootView, id);
					if (discountImage != null) {
						id = 2131362749;
						ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
						if (imageView != null) {
							// The cast happens only after the first five checks pass, so a root
							// that is not a ConstraintLayout fails with ClassCastException at this
							// point, not with the missing-view message.
							ConstraintLayout rootLayout = (ConstraintLayout) rootView;
							id = 2131364144;
							MaterialTextView firstTextView = (MaterialTextView) K2_2.a(rootView, id);
							if (firstTextView != null) {
								id = 2131364298;
								MaterialTextView secondTextView = (MaterialTextView) K2_2.a(rootView, id);
								if (secondTextView != null) {
									id = 2131364440;
									MaterialTextView thirdTextView = (MaterialTextView) K2_2.a(rootView, id);
									if (thirdTextView != null) {
										id = 2131364647;
										ViewPagerCustomDuration viewPager = (ViewPagerCustomDuration) K2_2.a(rootView, id);
										if (viewPager != null) {
											// The root goes first (the screen sets it as its content) and the body third.
											return new ActivityWalkThroughBinding(rootLayout, imageView, bodyLayout, firstTextView, secondTextView, thirdTextView, viewPager);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; the exception message carries that id's
		// full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
