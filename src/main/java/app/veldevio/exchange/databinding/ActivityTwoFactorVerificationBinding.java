/*
 * Holds typed references to the views of R.layout.activity_two_factor_verification. Either inflate
 * method creates the tree, optionally attaches it to a parent, and hands it to bind, which can
 * also be called on a tree made elsewhere. bind searches for each required id in order and builds
 * the instance only when all are found; the first failed search ends in a NullPointerException
 * naming that id. getRoot returns the root ConstraintLayout.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_two_factor_verification: the views its screen reads, found under the root by id. */
public final class ActivityTwoFactorVerificationBinding implements ViewBinding {
  /**
   * The tree every other field was found in; bind casts the root to fill it, so the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView nextButton;

  /**
   * otpView, pin and viewToHide are plain View fields, so bind accepts any view class under their
   * ids and callers must cast to use more than View methods.
   */
  @NonNull
  public final View otpView;

  @NonNull
  public final MaterialTextView pasteButton;

  @NonNull
  public final View pin;

  @NonNull
  public final MaterialTextView resendButton;

  @NonNull
  public final MaterialTextView submitButton;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView verifyButton;

  @NonNull
  public final View viewToHide;

  /**
   * Called only from bind once every lookup is non-null, so no field holds null; its parameter
   * order must match bind's return statement, since many parameters share a type and a swap would
   * compile unnoticed.
   */
  private ActivityTwoFactorVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView backButton, @NonNull ConstraintLayout codeContainer, @NonNull TextInputEditText codeInput, @NonNull MaterialTextView errorText, @NonNull MaterialTextView nextButton, @NonNull View otpView, @NonNull MaterialTextView pasteButton, @NonNull View pin, @NonNull MaterialTextView resendButton, @NonNull MaterialTextView submitButton, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title, @NonNull MaterialTextView verifyButton, @NonNull View viewToHide) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeContainer = codeContainer;
    this.codeInput = codeInput;
    this.errorText = errorText;
    this.nextButton = nextButton;
    this.otpView = otpView;
    this.pasteButton = pasteButton;
    this.pin = pin;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
    this.verifyButton = verifyButton;
    this.viewToHide = viewToHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoFactorVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFactorVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, is used only to build the root's layout params; attaching happens below,
    // and attachToParent true needs a non-null parent because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_two_factor_verification, parent, false);
    // Attaching comes before bind, so a missing view raises the exception after the root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFactorVerificationBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A break jumps past the return to the throw; id is set just before each search, so after a
    // break it holds the id that was not found.
    missingId: {
      id = R.id.backButton;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      ConstraintLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.errorText;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pin; // the pin the code is typed into, which Paste fills
      View otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.pasteButton;
      MaterialTextView pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.pin;
      View pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.resendButton;
      MaterialTextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialTextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Last check; reaching the return means all fourteen searches found a view.
      id = R.id.viewToHide;
      View viewToHide = ViewBindings.findChildViewById(rootView, id);
      if (viewToHide == null) {
        break missingId;
      }

      // Casting the root happens after all child lookups have passed and throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityTwoFactorVerificationBinding((ConstraintLayout) rootView, backButton, codeContainer, codeInput, errorText, nextButton, otpView, pasteButton, pin, resendButton, submitButton, subtitle, title, verifyButton, viewToHide);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
