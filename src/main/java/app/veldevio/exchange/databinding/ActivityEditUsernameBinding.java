/*
 * Gives the edit-username screen typed, final references to the views of its layout. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up each
 * required child by id in a fixed order, then either returns a binding holding them or throws an
 * exception naming the first id it could not find. Nothing is cached between calls, so each
 * inflate or bind yields a new binding tied to one tree.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityEditUsernameBinding implements ViewBinding {
  /**
   * Top-level view that getRoot returns; when the binding comes from bind, it is the very view
   * passed in, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final ShapeableImageView backImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final LinearLayoutCompat formContainer;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * Arguments are stored as given, without checks. bind passes them by position, and six of them
   * share the MaterialTextView type, so swapping two in that call would still compile but bind the
   * wrong views.
   */
  public ActivityEditUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText usernameInput, @NonNull ShapeableImageView backImage,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull LinearLayoutCompat formContainer, @NonNull MaterialTextView labelText,
      @NonNull MaterialTextView hintText, @NonNull MaterialTextView actionText,
      @NonNull MaterialTextView footerText) {
    this.rootView = rootView;
    this.usernameInput = usernameInput;
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.formContainer = formContainer;
    this.labelText = labelText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply the root's layout params while the
    // inflater still returns the layout root itself. With attach true it would return the parent,
    // which bind could not use.
    View root = inflater.inflate(R.layout.activity_edit_username, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUsernameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // headerLayout is looked up only as a presence check: no field keeps it, yet a layout
      // without it makes bind throw.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.backImage;
      ShapeableImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayoutCompat formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hintText;
      MaterialTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.actionText;
      MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException.
      return new ActivityEditUsernameBinding((ConstraintLayout) rootView, usernameInput,
          backImage, titleText, subtitleText, formContainer, labelText, hintText, actionText,
          footerText);
    }
    // For example, if the layout lacks titleText, id still holds R.id.titleText after the break,
    // so the message ends with that id's resource name in package:type/entry form. Ids after it
    // are never checked, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
