/*
 * Gives typed access to the views of the activity_reset_password layout. inflate builds the tree
 * and passes its root to bind. bind runs twenty-two lookups in a fixed order, throws a
 * NullPointerException naming the first one that comes back null, and hands twenty views plus the
 * root to the constructor. The constructor stores each view under its lookup name and again under
 * a second name, so two sets of final fields point at the same objects. getRoot returns the root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityResetPasswordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextInputEditText passwordEditText;

  public final TextInputEditText confirmPasswordEditText;

  public final ShapeableImageView appLogoImage;

  public final MaterialTextView captionText;

  public final MaterialTextView signupButtonText;

  public final MaterialTextView titleText;

  public final LinearLayoutCompat passwordEditTextConstraints;

  public final MaterialTextView body2SecondaryText82;

  public final MaterialTextView body2SecondaryText821;

  public final MaterialTextView body2SecondaryText822;

  public final MaterialTextView body2SecondaryText823;

  public final MaterialTextView body2SecondaryText824;

  public final MaterialTextView body2SecondaryText825;

  public final MaterialTextView body2SecondaryText826;

  public final MaterialTextView body2SecondaryText827;

  public final MaterialTextView body2SecondaryText828;

  public final MaterialTextView body2SecondaryText829;

  /**
   * These two image views and the input layout below get no second name in the constructor.
   */
  public final ShapeableImageView clearButton;

  public final ShapeableImageView clearButton2;

  public final TextInputLayout textInputLayout21;

  /*
   * The reset screen and its helpers read the views above under these names, matched by role:
   * the new password (hint "Password") and the repeated one, the Confirm button, the title, the
   * rule list shown while the password field has the focus, the six rule labels (length, upper
   * case, lower case, special character, digit, no whitespace), the note, the two error texts and
   * the two field captions.
   */
  public final TextInputEditText confirmPasswordInput;

  /**
   * Refers to the same object as confirmPasswordEditText, the second edit text found by bind.
   */
  public final TextInputEditText passwordInput;

  /**
   * Same object as appLogoImage.
   */
  public final ShapeableImageView logoImage;

  /**
   * Same object as signupButtonText.
   */
  public final MaterialTextView labelText6;

  /**
   * Same object as titleText.
   */
  public final MaterialTextView hintText;

  /**
   * Same object as passwordEditTextConstraints, not either of the two containers that bind checks
   * only for presence.
   */
  public final LinearLayoutCompat buttonContainer;

  /**
   * Same object as rootView.
   */
  public final ConstraintLayout rootLayout;

  /**
   * The labelText fields other than 6 follow the body2SecondaryText fields in a non-numeric order:
   * 1 is 82, 10 is 821, 5 is 822, 9 is 823, 7 is 824, 8 is 825, 2 is 826, 3 is 827 and 4 is 828.
   */
  public final MaterialTextView labelText1;

  public final MaterialTextView labelText10;

  public final MaterialTextView labelText5;

  public final MaterialTextView labelText9;

  public final MaterialTextView labelText7;

  public final MaterialTextView labelText8;

  public final MaterialTextView labelText2;

  public final MaterialTextView labelText3;

  public final MaterialTextView labelText4;

  /**
   * Same object as captionText.
   */
  public final MaterialTextView subheadingText;

  /**
   * Same object as body2SecondaryText829, the last text view that bind looks up.
   */
  public final MaterialTextView headingText;

  /**
   * Takes each view once and assigns it to two final fields, its lookup name and its alias. Both
   * names therefore reach one object for the binding's whole life, and the alias costs no extra
   * lookup.
   */
  public ActivityResetPasswordBinding(final ConstraintLayout rootView,
      final TextInputEditText passwordEditText,
      final TextInputEditText confirmPasswordEditText,
      final ShapeableImageView appLogoImage,
      final MaterialTextView captionText,
      final MaterialTextView signupButtonText,
      final MaterialTextView titleText,
      final LinearLayoutCompat passwordEditTextConstraints,
      final MaterialTextView body2SecondaryText82,
      final MaterialTextView body2SecondaryText821,
      final MaterialTextView body2SecondaryText822,
      final MaterialTextView body2SecondaryText823,
      final MaterialTextView body2SecondaryText824,
      final MaterialTextView body2SecondaryText825,
      final MaterialTextView body2SecondaryText826,
      final MaterialTextView body2SecondaryText827,
      final MaterialTextView body2SecondaryText828,
      final MaterialTextView body2SecondaryText829, final ShapeableImageView clearButton,
      final ShapeableImageView clearButton2, final TextInputLayout textInputLayout21) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.appLogoImage = appLogoImage;
    this.captionText = captionText;
    this.signupButtonText = signupButtonText;
    this.titleText = titleText;
    this.passwordEditTextConstraints = passwordEditTextConstraints;
    this.body2SecondaryText82 = body2SecondaryText82;
    this.body2SecondaryText821 = body2SecondaryText821;
    this.body2SecondaryText822 = body2SecondaryText822;
    this.body2SecondaryText823 = body2SecondaryText823;
    this.body2SecondaryText824 = body2SecondaryText824;
    this.body2SecondaryText825 = body2SecondaryText825;
    this.body2SecondaryText826 = body2SecondaryText826;
    this.body2SecondaryText827 = body2SecondaryText827;
    this.body2SecondaryText828 = body2SecondaryText828;
    this.body2SecondaryText829 = body2SecondaryText829;
    this.clearButton = clearButton;
    this.clearButton2 = clearButton2;
    this.textInputLayout21 = textInputLayout21;
    // confirmPasswordInput receives the first edit text that bind finds, and passwordInput the
    // second.
    this.confirmPasswordInput = passwordEditText;
    this.passwordInput = confirmPasswordEditText;
    this.logoImage = appLogoImage;
    this.labelText6 = signupButtonText;
    this.hintText = titleText;
    this.buttonContainer = passwordEditTextConstraints;
    this.rootLayout = rootView;
    this.labelText1 = body2SecondaryText82;
    this.labelText10 = body2SecondaryText821;
    this.labelText5 = body2SecondaryText822;
    this.labelText9 = body2SecondaryText823;
    this.labelText7 = body2SecondaryText824;
    this.labelText8 = body2SecondaryText825;
    this.labelText2 = body2SecondaryText826;
    this.labelText3 = body2SecondaryText827;
    this.labelText4 = body2SecondaryText828;
    this.subheadingText = captionText;
    this.headingText = body2SecondaryText829;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityResetPasswordBinding bind(final View rootView) {
    int id;
    // The id is set before every lookup, so a break leaves it at the failing one. If only the
    // fourth text view were absent, for instance, the six lookups before it would pass and the
    // message would name that fourth view's id.
    missingId: {
      id = 2131362403;
      final TextInputEditText passwordEditText = (TextInputEditText) K2_2.a(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = 2131362410;
      final TextInputEditText confirmPasswordEditText = (TextInputEditText) K2_2.a(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = 2131362651;
      final ShapeableImageView appLogoImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = 2131362900;
      final MaterialTextView captionText = (MaterialTextView) K2_2.a(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362960;
      final MaterialTextView signupButtonText = (MaterialTextView) K2_2.a(rootView, id);
      if (signupButtonText == null) {
        break missingId;
      }

      id = 2131362984;
      final MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Views that are only required to be present
      id = 2131363093;
      // Presence-only checks: the result is dropped, but a null still aborts the whole bind.
      if ((ConstraintLayout) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131363108;
      if ((LinearLayoutCompat) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      // Checked after the two presence-only containers, so a missing container is reported ahead
      // of this one.
      id = 2131363174;
      final LinearLayoutCompat passwordEditTextConstraints = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (passwordEditTextConstraints == null) {
        break missingId;
      }

      id = 2131364082;
      final MaterialTextView body2SecondaryText82 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText82 == null) {
        break missingId;
      }

      id = 2131364241;
      final MaterialTextView body2SecondaryText821 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText821 == null) {
        break missingId;
      }

      id = 2131364261;
      final MaterialTextView body2SecondaryText822 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText822 == null) {
        break missingId;
      }

      id = 2131364262;
      final MaterialTextView body2SecondaryText823 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText823 == null) {
        break missingId;
      }

      id = 2131364357;
      final MaterialTextView body2SecondaryText824 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText824 == null) {
        break missingId;
      }

      id = 2131364391;
      final MaterialTextView body2SecondaryText825 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText825 == null) {
        break missingId;
      }

      id = 2131364397;
      final MaterialTextView body2SecondaryText826 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText826 == null) {
        break missingId;
      }

      id = 2131364497;
      final MaterialTextView body2SecondaryText827 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText827 == null) {
        break missingId;
      }

      id = 2131364499;
      final MaterialTextView body2SecondaryText828 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText828 == null) {
        break missingId;
      }

      id = 2131364575;
      final MaterialTextView body2SecondaryText829 = (MaterialTextView) K2_2.a(rootView, id);
      if (body2SecondaryText829 == null) {
        break missingId;
      }

      // The last three lookups use named R.id constants. If only clearButton2 is absent, all
      // earlier checks pass and the message ends with that view's resource name.
      id = R.id.clearButton;
      final ShapeableImageView clearButton = K2_2.a(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clearButton2;
      final ShapeableImageView clearButton2 = K2_2.a(rootView, id);
      if (clearButton2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout21;
      final TextInputLayout textInputLayout21 = K2_2.a(rootView, id);
      if (textInputLayout21 == null) {
        break missingId;
      }

      // The root cast demands a ConstraintLayout. Any other root type throws ClassCastException
      // only after all twenty-two lookups have succeeded.
      return new ActivityResetPasswordBinding(((ConstraintLayout) rootView), passwordEditText,
          confirmPasswordEditText, appLogoImage, captionText, signupButtonText, titleText,
          passwordEditTextConstraints, body2SecondaryText82, body2SecondaryText821,
          body2SecondaryText822, body2SecondaryText823, body2SecondaryText824,
          body2SecondaryText825, body2SecondaryText826, body2SecondaryText827,
          body2SecondaryText828, body2SecondaryText829, clearButton, clearButton2,
          textInputLayout21);
    }
    // getResourceName turns the last assigned id into a readable name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityResetPasswordBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResetPasswordBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root and not the parent.
    // The root is added by hand afterwards, which means a true attachToParent needs a non-null
    // parent.
    final View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
