/*
 * Binds the R.layout.activity_select_country tree to seven typed child-view fields plus its
 * ConstraintLayout root. Both inflate overloads build the tree and pass its root to bind. bind
 * checks seven ids in ascending order and throws a NullPointerException naming the first one whose
 * K2_2.a result is null. Every view bind looks up is required and kept.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textOne;

  /**
   * Uses id 2131362651, the same id as imageView in the security settings binding; each bind looks
   * it up only inside its own tree.
   */
  @NonNull
  public final ShapeableImageView imageViewOne;

  @NonNull
  public final ShapeableImageView imageViewTwo;

  @NonNull
  public final MaterialTextView textTwo;

  @NonNull
  public final MaterialTextView textThree;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MaterialTextView textFour;

  public ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textOne, @NonNull ShapeableImageView imageViewOne,
      @NonNull ShapeableImageView imageViewTwo, @NonNull MaterialTextView textTwo,
      @NonNull MaterialTextView textThree, @NonNull LinearLayoutCompat linearLayout,
      @NonNull MaterialTextView textFour) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.linearLayout = linearLayout;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; attaching,
    // if asked, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the call for 2131363096 returns null, textOne to textThree were found, the block
    // exits with id = 2131363096, textFour is never checked, and the exception names that
    // resource.
    missingId: {
      id = 2131362019;
      MaterialTextView textOne = (MaterialTextView) K2_2.a(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageViewOne = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = 2131362690;
      ShapeableImageView imageViewTwo = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = 2131362902;
      MaterialTextView textTwo = (MaterialTextView) K2_2.a(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363025;
      MaterialTextView textThree = (MaterialTextView) K2_2.a(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363096;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131364206;
      MaterialTextView textFour = (MaterialTextView) K2_2.a(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so the root must be a ConstraintLayout
      // or this line throws ClassCastException.
      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, textOne,
          imageViewOne, imageViewTwo, textTwo, textThree, linearLayout, textFour);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
