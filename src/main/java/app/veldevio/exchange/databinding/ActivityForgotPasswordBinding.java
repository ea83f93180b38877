/*
 * Supplies the forgot-password screen with typed references to the views of its layout. inflate
 * builds the view tree and passes its root to bind. bind checks thirty ids in a fixed order, keeps
 * twenty-seven of the found views together with the root, and throws naming the first id it cannot
 * find. The constructor also points rootLayout at the root, so the binding exposes that one view
 * under two names; no other state is held.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Top-level view that getRoot returns; rootLayout refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root by id, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ShapeableImageView backImage;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final MaterialTextView promptText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final LinearLayoutCompat emailContainer;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialTextView countdownText;

  @NonNull
  public final MaterialTextView resendText;

  @NonNull
  public final MaterialTextView verifyText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView infoText;

  /**
   * Typed as plain View, like spacerView, passwordContainer and personalAccountView. Any view
   * class with this id passes the lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final MaterialTextView submitText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final View passwordContainer;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView backText;

  @NonNull
  public final View personalAccountView;

  @NonNull
  public final ShapeableImageView iconImage;

  /** The root layout, which the screen sets as its content. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes twenty-eight views by position and stores them without checks. Fourteen of them are
   * MaterialTextView, so a swapped pair in a call would compile and silently bind the wrong views;
   * keep the order here and in bind in step.
   */
  public ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formLayout, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText phoneInput, @NonNull ShapeableImageView backImage,
      @NonNull ShapeableImageView logoImage, @NonNull MaterialTextView promptText,
      @NonNull MaterialTextView detailText, @NonNull MaterialTextView titleText,
      @NonNull LinearLayoutCompat emailContainer,
      @NonNull LinearLayoutCompat tabContainer, @NonNull MaterialTextView captionText,
      @NonNull MaterialTextView noteText, @NonNull MaterialTextView countdownText,
      @NonNull MaterialTextView resendText, @NonNull MaterialTextView verifyText,
      @NonNull MaterialTextView statusText, @NonNull MaterialTextView infoText,
      @NonNull View dividerView, @NonNull View spacerView, @NonNull TextInputEditText codeInput, @NonNull MaterialTextView submitText, @NonNull MaterialTextView subtitleText, @NonNull View passwordContainer, @NonNull MaterialTextView footerText, @NonNull MaterialTextView backText, @NonNull View personalAccountView, @NonNull ShapeableImageView iconImage) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.promptText = promptText;
    this.detailText = detailText;
    this.titleText = titleText;
    this.emailContainer = emailContainer;
    this.tabContainer = tabContainer;
    this.captionText = captionText;
    this.noteText = noteText;
    this.countdownText = countdownText;
    this.resendText = resendText;
    this.verifyText = verifyText;
    this.statusText = statusText;
    this.infoText = infoText;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.codeInput = codeInput;
    this.submitText = submitText;
    this.subtitleText = subtitleText;
    this.passwordContainer = passwordContainer;
    this.footerText = footerText;
    this.backText = backText;
    this.personalAccountView = personalAccountView;
    this.iconImage = iconImage;
    // rootLayout gets no parameter of its own; it is assigned the root passed in, so both final
    // fields name one object.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done below so the inflater
    // returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // barrier, inputContainer and buttonLayout are presence checks only: no field keeps them,
      // yet a layout without any of them makes bind throw.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.emailInput;
      // Each typed lookup is cast on assignment. A view with the right id but an unrelated class
      // throws ClassCastException here instead of reaching the null check.
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.backImage;
      ShapeableImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.promptText;
      MaterialTextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.detailText;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      LinearLayoutCompat emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayoutCompat tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.captionText;
      MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.noteText;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.countdownText;
      MaterialTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.resendText;
      MaterialTextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.verifyText;
      MaterialTextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // Like emailInput and phoneInput, this must be a TextInputEditText or a subclass in the
      // layout.
      id = R.id.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.submitText;
      MaterialTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      View passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.backText;
      MaterialTextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // Matched only by id and the View type, so if the layout uses a different widget under this
      // id, bind still succeeds.
      id = R.id.personalAccountView;
      View personalAccountView = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, formLayout, emailInput,
          phoneInput, backImage, logoImage, promptText, detailText, titleText, emailContainer,
          tabContainer, captionText, noteText, countdownText, resendText, verifyText, statusText,
          infoText, dividerView, spacerView, codeInput, submitText, subtitleText, passwordContainer, footerText, backText, personalAccountView, iconImage);
    }
    // For example, if only iconImage is missing, twenty-nine lookups pass, id stays
    // R.id.iconImage, and the message ends with that id's resource name in package:type/entry
    // form. With several missing, only the earliest in this order is named, so fixing one may
    // reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
