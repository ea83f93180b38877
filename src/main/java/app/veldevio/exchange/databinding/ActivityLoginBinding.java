/*
 * Wraps one inflated layout in an object whose final fields reach its child views directly.
 * Control runs inflate, then bind, then the constructor: inflate builds the view tree, bind passes
 * the root and each required resource id to K2_2.a and checks every result for null, and the
 * constructor only stores what bind hands it. bind either returns a binding with every field set
 * or throws a NullPointerException naming the first id that came back null. getRoot returns the
 * same root that bind received, cast to ConstraintLayout.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Carries no state beyond its final fields, each assigned once in the constructor, so one binding
 * matches exactly one view tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root passed to bind; bind casts it, so a root of any other class fails with
   * ClassCastException before a binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind stores whatever non-null result its lookup returns without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final LinearLayoutCompat primaryActions;

  @NonNull
  public final LinearLayoutCompat secondaryActions;

  /**
   * labelText1 through labelText14 are numbered in the order bind looks them up, which follows
   * their ascending id values.
   */
  @NonNull
  public final MaterialTextView labelText1;

  @NonNull
  public final MaterialTextView labelText2;

  @NonNull
  public final MaterialTextView labelText3;

  @NonNull
  public final MaterialTextView labelText4;

  @NonNull
  public final MaterialTextView labelText5;

  @NonNull
  public final MaterialTextView labelText6;

  @NonNull
  public final MaterialTextView labelText7;

  @NonNull
  public final MaterialTextView labelText8;

  @NonNull
  public final MaterialTextView labelText9;

  @NonNull
  public final MaterialTextView labelText10;

  @NonNull
  public final MaterialTextView labelText11;

  @NonNull
  public final MaterialTextView labelText12;

  @NonNull
  public final MaterialTextView labelText13;

  @NonNull
  public final MaterialTextView labelText14;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View bottomDivider;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialTextView titleText, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmInput,
      @NonNull ShapeableImageView logoImage, @NonNull ShapeableImageView avatarImage,
      @NonNull MaterialTextView headerText, @NonNull LinearLayoutCompat primaryActions,
      @NonNull LinearLayoutCompat secondaryActions, @NonNull MaterialTextView labelText1,
      @NonNull MaterialTextView labelText2, @NonNull MaterialTextView labelText3,
      @NonNull MaterialTextView labelText4, @NonNull MaterialTextView labelText5,
      @NonNull MaterialTextView labelText6, @NonNull MaterialTextView labelText7,
      @NonNull MaterialTextView labelText8, @NonNull MaterialTextView labelText9,
      @NonNull MaterialTextView labelText10, @NonNull MaterialTextView labelText11,
      @NonNull MaterialTextView labelText12, @NonNull MaterialTextView labelText13,
      @NonNull MaterialTextView labelText14, @NonNull View footerDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.headerText = headerText;
    this.primaryActions = primaryActions;
    this.secondaryActions = secondaryActions;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.labelText13 = labelText13;
    this.labelText14 = labelText14;
    this.footerDivider = footerDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object on every call, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(2131558465, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Also usable on a root built elsewhere, as long as that root is a ConstraintLayout and every
   * checked id resolves.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return and lands on the throw below with id still holding the value
    // assigned just before the failed check; e.g. if the third lookup returns null, the message
    // names the third id, not a later one.
    missingId: {
      id = 2131361804;
      // The cast runs before the null check, so a non-null view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      Guideline bottomSpace = (Guideline) K2_2.a(rootView, id);
      // This result, like contentBarrier, homeButton, topSpace, primaryButton and startGuide
      // below, must be non-null for bind to succeed, yet no field keeps it, so removing it from
      // the layout breaks bind.
      if (bottomSpace == null) {
        break missingId;
      }

      id = 2131361994;
      Barrier contentBarrier = (Barrier) K2_2.a(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = 2131362327;
      View divider = K2_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362368;
      MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362369;
      Spinner homeButton = (Spinner) K2_2.a(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = 2131362373;
      Guideline topSpace = (Guideline) K2_2.a(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = 2131362407;
      // The three TextInputEditText fields are checked one after another; a missing password or
      // confirm field fails only after emailInput has passed.
      TextInputEditText emailInput = (TextInputEditText) K2_2.a(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131362412;
      TextInputEditText passwordInput = (TextInputEditText) K2_2.a(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131362413;
      TextInputEditText confirmInput = (TextInputEditText) K2_2.a(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView logoImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362690;
      ShapeableImageView avatarImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362941;
      MaterialTextView headerText = (MaterialTextView) K2_2.a(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131363097;
      LinearLayoutCompat primaryActions = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (primaryActions == null) {
        break missingId;
      }

      id = 2131363125;
      LinearLayoutCompat primaryButton = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131363175;
      LinearLayoutCompat secondaryActions = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (secondaryActions == null) {
        break missingId;
      }

      id = 2131363490;
      // labelText1 is checked before startGuide and the other labels follow it, so lookup order is
      // by id, not by field name.
      MaterialTextView labelText1 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = 2131363969;
      Guideline startGuide = (Guideline) K2_2.a(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = 2131364204;
      MaterialTextView labelText2 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = 2131364206;
      MaterialTextView labelText3 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = 2131364244;
      MaterialTextView labelText4 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = 2131364248;
      MaterialTextView labelText5 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = 2131364260;
      MaterialTextView labelText6 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = 2131364262;
      MaterialTextView labelText7 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = 2131364263;
      MaterialTextView labelText8 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      id = 2131364286;
      MaterialTextView labelText9 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }

      id = 2131364320;
      MaterialTextView labelText10 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText10 == null) {
        break missingId;
      }

      id = 2131364353;
      MaterialTextView labelText11 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText11 == null) {
        break missingId;
      }

      id = 2131364405;
      MaterialTextView labelText12 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText12 == null) {
        break missingId;
      }

      id = 2131364427;
      MaterialTextView labelText13 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText13 == null) {
        break missingId;
      }

      id = 2131364494;
      MaterialTextView labelText14 = (MaterialTextView) K2_2.a(rootView, id);
      if (labelText14 == null) {
        break missingId;
      }

      id = 2131364644;
      View footerDivider = K2_2.a(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = 2131364645;
      View bottomDivider = K2_2.a(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only when every check passed, so each view argument is non-null; argument order
      // must match the constructor's parameters exactly.
      return new ActivityLoginBinding((ConstraintLayout) rootView, divider, titleText, emailInput,
          passwordInput, confirmInput, logoImage, avatarImage, headerText, primaryActions,
          secondaryActions, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6,
          labelText7, labelText8, labelText9, labelText10, labelText11, labelText12, labelText13,
          labelText14, footerDivider, bottomDivider);
    }
    // Turns the failed id into its resource name for a readable message; getResourceName throws
    // Resources.NotFoundException instead if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so a caller that does not catch it crashes at bind time
    // rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
