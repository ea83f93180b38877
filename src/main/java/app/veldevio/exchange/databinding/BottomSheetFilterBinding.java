/*
 * Gives the filter bottom sheet typed access to twenty-two views under its ConstraintLayout root:
 * nine MaterialCheckBoxes, twelve MaterialTextViews and the ConstraintLayout clPair. inflate
 * builds the layout and passes its root to bind. bind looks up each id in the order the fields are
 * declared and either constructs the binding or throws naming the first missing id. The class
 * stores references only and does not link the checkboxes to one another.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.bottom_sheet_filter: the views its screen reads, found under the root by id. */
public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow bind's lookup order rather than being grouped by kind, so checkboxes and date
   * texts are interleaved; keep the constructor call in bind in step when adding or moving one.
   */
  @NonNull
  public final MaterialCheckBox cbBuy;

  @NonNull
  public final MaterialTextView tvToDate;

  @NonNull
  public final MaterialCheckBox cbOneDay;

  @NonNull
  public final MaterialCheckBox cbOneMonth;

  @NonNull
  public final MaterialCheckBox cbOneWeek;

  @NonNull
  public final MaterialCheckBox cbSell;

  @NonNull
  public final MaterialTextView tvFromDate;

  @NonNull
  public final MaterialCheckBox cbThreeMonth;

  @NonNull
  public final MaterialCheckBox cbLimit;

  @NonNull
  public final MaterialCheckBox cbMarket;

  @NonNull
  public final MaterialCheckBox cbStopLimit;

  /**
   * Typed ConstraintLayout, unlike the other fields, so its id must sit on a ConstraintLayout in
   * the layout for the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clPair;

  @NonNull
  public final MaterialTextView tvReset;

  @NonNull
  public final MaterialTextView tvApply;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvFromLabel;

  @NonNull
  public final MaterialTextView tvToLabel;

  @NonNull
  public final MaterialTextView tvPairTitle;

  @NonNull
  public final MaterialTextView tvPairSubtitle;

  @NonNull
  public final MaterialTextView tvOrderTypeLabel;

  @NonNull
  public final MaterialTextView tvSideLabel;

  @NonNull
  public final MaterialTextView tvSelectedPair;

  /**
   * Parameters come in the same order as the fields and as bind's call; with nine checkboxes and
   * twelve texts sharing types, swapping two of the same type would compile yet wire the wrong
   * view.
   */
  private BottomSheetFilterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox cbBuy, @NonNull MaterialTextView tvToDate, @NonNull MaterialCheckBox cbOneDay, @NonNull MaterialCheckBox cbOneMonth, @NonNull MaterialCheckBox cbOneWeek, @NonNull MaterialCheckBox cbSell, @NonNull MaterialTextView tvFromDate, @NonNull MaterialCheckBox cbThreeMonth, @NonNull MaterialCheckBox cbLimit, @NonNull MaterialCheckBox cbMarket, @NonNull MaterialCheckBox cbStopLimit, @NonNull ConstraintLayout clPair, @NonNull MaterialTextView tvReset, @NonNull MaterialTextView tvApply, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvFromLabel, @NonNull MaterialTextView tvToLabel, @NonNull MaterialTextView tvPairTitle, @NonNull MaterialTextView tvPairSubtitle, @NonNull MaterialTextView tvOrderTypeLabel, @NonNull MaterialTextView tvSideLabel, @NonNull MaterialTextView tvSelectedPair) {
    this.rootView = rootView;
    this.cbBuy = cbBuy;
    this.tvToDate = tvToDate;
    this.cbOneDay = cbOneDay;
    this.cbOneMonth = cbOneMonth;
    this.cbOneWeek = cbOneWeek;
    this.cbSell = cbSell;
    this.tvFromDate = tvFromDate;
    this.cbThreeMonth = cbThreeMonth;
    this.cbLimit = cbLimit;
    this.cbMarket = cbMarket;
    this.cbStopLimit = cbStopLimit;
    this.clPair = clPair;
    this.tvReset = tvReset;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
    this.tvFromLabel = tvFromLabel;
    this.tvToLabel = tvToLabel;
    this.tvPairTitle = tvPairTitle;
    this.tvPairSubtitle = tvPairSubtitle;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
    this.tvSideLabel = tvSideLabel;
    this.tvSelectedPair = tvSelectedPair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against one and the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root, not parent; parent only lets
    // layout params be built, and attaching is done below.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere; a root that is not a ViewGroup makes the very first
   * lookup return null, so the message names cbBuy's id.
   */
  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each step stores its id before searching so that a break leaves the unfound id in id;
    // falling through to the return means all twenty-two were found.
    missingId: {
      id = R.id.cbBuy;
      MaterialCheckBox cbBuy = ViewBindings.findChildViewById(rootView, id);
      if (cbBuy == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      MaterialTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.cbOneDay;
      MaterialCheckBox cbOneDay = ViewBindings.findChildViewById(rootView, id);
      if (cbOneDay == null) {
        break missingId;
      }

      id = R.id.cbOneMonth;
      MaterialCheckBox cbOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (cbOneMonth == null) {
        break missingId;
      }

      id = R.id.cbOneWeek;
      MaterialCheckBox cbOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (cbOneWeek == null) {
        break missingId;
      }

      id = R.id.cbSell;
      MaterialCheckBox cbSell = ViewBindings.findChildViewById(rootView, id);
      if (cbSell == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      MaterialTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.cbThreeMonth;
      MaterialCheckBox cbThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (cbThreeMonth == null) {
        break missingId;
      }

      id = R.id.cbLimit;
      MaterialCheckBox cbLimit = ViewBindings.findChildViewById(rootView, id);
      if (cbLimit == null) {
        break missingId;
      }

      id = R.id.cbMarket;
      MaterialCheckBox cbMarket = ViewBindings.findChildViewById(rootView, id);
      if (cbMarket == null) {
        break missingId;
      }

      id = R.id.cbStopLimit;
      MaterialCheckBox cbStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (cbStopLimit == null) {
        break missingId;
      }

      // The search result is cast to ConstraintLayout at this assignment, so a different view
      // class carrying clPair's id throws ClassCastException rather than breaking to the
      // missing-id message.
      id = R.id.clPair;
      ConstraintLayout clPair = ViewBindings.findChildViewById(rootView, id);
      if (clPair == null) {
        break missingId;
      }

      id = R.id.tvReset;
      MaterialTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvApply;
      MaterialTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvFromLabel;
      MaterialTextView tvFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLabel == null) {
        break missingId;
      }

      id = R.id.tvToLabel;
      MaterialTextView tvToLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToLabel == null) {
        break missingId;
      }

      id = R.id.tvPairTitle;
      MaterialTextView tvPairTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPairTitle == null) {
        break missingId;
      }

      id = R.id.tvPairSubtitle;
      MaterialTextView tvPairSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPairSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeLabel;
      MaterialTextView tvOrderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvSideLabel;
      MaterialTextView tvSideLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSideLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedPair;
      MaterialTextView tvSelectedPair = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPair == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a root of the wrong class.
      return new BottomSheetFilterBinding((ConstraintLayout) rootView, cbBuy, tvToDate, cbOneDay, cbOneMonth, cbOneWeek, cbSell, tvFromDate, cbThreeMonth, cbLimit, cbMarket, cbStopLimit, clPair, tvReset, tvApply, tvTitle, tvFromLabel, tvToLabel, tvPairTitle, tvPairSubtitle, tvOrderTypeLabel, tvSideLabel, tvSelectedPair);
    }
    // For example, if only tvSelectedPair is absent, the twenty-one earlier lookups pass and the
    // message ends in id/tvSelectedPair.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
