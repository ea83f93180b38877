/*
 * Provides the passcode entry screen with typed references to the views of its layout, including
 * the app's own FourDigitPinView. inflate builds the view tree and passes its root to bind. bind
 * checks sixteen ids in a fixed order, keeps twelve of the found views alongside the root, and
 * throws naming the first id it cannot find. The binding keeps no other state, so each call to
 * bind or inflate yields a separate object tied to one tree.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;
import app.veldevio.exchange.utils.FourDigitPinView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityEnterPasscodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id. It is distinct from rootView, which bind receives rather
   * than looks up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView backImage;

  @NonNull
  public final MaterialTextView headingText;

  @NonNull
  public final MaterialTextView instructionText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView errorText;

  /**
   * The view with this id must be a FourDigitPinView or a subclass; the typed lookup in bind
   * throws ClassCastException for any other class.
   */
  @NonNull
  public final FourDigitPinView pinView;

  @NonNull
  public final MaterialTextView forgotText;

  /**
   * Typed as AppCompatTextView, unlike the MaterialTextView fields around it, so the layout may
   * use any AppCompatTextView subclass for this id.
   */
  @NonNull
  public final AppCompatTextView passcodeHintText;

  @NonNull
  public final MaterialTextView buttonText;

  @NonNull
  public final MaterialTextView linkText;

  @NonNull
  public final MaterialTextView supportText;

  /**
   * Arguments are stored as given. bind passes them by position, and with eight MaterialTextView
   * parameters a swapped pair in that call would compile yet bind the wrong views.
   */
  public ActivityEnterPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView backImage,
      @NonNull MaterialTextView headingText, @NonNull MaterialTextView instructionText,
      @NonNull MaterialTextView messageText, @NonNull MaterialTextView errorText,
      @NonNull FourDigitPinView pinView, @NonNull MaterialTextView forgotText,
      @NonNull AppCompatTextView passcodeHintText, @NonNull MaterialTextView buttonText,
      @NonNull MaterialTextView linkText, @NonNull MaterialTextView supportText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.headingText = headingText;
    this.instructionText = instructionText;
    this.messageText = messageText;
    this.errorText = errorText;
    this.pinView = pinView;
    this.forgotText = forgotText;
    this.passcodeHintText = passcodeHintText;
    this.buttonText = buttonText;
    this.linkText = linkText;
    this.supportText = supportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below so the inflater
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_enter_passcode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasscodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Both guidelines, pinLayout and layout_forgot are presence checks only: no field keeps
      // them, yet bind throws if any is missing.
      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.backImage;
      ShapeableImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.headingText;
      MaterialTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.instructionText;
      MaterialTextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.errorText;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pinView;
      FourDigitPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The R.id name keeps its underscore; the local variable's name has no bearing on the
      // lookup.
      id = R.id.layout_forgot;
      RelativeLayout layoutForgot = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgot == null) {
        break missingId;
      }

      id = R.id.forgotText;
      MaterialTextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.passcodeHintText;
      AppCompatTextView passcodeHintText = ViewBindings.findChildViewById(rootView, id);
      if (passcodeHintText == null) {
        break missingId;
      }

      id = R.id.buttonText;
      MaterialTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.linkText;
      MaterialTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.supportText;
      MaterialTextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root cast throws
      // ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new ActivityEnterPasscodeBinding((ConstraintLayout) rootView, contentLayout, backImage,
          headingText, instructionText, messageText, errorText, pinView, forgotText,
          passcodeHintText, buttonText, linkText, supportText);
    }
    // For example, if pinView is absent, the nine lookups before it pass, id stays R.id.pinView,
    // and the message names that resource. Later ids such as forgotText are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
