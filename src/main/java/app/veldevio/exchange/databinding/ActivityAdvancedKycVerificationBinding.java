/*
 * Gives typed references to the views of one inflated layout, a form built from spinners, text
 * input fields, image views, text views and nested layouts. inflate inflates the layout and passes
 * its root to bind. bind looks up its required children in a fixed order, stops at the first
 * missing one and throws a NullPointerException naming it. When all are found, bind passes all but
 * one of them, plus the root, to the constructor, which only stores them. No lookup here is
 * optional, so the layout must carry every checked id.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and, when the instance comes from bind or inflate, non-null. The
 * constructor never searches the tree, so the references held are fixed once bind returns.
 */
public final class ActivityAdvancedKycVerificationBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it received, so a root that is not a ConstraintLayout
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView advTitleView;

  @NonNull
  public final MaterialTextView advTitleView2;

  @NonNull
  public final MaterialTextView advanceValue;

  @NonNull
  public final ConstraintLayout frontDetailLayout;

  /**
   * bind casts the child found at this id to TextInputEditText, so the layout must place that
   * class, or a subclass, there for the cast to pass.
   */
  @NonNull
  public final TextInputEditText inpFullName;

  /**
   * A framework Spinner rather than a Material view. bind casts the child it finds at this id to
   * Spinner, so the layout must place a Spinner, or a subclass, there.
   */
  @NonNull
  public final Spinner issuingCountry;

  @NonNull
  public final ShapeableImageView kycImg1;

  @NonNull
  public final MaterialTextView kycImg1error;

  @NonNull
  public final Spinner kycType;

  @NonNull
  public final MaterialTextView kycTypeError;

  @NonNull
  public final ConstraintLayout layDetails;

  @NonNull
  public final TextInputEditText lyInText;

  @NonNull
  public final ShapeableImageView nextImageView;

  @NonNull
  public final MaterialTextView nextTextView;

  @NonNull
  public final MaterialTextView textView9;

  @NonNull
  public final MaterialTextView textView9f;

  @NonNull
  public final MaterialTextView textView9x;

  @NonNull
  public final MaterialTextView textView9y;

  @NonNull
  public final MaterialTextView textView9yf;

  @NonNull
  public final ConstraintLayout userDetailLayout;

  @NonNull
  public final TextInputEditText userFullName;

  @NonNull
  public final Spinner userIssuingCountry;

  @NonNull
  public final MaterialTextView userNameError;

  @NonNull
  public final LinearLayoutCompat userNameLayEdit;

  @NonNull
  public final LinearLayoutCompat validIdlayEdit;

  @NonNull
  public final MaterialTextView view54;

  @NonNull
  public final ShapeableImageView viewtext;

  /**
   * Stores each argument as given, with no null checks or lookups. Its parameter order must match
   * the argument order in bind's return: long runs of parameters share a type, so a swapped pair
   * would compile and bind the wrong views.
   */
  public ActivityAdvancedKycVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView advTitleView, @NonNull MaterialTextView advTitleView2,
      @NonNull MaterialTextView advanceValue, @NonNull ConstraintLayout frontDetailLayout,
      @NonNull TextInputEditText inpFullName, @NonNull Spinner issuingCountry,
      @NonNull ShapeableImageView kycImg1, @NonNull MaterialTextView kycImg1error,
      @NonNull Spinner kycType, @NonNull MaterialTextView kycTypeError,
      @NonNull ConstraintLayout layDetails, @NonNull TextInputEditText lyInText,
      @NonNull ShapeableImageView nextImageView, @NonNull MaterialTextView nextTextView,
      @NonNull MaterialTextView textView9, @NonNull MaterialTextView textView9f,
      @NonNull MaterialTextView textView9x, @NonNull MaterialTextView textView9y,
      @NonNull MaterialTextView textView9yf, @NonNull ConstraintLayout userDetailLayout,
      @NonNull TextInputEditText userFullName, @NonNull Spinner userIssuingCountry,
      @NonNull MaterialTextView userNameError, @NonNull LinearLayoutCompat userNameLayEdit,
      @NonNull LinearLayoutCompat validIdlayEdit, @NonNull MaterialTextView view54,
      @NonNull ShapeableImageView viewtext) {
    this.rootView = rootView;
    this.advTitleView = advTitleView;
    this.advTitleView2 = advTitleView2;
    this.advanceValue = advanceValue;
    this.frontDetailLayout = frontDetailLayout;
    this.inpFullName = inpFullName;
    this.issuingCountry = issuingCountry;
    this.kycImg1 = kycImg1;
    this.kycImg1error = kycImg1error;
    this.kycType = kycType;
    this.kycTypeError = kycTypeError;
    this.layDetails = layDetails;
    this.lyInText = lyInText;
    this.nextImageView = nextImageView;
    this.nextTextView = nextTextView;
    this.textView9 = textView9;
    this.textView9f = textView9f;
    this.textView9x = textView9x;
    this.textView9y = textView9y;
    this.textView9yf = textView9yf;
    this.userDetailLayout = userDetailLayout;
    this.userFullName = userFullName;
    this.userIssuingCountry = userIssuingCountry;
    this.userNameError = userNameError;
    this.userNameLayEdit = userNameLayEdit;
    this.validIdlayEdit = validIdlayEdit;
    this.view54 = view54;
    this.viewtext = viewtext;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied against a container
   * and the caller places the root itself.
   */
  @NonNull
  public static ActivityAdvancedKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the inflater returns the layout's own root,
   * which bind needs. parent is still passed so the root gets matching layout params, and the
   * optional attach happens afterward.
   */
  @NonNull
  public static ActivityAdvancedKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558430, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each search and breaks out of missingId on a null result, so the id left behind
   * is the first one missing. For example, if advTitleView is found but the next, unkept layout is
   * not, id holds that layout's value and no later view is searched.
   */
  @NonNull
  public static ActivityAdvancedKycVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361989;
      MaterialTextView advTitleView =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131361989);
      if (advTitleView == null) {
        break missingId;
      }

      // Required view that is not kept as a field
      id = 2131362181;
      // The cast on a result that is only compared with null still checks the found view's type,
      // throwing ClassCastException if it is not a ConstraintLayout.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362181) == null) {
        break missingId;
      }

      id = 2131362346;
      MaterialTextView advTitleView2 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362346);
      if (advTitleView2 == null) {
        break missingId;
      }

      id = 2131362452;
      MaterialTextView advanceValue =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362452);
      if (advanceValue == null) {
        break missingId;
      }

      id = 2131362497;
      ConstraintLayout frontDetailLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362497);
      if (frontDetailLayout == null) {
        break missingId;
      }

      id = 2131362498;
      TextInputEditText inpFullName =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131362498);
      if (inpFullName == null) {
        break missingId;
      }

      id = 2131362499;
      Spinner issuingCountry = (Spinner) ViewBindings.findChildViewById(rootView, 2131362499);
      if (issuingCountry == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView kycImg1 =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362651);
      if (kycImg1 == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView kycImg1error =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363006);
      if (kycImg1error == null) {
        break missingId;
      }

      id = 2131363498;
      Spinner kycType = (Spinner) ViewBindings.findChildViewById(rootView, 2131363498);
      if (kycType == null) {
        break missingId;
      }

      id = 2131363504;
      MaterialTextView kycTypeError =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363504);
      if (kycTypeError == null) {
        break missingId;
      }

      id = 2131363505;
      ConstraintLayout layDetails =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363505);
      if (layDetails == null) {
        break missingId;
      }

      id = 2131363506;
      TextInputEditText lyInText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131363506);
      if (lyInText == null) {
        break missingId;
      }

      id = 2131363513;
      ShapeableImageView nextImageView =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131363513);
      if (nextImageView == null) {
        break missingId;
      }

      id = 2131363662;
      MaterialTextView nextTextView =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363662);
      if (nextTextView == null) {
        break missingId;
      }

      id = 2131363755;
      MaterialTextView textView9 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363755);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131363757;
      MaterialTextView textView9f =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363757);
      if (textView9f == null) {
        break missingId;
      }

      id = 2131363947;
      MaterialTextView textView9x =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363947);
      if (textView9x == null) {
        break missingId;
      }

      id = 2131363990;
      MaterialTextView textView9y =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363990);
      if (textView9y == null) {
        break missingId;
      }

      id = 2131364068;
      MaterialTextView textView9yf =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364068);
      if (textView9yf == null) {
        break missingId;
      }

      // Because checks run in order, a layout missing both frontDetailLayout and userDetailLayout
      // reports only frontDetailLayout's id. The later absence shows up only after the earlier
      // view is present.
      id = 2131364069;
      ConstraintLayout userDetailLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364069);
      if (userDetailLayout == null) {
        break missingId;
      }

      id = 2131364070;
      TextInputEditText userFullName =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131364070);
      if (userFullName == null) {
        break missingId;
      }

      id = 2131364071;
      Spinner userIssuingCountry = (Spinner) ViewBindings.findChildViewById(rootView, 2131364071);
      if (userIssuingCountry == null) {
        break missingId;
      }

      id = 2131364574;
      MaterialTextView userNameError =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364574);
      if (userNameError == null) {
        break missingId;
      }

      id = 2131364620;
      LinearLayoutCompat userNameLayEdit =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131364620);
      if (userNameLayEdit == null) {
        break missingId;
      }

      id = 2131364621;
      LinearLayoutCompat validIdlayEdit =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131364621);
      if (validIdlayEdit == null) {
        break missingId;
      }

      id = 2131364622;
      MaterialTextView view54 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364622);
      if (view54 == null) {
        break missingId;
      }

      id = 2131364634;
      ShapeableImageView viewtext =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131364634);
      if (viewtext == null) {
        break missingId;
      }

      // The argument list follows the constructor parameters one for one. The unkept layout
      // checked second is absent here, so it may be dropped from the layout only if its check is
      // dropped too.
      return new ActivityAdvancedKycVerificationBinding((ConstraintLayout) rootView, advTitleView,
          advTitleView2, advanceValue, frontDetailLayout, inpFullName, issuingCountry, kycImg1,
          kycImg1error, kycType, kycTypeError, layDetails, lyInText, nextImageView, nextTextView,
          textView9, textView9f, textView9x, textView9y, textView9yf, userDetailLayout,
          userFullName, userIssuingCountry, userNameError, userNameLayEdit, validIdlayEdit, view54,
          viewtext);
    }
    // Only a break reaches here. getResourceName converts id to its package:type/name string for
    // the message, and throws Resources.NotFoundException itself for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
