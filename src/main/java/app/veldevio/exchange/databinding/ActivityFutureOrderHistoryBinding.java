/*
 * Wraps one inflated layout in an object with typed view fields. inflate builds the view tree from
 * a layout resource and passes its root to bind. bind makes five K2_2.a calls, one per resource
 * ID, and stops at the first null result. The root itself, cast to ConstraintLayout, becomes the
 * value getRoot returns. The constructor checks nothing, so only inflate and bind ensure every
 * field is non-null, and the final fields never change once the object exists.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityFutureOrderHistoryBinding implements ViewBinding {
  /**
   * The same object as the rootView given to bind.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityFutureOrderHistoryBinding(@NonNull ConstraintLayout rootConstraintLayout,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView textView,
      @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  @NonNull
  public static ActivityFutureOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout parameters, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means a given parent only supplies layout
    // parameters here, while attachment follows attachToParent alone; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(2131558457, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each call, so at a break it holds the ID that failed; for example,
      // a null at the text view leaves id at 2131363006, and the message names that resource.
      id = 2131362181;
      // This result is only tested for null: the stored root comes from rootView, not from this
      // local.
      ConstraintLayout constraintLayout11 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView textView = (MaterialTextView) K2_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363717;
      RecyclerView recyclerView = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364647;
      ViewPager2 viewPager = (ViewPager2) K2_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityFutureOrderHistoryBinding((ConstraintLayout) rootView, imageView, textView,
          recyclerView, viewPager);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name, and throws Resources.NotFoundException for an ID the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
