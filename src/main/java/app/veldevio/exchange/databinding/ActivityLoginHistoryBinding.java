/*
 * Binds one layout to an object whose final fields reach its child views, with control running
 * inflate, then bind, then the constructor. bind passes each required resource id to K2_2.a,
 * null-checks every result, and throws a NullPointerException naming the first id that failed. One
 * child is wrapped by NoRecordFoundLayoutBinding.bind, so the binding holds a nested binding for
 * it rather than a raw view.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityLoginHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * A nested binding made in bind from the view at its id, not the view itself.
   */
  @NonNull
  public final NoRecordFoundLayoutBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityLoginHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView titleText,
      @NonNull NoRecordFoundLayoutBinding emptyState, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root; attaching, if requested, follows
    // and needs a non-null parent.
    View root = inflater.inflate(2131558466, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131362181;
      // Like topBar below, this result must be non-null for bind to succeed, though no field keeps
      // it.
      ConstraintLayout activityHomeScreen = (ConstraintLayout) K2_2.a(rootView, id);
      if (activityHomeScreen == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363093;
      LinearLayoutCompat topBar = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131363413;
      // Fetched as a plain View and null-checked first, so NoRecordFoundLayoutBinding.bind is
      // never called with null.
      View emptyState = K2_2.a(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is built before recyclerView is checked, so a missing recyclerView
      // still discards it and the error names recyclerView's id.
      NoRecordFoundLayoutBinding binding_emptyState = NoRecordFoundLayoutBinding.bind(emptyState);

      id = 2131363707;
      RecyclerView recyclerView = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLoginHistoryBinding((ConstraintLayout) rootView, imageView, titleText,
          binding_emptyState, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
