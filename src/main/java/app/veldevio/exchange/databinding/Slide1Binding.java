/*
 * Binds R.layout.slide_1, whose root must be a ConstraintLayout. inflate builds the tree
 * unattached, adds it to the parent only when attachToParent is true, and calls bind. bind
 * requires parent_container_1, slide_text_1 and slide_title_1 in that order, and it lets
 * slide_image_1 be absent.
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
 * Keeps only its root view. bind only checks that slide_1 has its required children.
 */
public final class Slide1Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public Slide1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Slide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Slide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.slide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Slide1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // For example, if slide_text_1 and slide_title_1 are both missing, only slide_text_1 is named.
    // If only slide_image_1 is missing, bind still succeeds.
    missingId: {
      ConstraintLayout parentContainer = (ConstraintLayout) K2_2.a(rootView, R.id.parent_container_1);
      if (parentContainer == null) {
        id = R.id.parent_container_1;
        break missingId;
      }

      // Optional view: its absence is not an error.
      AppCompatImageView slideImage = (AppCompatImageView) K2_2.a(rootView, R.id.slide_image_1);

      AppCompatTextView slideText = (AppCompatTextView) K2_2.a(rootView, R.id.slide_text_1);
      if (slideText == null) {
        id = R.id.slide_text_1;
        break missingId;
      }

      AppCompatTextView slideTitle = (AppCompatTextView) K2_2.a(rootView, R.id.slide_title_1);
      if (slideTitle == null) {
        id = R.id.slide_title_1;
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new Slide1Binding(root);
    }
    // Reached only through a break. The id of the first missing child becomes its full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
