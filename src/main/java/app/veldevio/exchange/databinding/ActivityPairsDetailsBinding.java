/*
 * Holds typed references to the pair-details screen: an image, a title text and a subtitle text.
 * inflate builds the tree from R.layout.activity_pairs_details and passes it to bind. bind runs
 * each required lookup in turn and breaks to a shared error path on the first null, throwing a
 * NullPointerException that names that id.
 */
package app.veldevio.exchange.databinding;

import android.annotation.SuppressLint;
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

public final class ActivityPairsDetailsBinding implements ViewBinding {

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout rootView;

  public ActivityPairsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView firstImage, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned. Attaching is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pairs_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityPairsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstImage;
      ShapeableImageView firstImage = (ShapeableImageView) K2_2.a(rootView, id);
      // Each check here breaks out as soon as its lookup is null. id already holds this lookup's
      // value, which the error path reads.
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayoutCompat headerLayout = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.noRecordLayout;
      View noRecordLayout = K2_2.a(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      // The returned binding is not kept, since this class has no field for the empty-state
      // layout.
      NoRecordFoundLayoutBinding.bind(noRecordLayout);

      id = R.id.subTitleText;
      MaterialTextView subTitleText = (MaterialTextView) K2_2.a(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.pairTitleText;
      MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments go by position: titleText comes before subtitleText, though bind looks up the
      // subtitle first. Both share a type, so swapping them still compiles.
      return new ActivityPairsDetailsBinding((ConstraintLayout) rootView, firstImage, titleText,
          subTitleText);
    }
    // Example: with no view for R.id.headerLayout, the message names that id, and the subtitle and
    // title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
