/*
 * Holds typed references to the views of the email and phone verification layout. inflate builds
 * the tree and hands its root to bind, which checks nineteen ids in a fixed order, keeps sixteen
 * of the found views and throws naming the first id it cannot find. The constructor stores those
 * views, then fills five extra fields by pointing them at views it already holds. Code written
 * against either set of names therefore reaches the same objects.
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

public final class ActivityEmailPhoneVerificationBinding implements ViewBinding {
  /**
   * Top-level view that getRoot returns; bind supplies the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ShapeableImageView backImage;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final LinearLayoutCompat emailContainer;

  @NonNull
  public final LinearLayoutCompat phoneContainer;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView timerText;

  @NonNull
  public final MaterialTextView resendText;

  @NonNull
  public final MaterialTextView verifyText;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final MaterialTextView bottomText;

  @NonNull
  public final TextInputEditText codeInput;

  // The screen and its helpers read these views under these names, matched by role: the email
  // and phone forms, the Next (verify) button, the back arrow and the header line.
  @NonNull
  public final LinearLayoutCompat emailLayout;

  @NonNull
  public final LinearLayoutCompat phoneLayout;

  @NonNull
  public final MaterialTextView verifyButton;

  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * Only the seventeen real views are parameters; the alias fields get no arguments of their own.
   * Nothing here checks for null, so direct callers must keep the NonNull contract themselves.
   */
  public ActivityEmailPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
      @NonNull ShapeableImageView backImage, @NonNull ShapeableImageView logoImage,
      @NonNull MaterialTextView titleText, @NonNull LinearLayoutCompat emailContainer,
      @NonNull LinearLayoutCompat phoneContainer, @NonNull LinearLayoutCompat tabContainer,
      @NonNull MaterialTextView captionText, @NonNull MaterialTextView descriptionText,
      @NonNull MaterialTextView timerText, @NonNull MaterialTextView resendText,
      @NonNull MaterialTextView verifyText, @NonNull MaterialTextView infoText,
      @NonNull MaterialTextView bottomText, @NonNull TextInputEditText codeInput) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.emailContainer = emailContainer;
    this.phoneContainer = phoneContainer;
    this.tabContainer = tabContainer;
    this.captionText = captionText;
    this.descriptionText = descriptionText;
    this.timerText = timerText;
    this.resendText = resendText;
    this.verifyText = verifyText;
    this.infoText = infoText;
    this.bottomText = bottomText;
    this.codeInput = codeInput;
    // From here on no new views are stored. Each alias is assigned a view already held above, so a
    // listener or text set through the alias shows on the original field, and the reverse.
    this.emailLayout = emailContainer;
    this.phoneLayout = phoneContainer;
    this.verifyButton = infoText;
    this.backButton = backImage;
    this.footerText = bottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by hand below so
    // that the inflater returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_email_phone_verification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailPhoneVerificationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The barrier, headerLayout and inputLayout lookups are presence checks only: none is kept
      // in a field, yet a layout missing any of them makes bind throw.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.emailInput;
      // The generic lookup is cast to the declared type on assignment. A view with this id but an
      // unrelated class throws ClassCastException here rather than returning null.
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

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      LinearLayoutCompat emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayoutCompat phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayoutCompat tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayoutCompat inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.captionText;
      MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.timerText;
      MaterialTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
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

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.bottomText;
      MaterialTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.codeInput;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. Arguments are matched by position, and
      // with eight MaterialTextView parameters a swapped pair would compile and silently bind the
      // wrong views.
      return new ActivityEmailPhoneVerificationBinding((ConstraintLayout) rootView, emailInput,
          phoneInput, backImage, logoImage, titleText, emailContainer, phoneContainer, tabContainer,
          captionText, descriptionText, timerText, resendText, verifyText, infoText, bottomText,
          codeInput);
    }
    // For example, if codeInput is the only view absent, eighteen lookups pass, id is left as
    // R.id.codeInput, and the message ends with that id's resource name in package:type/entry
    // form. If several are absent, only the earliest in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
