/*
 * Binds R.layout.slide_4 over a LinearLayoutCompat root. inflate builds the tree without attaching
 * it, adds it to the parent only when attachToParent is true, and calls bind. bind lets
 * parent_container_4 be absent but requires slide_image_4, slide_text_4 and slide_title_4, in that
 * order, failing on the first null.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Keeps only its root view. bind only checks slide_4's image, text and title, and its container is
 * optional.
 */
public final class Slide4Binding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public Slide4Binding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Slide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Slide4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.slide_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Slide4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // For example, a layout with no parent_container_4 and no slide_title_4 fails naming
    // slide_title_4, since the container's absence is never checked. The image and text are tested
    // first.
    missingId: {
      // Optional view: its absence is not an error.
      ConstraintLayout parentContainer = (ConstraintLayout) K2_2.a(rootView, R.id.parent_container_4);

      AppCompatImageView slideImage = (AppCompatImageView) K2_2.a(rootView, R.id.slide_image_4);
      if (slideImage == null) {
        id = R.id.slide_image_4;
        break missingId;
      }

      AppCompatTextView slideText = (AppCompatTextView) K2_2.a(rootView, R.id.slide_text_4);
      if (slideText == null) {
        id = R.id.slide_text_4;
        break missingId;
      }

      AppCompatTextView slideTitle = (AppCompatTextView) K2_2.a(rootView, R.id.slide_title_4);
      if (slideTitle == null) {
        id = R.id.slide_title_4;
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException after the child checks pass.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new Slide4Binding(root);
    }
    // Only a break reaches here. The stored id is resolved into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
