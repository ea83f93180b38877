/*
 * Binds R.layout.slide_5 over a ConstraintLayout root. inflate builds the tree unattached, adds
 * the root to the parent on request, and calls bind. bind requires all four children,
 * parent_container_5, slide_image_5, slide_text_5 and slide_title_5, in that order, and stops at
 * the first whose result is null.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Keeps only its root view. bind only checks that slide_5 has its container, image, text and
 * title.
 */
public final class Slide5Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public Slide5Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Slide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Slide5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.slide_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Slide5Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // For example, if parent_container_5 and slide_text_5 are both missing, the message names
    // parent_container_5 and no further lookups run. When all four are found, the code returns
    // from inside this block.
    missingId: {
      ConstraintLayout parentContainer = (ConstraintLayout) K2_2.a(rootView, R.id.parent_container_5);
      if (parentContainer == null) {
        id = R.id.parent_container_5;
        break missingId;
      }

      AppCompatImageView slideImage = (AppCompatImageView) K2_2.a(rootView, R.id.slide_image_5);
      if (slideImage == null) {
        id = R.id.slide_image_5;
        break missingId;
      }

      AppCompatTextView slideText = (AppCompatTextView) K2_2.a(rootView, R.id.slide_text_5);
      if (slideText == null) {
        id = R.id.slide_text_5;
        break missingId;
      }

      AppCompatTextView slideTitle = (AppCompatTextView) K2_2.a(rootView, R.id.slide_title_5);
      if (slideTitle == null) {
        id = R.id.slide_title_5;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new Slide5Binding(root);
    }
    // Reached only through a break. The id of the first missing child is resolved to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
