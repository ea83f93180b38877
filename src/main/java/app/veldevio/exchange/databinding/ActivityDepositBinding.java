/*
 * Inflates or wraps the activity_deposit layout and holds final references to its views:
 * containers, icons, labels, detail texts, the address, memo and warning texts and the QR image.
 * Both inflate overloads end in bind. bind looks up each required id beneath the root in a fixed
 * order and throws a NullPointerException naming the first one missing. Many field names differ
 * from the ids they are bound to, so the bind body, not the field name, tells which view a field
 * holds. headerGroup, ivNetwork, lblCoin and contentLayout must exist but are not kept.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * layoutFirst and layoutSecond are bound from ids of the same names and are the first two views
   * bind checks.
   */
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  /**
   * imageOne through imageFour are bound from iconImage, ivMapIcon, ivQr and ivScan, in that
   * order. ivNetwork sits between them in bind but has no field.
   */
  @NonNull
  public final ShapeableImageView imageOne;

  @NonNull
  public final ShapeableImageView imageTwo;

  @NonNull
  public final ShapeableImageView imageThree;

  @NonNull
  public final ShapeableImageView imageFour;

  /**
   * labelOne through labelEight come from label0 through label7, so each field's number is one
   * above its id's. labelNine comes from titleText.
   */
  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final MaterialTextView labelTwo;

  @NonNull
  public final MaterialTextView labelThree;

  @NonNull
  public final MaterialTextView labelFour;

  @NonNull
  public final MaterialTextView labelFive;

  @NonNull
  public final MaterialTextView labelSix;

  @NonNull
  public final MaterialTextView labelSeven;

  @NonNull
  public final MaterialTextView labelEight;

  @NonNull
  public final MaterialTextView labelNine;

  /**
   * buttonRowLeft and buttonRowRight keep their id names, and both must be LinearLayoutCompat
   * views.
   */
  @NonNull
  public final LinearLayoutCompat buttonRowLeft;

  @NonNull
  public final LinearLayoutCompat buttonRowRight;

  /**
   * Bound from R.id.rightImageView; layoutExtra below comes from rightLayout.
   */
  @NonNull
  public final ShapeableImageView heroImage;

  @NonNull
  public final ConstraintLayout layoutExtra;

  /**
   * detailOne is tvFeeText, and detailTwo through detailTen are tvLabel1 through tvLabel9, again
   * one number apart. detailEleven is tvnetworkNote.
   */
  @NonNull
  public final MaterialTextView detailOne;

  @NonNull
  public final MaterialTextView detailTwo;

  @NonNull
  public final MaterialTextView detailThree;

  @NonNull
  public final MaterialTextView detailFour;

  @NonNull
  public final MaterialTextView detailFive;

  @NonNull
  public final MaterialTextView detailSix;

  @NonNull
  public final MaterialTextView detailSeven;

  @NonNull
  public final MaterialTextView detailEight;

  @NonNull
  public final MaterialTextView detailNine;

  @NonNull
  public final MaterialTextView detailTen;

  @NonNull
  public final MaterialTextView detailEleven;

  /** The coin's deposit address, its memo (tag) and warning rows and its QR code. */
  @NonNull
  public final MaterialTextView addressText;

  /**
   * memoLayout and warningLayout are typed as MaterialTextView, so their ids must resolve to text
   * views or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView memoLayout;

  @NonNull
  public final MaterialTextView warningLayout;

  @NonNull
  public final ShapeableImageView qrImage;

  /**
   * Only assigns fields and makes no checks of its own, so a caller that skips bind must supply
   * the non-null views the annotations require.
   */
  public ActivityDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull ShapeableImageView imageOne, @NonNull ShapeableImageView imageTwo,
      @NonNull ShapeableImageView imageThree, @NonNull ShapeableImageView imageFour,
      @NonNull MaterialTextView labelOne, @NonNull MaterialTextView labelTwo,
      @NonNull MaterialTextView labelThree, @NonNull MaterialTextView labelFour,
      @NonNull MaterialTextView labelFive, @NonNull MaterialTextView labelSix,
      @NonNull MaterialTextView labelSeven, @NonNull MaterialTextView labelEight,
      @NonNull MaterialTextView labelNine, @NonNull LinearLayoutCompat buttonRowLeft,
      @NonNull LinearLayoutCompat buttonRowRight, @NonNull ShapeableImageView heroImage,
      @NonNull ConstraintLayout layoutExtra, @NonNull MaterialTextView detailOne,
      @NonNull MaterialTextView detailTwo, @NonNull MaterialTextView detailThree,
      @NonNull MaterialTextView detailFour, @NonNull MaterialTextView detailFive,
      @NonNull MaterialTextView detailSix, @NonNull MaterialTextView detailSeven,
      @NonNull MaterialTextView detailEight, @NonNull MaterialTextView detailNine,
      @NonNull MaterialTextView detailTen, @NonNull MaterialTextView detailEleven,
      @NonNull MaterialTextView addressText, @NonNull MaterialTextView memoLayout,
      @NonNull MaterialTextView warningLayout, @NonNull ShapeableImageView qrImage) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.buttonRowLeft = buttonRowLeft;
    this.buttonRowRight = buttonRowRight;
    this.heroImage = heroImage;
    this.layoutExtra = layoutExtra;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.detailFive = detailFive;
    this.detailSix = detailSix;
    this.detailSeven = detailSeven;
    this.detailEight = detailEight;
    this.detailNine = detailNine;
    this.detailTen = detailTen;
    this.detailEleven = detailEleven;
    this.addressText = addressText;
    this.memoLayout = memoLayout;
    this.warningLayout = warningLayout;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent shape the root's layout params only. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view. For example, if label3 is missing,
    // every view before it has been found, id holds R.id.label3, and the message names label3
    // whatever else is missing after it.
    missingId: {
      id = R.id.layoutFirst;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      // Presence check only; headerGroup is not passed to the constructor.
      id = R.id.headerGroup;
      ConstraintLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      // ivMapIcon fills imageTwo.
      id = R.id.ivMapIcon;
      ShapeableImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // Checked but not kept; no field holds this view.
      id = R.id.ivNetwork;
      ShapeableImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      // ivQr fills imageThree, and it is a separate lookup from qrImage near the end.
      id = R.id.ivQr;
      ShapeableImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ShapeableImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.label0;
      MaterialTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label1;
      MaterialTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label2;
      MaterialTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label3;
      MaterialTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label4;
      MaterialTextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label5;
      MaterialTextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label6;
      MaterialTextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.label7;
      MaterialTextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      // lblCoin is likewise checked but not kept.
      id = R.id.lblCoin;
      MaterialTextView lblCoin = ViewBindings.findChildViewById(rootView, id);
      if (lblCoin == null) {
        break missingId;
      }

      // titleText fills labelNine, not a field named titleText.
      id = R.id.titleText;
      MaterialTextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Here contentLayout must be a LinearLayoutCompat. Only its presence matters, since it is
      // not kept.
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.buttonRowLeft;
      LinearLayoutCompat buttonRowLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRowLeft == null) {
        break missingId;
      }

      id = R.id.buttonRowRight;
      LinearLayoutCompat buttonRowRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRowRight == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ShapeableImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ConstraintLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.tvFeeText;
      MaterialTextView detailOne = ViewBindings.findChildViewById(rootView, id);
      if (detailOne == null) {
        break missingId;
      }

      // tvLabel1 fills detailTwo, and the shift by one continues through tvLabel9 into detailTen.
      id = R.id.tvLabel1;
      MaterialTextView detailTwo = ViewBindings.findChildViewById(rootView, id);
      if (detailTwo == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      MaterialTextView detailThree = ViewBindings.findChildViewById(rootView, id);
      if (detailThree == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      MaterialTextView detailFour = ViewBindings.findChildViewById(rootView, id);
      if (detailFour == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      MaterialTextView detailFive = ViewBindings.findChildViewById(rootView, id);
      if (detailFive == null) {
        break missingId;
      }

      id = R.id.tvLabel5;
      MaterialTextView detailSix = ViewBindings.findChildViewById(rootView, id);
      if (detailSix == null) {
        break missingId;
      }

      id = R.id.tvLabel6;
      MaterialTextView detailSeven = ViewBindings.findChildViewById(rootView, id);
      if (detailSeven == null) {
        break missingId;
      }

      id = R.id.tvLabel7;
      MaterialTextView detailEight = ViewBindings.findChildViewById(rootView, id);
      if (detailEight == null) {
        break missingId;
      }

      id = R.id.tvLabel8;
      MaterialTextView detailNine = ViewBindings.findChildViewById(rootView, id);
      if (detailNine == null) {
        break missingId;
      }

      id = R.id.tvLabel9;
      MaterialTextView detailTen = ViewBindings.findChildViewById(rootView, id);
      if (detailTen == null) {
        break missingId;
      }

      // tvnetworkNote fills detailEleven, the last of the detail fields.
      id = R.id.tvnetworkNote;
      MaterialTextView detailEleven = ViewBindings.findChildViewById(rootView, id);
      if (detailEleven == null) {
        break missingId;
      }

      // The address, memo, warning and QR lookups come last, so a missing one is reported only if
      // every earlier id was found.
      id = R.id.addressText;
      MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.memoLayout;
      MaterialTextView memoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoLayout == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      MaterialTextView warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // qrImage is the final check, so passing it means every required view was found.
      id = R.id.qrImage;
      ShapeableImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. With many MaterialTextView and
      // ShapeableImageView parameters in a row, a swapped pair still compiles but binds the wrong
      // views. The cast requires the root to be a ConstraintLayout.
      return new ActivityDepositBinding((ConstraintLayout) rootView, layoutFirst, layoutSecond,
          imageOne, imageTwo, imageThree, imageFour, labelOne, labelTwo, labelThree, labelFour,
          labelFive, labelSix, labelSeven, labelEight, labelNine, buttonRowLeft, buttonRowRight,
          heroImage, layoutExtra, detailOne, detailTwo, detailThree, detailFour, detailFive,
          detailSix, detailSeven, detailEight, detailNine, detailTen, detailEleven, addressText,
          memoLayout, warningLayout, qrImage);
    }
    // getResourceName gives the id as package:id/entry, e.g. a message ending in id/tvLabel5 when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
