/*
 * Inflates fragment_order_history_funds and maps its children onto typed fields, so callers can
 * fill the funds rows without their own lookups. bind walks twenty-one ids in a fixed order.
 * Eighteen text views and one divider become fields, the two guidelines only have to be present,
 * and the root is cast to ConstraintLayout last. A missing id ends bind with a
 * NullPointerException naming it, so nothing is built unless every lookup succeeds.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

/**
 * Holds the eighteen text views and the divider of fragment_order_history_funds, and its root.
 */
public final class FragmentOrderHistoryFundsBinding implements ViewBinding {
  /**
   * Fields are declared starting from fundsText10, but the numbering follows lookup order in bind:
   * fundsText1 is the first id checked and fundsText18 the last text view.
   */
  @NonNull
  public final MaterialTextView fundsText10;

  @NonNull
  public final MaterialTextView fundsText11;

  @NonNull
  public final MaterialTextView fundsText12;

  @NonNull
  public final MaterialTextView fundsText13;

  @NonNull
  public final MaterialTextView fundsText14;

  @NonNull
  public final MaterialTextView fundsText15;

  @NonNull
  public final MaterialTextView fundsText16;

  @NonNull
  public final MaterialTextView fundsText17;

  @NonNull
  public final MaterialTextView fundsText18;

  @NonNull
  public final View fundsDivider;

  @NonNull
  public final MaterialTextView fundsText1;

  @NonNull
  public final MaterialTextView fundsText2;

  @NonNull
  public final MaterialTextView fundsText3;

  @NonNull
  public final MaterialTextView fundsText4;

  @NonNull
  public final MaterialTextView fundsText5;

  @NonNull
  public final MaterialTextView fundsText6;

  @NonNull
  public final MaterialTextView fundsText7;

  @NonNull
  public final MaterialTextView fundsText8;

  @NonNull
  public final MaterialTextView fundsText9;

  /**
   * rootView is also the last constructor parameter, matching the point in bind where the root is
   * cast, after every child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * There are twenty parameters, in bind's lookup order: fundsText1 to fundsText4, then
   * fundsDivider, then fundsText5 to fundsText18, then the root. Swapping two text arguments still
   * compiles, so the order has to be checked by eye.
   */
  public FragmentOrderHistoryFundsBinding(@NonNull MaterialTextView fundsText1,
      @NonNull MaterialTextView fundsText2, @NonNull MaterialTextView fundsText3,
      @NonNull MaterialTextView fundsText4, @NonNull View fundsDivider,
      @NonNull MaterialTextView fundsText5, @NonNull MaterialTextView fundsText6,
      @NonNull MaterialTextView fundsText7, @NonNull MaterialTextView fundsText8,
      @NonNull MaterialTextView fundsText9, @NonNull MaterialTextView fundsText10,
      @NonNull MaterialTextView fundsText11, @NonNull MaterialTextView fundsText12,
      @NonNull MaterialTextView fundsText13, @NonNull MaterialTextView fundsText14,
      @NonNull MaterialTextView fundsText15, @NonNull MaterialTextView fundsText16,
      @NonNull MaterialTextView fundsText17, @NonNull MaterialTextView fundsText18,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.fundsText10 = fundsText10;
    this.fundsText11 = fundsText11;
    this.fundsText12 = fundsText12;
    this.fundsText13 = fundsText13;
    this.fundsText14 = fundsText14;
    this.fundsText15 = fundsText15;
    this.fundsText16 = fundsText16;
    this.fundsText17 = fundsText17;
    this.fundsText18 = fundsText18;
    this.fundsDivider = fundsDivider;
    this.fundsText1 = fundsText1;
    this.fundsText2 = fundsText2;
    this.fundsText3 = fundsText3;
    this.fundsText4 = fundsText4;
    this.fundsText5 = fundsText5;
    this.fundsText6 = fundsText6;
    this.fundsText7 = fundsText7;
    this.fundsText8 = fundsText8;
    this.fundsText9 = fundsText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than to the inflater, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_history_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child is missing, the exception leaves the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryFundsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each null result breaks out with id holding the value just tried, which the throw after this
    // block reports.
    missingId: {
      id = 2131361987;
      MaterialTextView fundsText1 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText1 == null) {
        break missingId;
      }

      id = 2131361988;
      MaterialTextView fundsText2 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText2 == null) {
        break missingId;
      }

      id = 2131362214;
      MaterialTextView fundsText3 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText3 == null) {
        break missingId;
      }

      id = 2131362216;
      MaterialTextView fundsText4 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText4 == null) {
        break missingId;
      }

      // The divider is fetched as a plain View, so unlike its neighbours there is no cast that
      // could fail on a different widget type.
      id = 2131362328;
      View fundsDivider = ViewLookup.findChildViewById(rootView, id);
      if (fundsDivider == null) {
        break missingId;
      }

      // This guideline and the one at the last id must exist for bind to return, but neither is
      // passed to the constructor.
      id = 2131362373;
      Guideline fundsGuideline = (Guideline) ViewLookup.findChildViewById(rootView, id);
      if (fundsGuideline == null) {
        break missingId;
      }

      id = 2131362387;
      // Numbering resumes at fundsText5 after the divider and guideline, so field numbers count
      // only text views, not lookup steps.
      MaterialTextView fundsText5 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText5 == null) {
        break missingId;
      }

      id = 2131362388;
      MaterialTextView fundsText6 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText6 == null) {
        break missingId;
      }

      id = 2131362495;
      MaterialTextView fundsText7 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText7 == null) {
        break missingId;
      }

      id = 2131362496;
      MaterialTextView fundsText8 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText8 == null) {
        break missingId;
      }

      id = 2131363050;
      MaterialTextView fundsText9 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText9 == null) {
        break missingId;
      }

      id = 2131363051;
      MaterialTextView fundsText10 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText10 == null) {
        break missingId;
      }

      id = 2131363278;
      MaterialTextView fundsText11 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText11 == null) {
        break missingId;
      }

      id = 2131363282;
      MaterialTextView fundsText12 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText12 == null) {
        break missingId;
      }

      id = 2131363283;
      MaterialTextView fundsText13 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText13 == null) {
        break missingId;
      }

      id = 2131363287;
      MaterialTextView fundsText14 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText14 == null) {
        break missingId;
      }

      id = 2131363288;
      MaterialTextView fundsText15 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText15 == null) {
        break missingId;
      }

      id = 2131363290;
      MaterialTextView fundsText16 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText16 == null) {
        break missingId;
      }

      id = 2131363520;
      MaterialTextView fundsText17 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText17 == null) {
        break missingId;
      }

      id = 2131363521;
      MaterialTextView fundsText18 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (fundsText18 == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every required child has been found.
      id = 2131363969;
      Guideline guidelineLeft = (Guideline) ViewLookup.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // A root that is not a ConstraintLayout fails at the cast above with a ClassCastException,
      // and only after all twenty-one lookups succeeded.
      return new FragmentOrderHistoryFundsBinding(fundsText1, fundsText2, fundsText3, fundsText4,
          fundsDivider, fundsText5, fundsText6, fundsText7, fundsText8, fundsText9, fundsText10,
          fundsText11, fundsText12, fundsText13, fundsText14, fundsText15, fundsText16,
          fundsText17, fundsText18, root);
    }
    // Example: if fundsText12's lookup at 2131363282 returns null, the block is left with id equal
    // to 2131363282 and the message carries its resource name. Ids checked later, such as
    // 2131363283, are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
