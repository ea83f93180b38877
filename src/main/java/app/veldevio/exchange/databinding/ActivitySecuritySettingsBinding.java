/*
 * Wraps an inflated security-settings layout in a holder of typed, final view references, so
 * callers reach child views through fields instead of repeated lookups. Both inflate overloads
 * build the tree from R.layout.activity_security_settings and hand its root to bind. bind is also
 * the entry point when the view tree already exists. bind walks a fixed list of ids in ascending
 * order and stops at the first required one whose K2_2.a result is null. Otherwise it passes every
 * kept view to the constructor. A missing required view ends in a NullPointerException naming that
 * id, so bind never returns a partly filled binding.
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

import androidx.viewbinding.internal.K2_2;

/**
 * Instances hold only these final references and never change them after construction.
 */
public final class ActivitySecuritySettingsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * layoutOne to layoutSeven are numbered in the order bind checks them; other required views are
   * checked between them but not stored.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final ConstraintLayout layoutSeven;

  /**
   * Kept from a run of required ids that are otherwise not stored; any missing id earlier in that
   * run is reported before this one.
   */
  @NonNull
  public final ShapeableImageView imageView;

  /**
   * textOne to textTwentyThree are numbered in bind's lookup order, which is ascending by id.
   */
  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textTwo;

  @NonNull
  public final MaterialTextView textThree;

  @NonNull
  public final MaterialTextView textFour;

  @NonNull
  public final MaterialTextView textFive;

  @NonNull
  public final MaterialTextView textSix;

  @NonNull
  public final MaterialTextView textSeven;

  @NonNull
  public final MaterialTextView textEight;

  @NonNull
  public final MaterialTextView textNine;

  /**
   * The only LinearLayoutCompat kept; it is required even though the lookups around it are not
   * checked.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MaterialTextView textTen;

  @NonNull
  public final MaterialTextView textEleven;

  @NonNull
  public final MaterialTextView textTwelve;

  @NonNull
  public final MaterialTextView textThirteen;

  @NonNull
  public final MaterialTextView textFourteen;

  @NonNull
  public final MaterialTextView textFifteen;

  @NonNull
  public final MaterialTextView textSixteen;

  @NonNull
  public final MaterialTextView textSeventeen;

  @NonNull
  public final MaterialTextView textEighteen;

  @NonNull
  public final MaterialTextView textNineteen;

  @NonNull
  public final MaterialTextView textTwenty;

  @NonNull
  public final MaterialTextView textTwentyOne;

  @NonNull
  public final MaterialTextView textTwentyTwo;

  @NonNull
  public final MaterialTextView textTwentyThree;

  public ActivitySecuritySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutFour,
      @NonNull ConstraintLayout layoutFive, @NonNull ConstraintLayout layoutSix,
      @NonNull ConstraintLayout layoutSeven, @NonNull ShapeableImageView imageView,
      @NonNull MaterialTextView textOne, @NonNull MaterialTextView textTwo,
      @NonNull MaterialTextView textThree, @NonNull MaterialTextView textFour,
      @NonNull MaterialTextView textFive, @NonNull MaterialTextView textSix,
      @NonNull MaterialTextView textSeven, @NonNull MaterialTextView textEight,
      @NonNull MaterialTextView textNine, @NonNull LinearLayoutCompat linearLayout,
      @NonNull MaterialTextView textTen, @NonNull MaterialTextView textEleven,
      @NonNull MaterialTextView textTwelve, @NonNull MaterialTextView textThirteen,
      @NonNull MaterialTextView textFourteen, @NonNull MaterialTextView textFifteen,
      @NonNull MaterialTextView textSixteen, @NonNull MaterialTextView textSeventeen,
      @NonNull MaterialTextView textEighteen, @NonNull MaterialTextView textNineteen,
      @NonNull MaterialTextView textTwenty, @NonNull MaterialTextView textTwentyOne,
      @NonNull MaterialTextView textTwentyTwo, @NonNull MaterialTextView textTwentyThree) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.linearLayout = linearLayout;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same rootView given to the constructor, which after inflate is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than parent, which bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_security_settings, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * For each required id, id is assigned before the call, so a break leaves it holding the failing
   * id. Example: if the call for 2131362112 returns null, layoutOne was found, the block exits
   * with id = 2131362112, and no later id is checked.
   */
  @NonNull
  public static ActivitySecuritySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362105;
      // Each cast assumes the view with this id has the named class; a view of another class fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout layoutOne = (ConstraintLayout) K2_2.a(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131362112;
      ConstraintLayout layoutTwo = (ConstraintLayout) K2_2.a(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // Required, but not kept in a field.
      id = 2131362120;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362127;
      ConstraintLayout layoutThree = (ConstraintLayout) K2_2.a(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = 2131362130;
      ConstraintLayout layoutFour = (ConstraintLayout) K2_2.a(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = 2131362144;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362151;
      ConstraintLayout layoutFive = (ConstraintLayout) K2_2.a(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = 2131362157;
      ConstraintLayout layoutSix = (ConstraintLayout) K2_2.a(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = 2131362181;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362207;
      ConstraintLayout layoutSeven = (ConstraintLayout) K2_2.a(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      // From here to 2131362792 every id is required but only imageView is kept, and a null result
      // for any of them stops the whole bind.
      id = 2131362622;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362624;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362627;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362632;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362633;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362636;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362638;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362641;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362647;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362654;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362680;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362686;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362723;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362738;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362755;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362792;
      if (K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362810;
      MaterialTextView textOne = (MaterialTextView) K2_2.a(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131362812;
      MaterialTextView textTwo = (MaterialTextView) K2_2.a(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131362817;
      MaterialTextView textThree = (MaterialTextView) K2_2.a(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131362818;
      MaterialTextView textFour = (MaterialTextView) K2_2.a(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131362823;
      MaterialTextView textFive = (MaterialTextView) K2_2.a(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131362828;
      MaterialTextView textSix = (MaterialTextView) K2_2.a(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131362830;
      MaterialTextView textSeven = (MaterialTextView) K2_2.a(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = 2131362839;
      MaterialTextView textEight = (MaterialTextView) K2_2.a(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView textNine = (MaterialTextView) K2_2.a(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      // Optional views: looked up, but neither checked nor kept.
      K2_2.a(rootView, 2131363066);
      K2_2.a(rootView, 2131363074);
      K2_2.a(rootView, 2131363107);
      K2_2.a(rootView, 2131363112);

      id = 2131363134;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      K2_2.a(rootView, 2131363146);
      K2_2.a(rootView, 2131363177);
      K2_2.a(rootView, 2131363260);

      // From here on every text view is required and stored, still checked in ascending id order.
      id = 2131364128;
      MaterialTextView textTen = (MaterialTextView) K2_2.a(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = 2131364129;
      MaterialTextView textEleven = (MaterialTextView) K2_2.a(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = 2131364148;
      MaterialTextView textTwelve = (MaterialTextView) K2_2.a(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = 2131364149;
      MaterialTextView textThirteen = (MaterialTextView) K2_2.a(rootView, id);
      if (textThirteen == null) {
        break missingId;
      }

      id = 2131364239;
      MaterialTextView textFourteen = (MaterialTextView) K2_2.a(rootView, id);
      if (textFourteen == null) {
        break missingId;
      }

      id = 2131364251;
      MaterialTextView textFifteen = (MaterialTextView) K2_2.a(rootView, id);
      if (textFifteen == null) {
        break missingId;
      }

      id = 2131364252;
      MaterialTextView textSixteen = (MaterialTextView) K2_2.a(rootView, id);
      if (textSixteen == null) {
        break missingId;
      }

      id = 2131364314;
      MaterialTextView textSeventeen = (MaterialTextView) K2_2.a(rootView, id);
      if (textSeventeen == null) {
        break missingId;
      }

      id = 2131364315;
      MaterialTextView textEighteen = (MaterialTextView) K2_2.a(rootView, id);
      if (textEighteen == null) {
        break missingId;
      }

      id = 2131364355;
      MaterialTextView textNineteen = (MaterialTextView) K2_2.a(rootView, id);
      if (textNineteen == null) {
        break missingId;
      }

      id = 2131364429;
      MaterialTextView textTwenty = (MaterialTextView) K2_2.a(rootView, id);
      if (textTwenty == null) {
        break missingId;
      }

      id = 2131364430;
      MaterialTextView textTwentyOne = (MaterialTextView) K2_2.a(rootView, id);
      if (textTwentyOne == null) {
        break missingId;
      }

      id = 2131364606;
      MaterialTextView textTwentyTwo = (MaterialTextView) K2_2.a(rootView, id);
      if (textTwentyTwo == null) {
        break missingId;
      }

      id = 2131364607;
      MaterialTextView textTwentyThree = (MaterialTextView) K2_2.a(rootView, id);
      if (textTwentyThree == null) {
        break missingId;
      }

      // Reached only when every required lookup was non-null; rootView is cast here, after all
      // child checks, so a root of another class fails with ClassCastException only once all
      // children are present.
      return new ActivitySecuritySettingsBinding((ConstraintLayout) rootView, layoutOne,
          layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, layoutSeven, imageView,
          textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight,
          textNine, linearLayout, textTen, textEleven, textTwelve, textThirteen, textFourteen,
          textFifteen, textSixteen, textSeventeen, textEighteen, textNineteen, textTwenty,
          textTwentyOne, textTwentyTwo, textTwentyThree);
    }
    // id still holds the first required id that was missing; only that one is reported, even if
    // later ids are missing too, and getResourceName turns it into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
