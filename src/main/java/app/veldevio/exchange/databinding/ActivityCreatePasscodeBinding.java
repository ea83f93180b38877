/*
 * Binds the create-passcode layout, which has two sections, two four-digit pin inputs, labels, a
 * submit control and a skip control. inflate builds the layout and calls bind; bind checks the
 * required ids in order and throws a NullPointerException naming the first missing one. Two
 * guidelines and two linear layouts must be present but are not stored. On success it passes
 * twelve references, with the root first, to the constructor.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.veldevio.exchange.R;
import app.veldevio.exchange.utils.FourDigitPinView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import views.ViewLookup;

public final class ActivityCreatePasscodeBinding implements ViewBinding {
  /**
   * Set from the rootView passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout a;

  /**
   * b and c hold the views under R.id.llFirst and R.id.llSecond, which are also the first two ids
   * bind checks.
   */
  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final ConstraintLayout c;

  /**
   * Holds the view under R.id.backPressBtn, received by the constructor as imageView11.
   */
  @NonNull
  public final ShapeableImageView d;

  @NonNull
  public final MaterialTextView e;

  @NonNull
  public final MaterialTextView f;

  /**
   * g and h hold the views under R.id.tvLabelFirst and R.id.tvLabelSecond, received as tv1 and
   * tv2.
   */
  @NonNull
  public final MaterialTextView g;

  @NonNull
  public final MaterialTextView h;

  /**
   * i and j hold the two pin inputs found under R.id.pinOne and R.id.pinTwo; their casts fail with
   * ClassCastException if the layout holds another view class there.
   */
  @NonNull
  public final FourDigitPinView i;

  @NonNull
  public final FourDigitPinView j;

  @NonNull
  public final MaterialTextView k;

  @NonNull
  public final MaterialTextView l;

  /**
   * Assigns the twelve arguments to fields a through l in order without checks; bind is the shown
   * caller that validates them first.
   */
  public ActivityCreatePasscodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llFirst,
      @NonNull ConstraintLayout llSecond, @NonNull ShapeableImageView imageView11,
      @NonNull MaterialTextView tvCreate, @NonNull MaterialTextView tvConfirm, @NonNull MaterialTextView tv1,
      @NonNull MaterialTextView tv2, @NonNull FourDigitPinView pinOne, @NonNull FourDigitPinView pinTwo,
      @NonNull MaterialTextView btnSubmit, @NonNull MaterialTextView tvSkip) {
    this.a = rootView;
    this.b = llFirst;
    this.c = llSecond;
    this.d = imageView11;
    this.e = tvCreate;
    this.f = tvConfirm;
    this.g = tv1;
    this.h = tv2;
    this.i = pinOne;
    this.j = pinTwo;
    this.k = btnSubmit;
    this.l = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivityCreatePasscodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llFirst;
      ConstraintLayout llFirst = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      ConstraintLayout llSecond = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      // guideline25 and guideline26 are required only to exist; neither is stored, but a missing
      // one still makes bind throw.
      id = R.id.guideline25;
      Guideline guideline25 = (Guideline) ViewLookup.findChild(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = (Guideline) ViewLookup.findChild(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.backPressBtn;
      ShapeableImageView imageView11 = (ShapeableImageView) ViewLookup.findChild(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      MaterialTextView tvCreate = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MaterialTextView tvConfirm = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLabelFirst;
      MaterialTextView tv1 = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvLabelSecond;
      MaterialTextView tv2 = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // linearLayout4 is checked before linearLayout3, so when both are absent the error names
      // linearLayout4.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.pinOne;
      FourDigitPinView pinOne = (FourDigitPinView) ViewLookup.findChild(rootView, id);
      if (pinOne == null) {
        break missingId;
      }

      id = R.id.pinTwo;
      FourDigitPinView pinTwo = (FourDigitPinView) ViewLookup.findChild(rootView, id);
      if (pinTwo == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialTextView btnSubmit = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      MaterialTextView tvSkip = (MaterialTextView) ViewLookup.findChild(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all lookups pass.
      return new ActivityCreatePasscodeBinding((ConstraintLayout) rootView, llFirst, llSecond, imageView11, tvCreate,
          tvConfirm, tv1, tv2, pinOne, pinTwo, btnSubmit, tvSkip);
    }
    // id holds the failed lookup's id; getResourceName gives its full name for the message and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the layout params during inflation; the view is added to parent by the
    // addView below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
