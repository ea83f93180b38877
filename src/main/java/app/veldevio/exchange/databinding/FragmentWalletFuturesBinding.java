/*
 * Binds the futures-wallet layout, rooted in a ConstraintLayout, to dividers, a header row, an
 * icon, label and value text views, a scroll view, a LottieSwipeRefreshLayout and a leverage row.
 * inflate inflates R.layout.fragment_wallet_futures, adds it to the parent only on request, and
 * passes the root to bind. bind looks up each required id in a fixed order, stops at the first
 * null and throws a NullPointerException naming that id; otherwise it builds the binding. Most
 * fields are named differently from their ids, and the positional constructor call in bind is the
 * only link between a field and its id.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import lee.module.lottieswiperefreshlayout.LottieSwipeRefreshLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class FragmentWalletFuturesBinding implements ViewBinding {
  /**
   * Also assigned to root, so both fields point at the object bind received.
   */
  public final ConstraintLayout rootView;

  /** The root view, under the name the helpers read. */
  public final ConstraintLayout root;

  /**
   * divider and dividerLine are separate ids and separate fields, and both are plain View.
   */
  public final View divider;

  public final View dividerLine;

  /**
   * Filled from id rowHeaderLayout.
   */
  public final LinearLayoutCompat headerLayout;

  /**
   * Filled from id icon.
   */
  public final ShapeableImageView iconImage;

  /**
   * Filled from id titleCapText.
   */
  public final MaterialTextView titleText;

  /**
   * Filled from id txtCoin.
   */
  public final MaterialTextView subtitleText;

  /**
   * Filled from id txtLeftLabel.
   */
  public final MaterialTextView leftLabel;

  /**
   * Filled from id txtMargin.
   */
  public final MaterialTextView leftValue;

  /**
   * Filled from id txtRightLabel.
   */
  public final MaterialTextView rightLabel;

  /**
   * Filled from id txtSide.
   */
  public final MaterialTextView rightValue;

  /**
   * Filled from id nestedScrollView.
   */
  public final NestedScrollView scrollView;

  /**
   * Found under id swipeRefresh as a child view. Unlike the history screens, the refresh layout
   * here is not the root.
   */
  public final LottieSwipeRefreshLayout swipeRefresh;

  /**
   * Filled from id symbol.
   */
  public final MaterialTextView valueText;

  /**
   * Filled from id txtPNl.
   */
  public final MaterialTextView pnlText;

  /**
   * Filled from id txtROIValue.
   */
  public final MaterialTextView positionText;

  /**
   * Filled from id txtAmountValue.
   */
  public final MaterialTextView amountValue;

  /**
   * Filled from id txtEntryValue.
   */
  public final MaterialTextView entryValue;

  /**
   * Filled from id txtFundingRaeValue.
   */
  public final MaterialTextView fundingText;

  /**
   * Filled from id txtLiquidationValue.
   */
  public final MaterialTextView liquidationValue;

  /**
   * Filled from id txtMarkValue.
   */
  public final MaterialTextView markValue;

  /**
   * Filled from id txtSizeValue.
   */
  public final MaterialTextView sizeValue;

  /**
   * Filled from id txtPriceValue.
   */
  public final MaterialTextView priceValue;

  /**
   * Filled from id wrapLeverage.
   */
  public final LinearLayoutCompat rowLayout;

  /**
   * Filled from id txtLeverage.
   */
  public final MaterialTextView leverageText;

  /**
   * Stores each argument as given, with no null checks, so a caller that bypasses bind can pass
   * nulls.
   */
  public FragmentWalletFuturesBinding(ConstraintLayout rootView,
      View divider, View dividerLine, LinearLayoutCompat headerLayout,
      ShapeableImageView iconImage, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView leftLabel,
      MaterialTextView leftValue, MaterialTextView rightLabel,
      MaterialTextView rightValue, NestedScrollView scrollView,
      LottieSwipeRefreshLayout swipeRefresh, MaterialTextView valueText,
      MaterialTextView pnlText, MaterialTextView positionText,
      MaterialTextView amountValue, MaterialTextView entryValue,
      MaterialTextView fundingText, MaterialTextView liquidationValue,
      MaterialTextView markValue, MaterialTextView sizeValue,
      MaterialTextView priceValue, LinearLayoutCompat rowLayout,
      MaterialTextView leverageText) {
    this.rootView = rootView;
    this.root = rootView;
    this.divider = divider;
    this.dividerLine = dividerLine;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftLabel = leftLabel;
    this.leftValue = leftValue;
    this.rightLabel = rightLabel;
    this.rightValue = rightValue;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.valueText = valueText;
    this.pnlText = pnlText;
    this.positionText = positionText;
    this.amountValue = amountValue;
    this.entryValue = entryValue;
    this.fundingText = fundingText;
    this.liquidationValue = liquidationValue;
    this.markValue = markValue;
    this.sizeValue = sizeValue;
    this.priceValue = priceValue;
    this.rowLayout = rowLayout;
    this.leverageText = leverageText;
  }

  /**
   * Returns rootView, the same object that is stored in root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached.
   */
  public static FragmentWalletFuturesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWalletFuturesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the addView below does the attaching. attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wallet_futures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletFuturesBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The order decides the report: with txtMargin and txtLeverage both missing, id is
    // R.id.txtMargin at the break, and txtLeverage is never reached.
    missingId: {
      // Each id below is required; removing any one of them from the layout makes bind throw at
      // that check.
      id = R.id.bonus_header;
      ConstraintLayout bonusHeader = K2_2.a(rootView, id);
      if (bonusHeader == null) {
        break missingId;
      }

      id = R.id.bonus_values;
      ConstraintLayout bonusValues = K2_2.a(rootView, id);
      if (bonusValues == null) {
        break missingId;
      }

      id = R.id.bonus_values_row;
      ConstraintLayout bonusValuesRow = K2_2.a(rootView, id);
      if (bonusValuesRow == null) {
        break missingId;
      }

      id = R.id.bonus_wrap;
      MaterialCardView bonusWrap = K2_2.a(rootView, id);
      if (bonusWrap == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = K2_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = K2_2.a(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.rowHeaderLayout;
      LinearLayoutCompat headerLayout = K2_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = K2_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgWalletIcon;
      ShapeableImageView imgWalletIcon = K2_2.a(rootView, id);
      if (imgWalletIcon == null) {
        break missingId;
      }

      id = R.id.titleCapText;
      MaterialTextView titleCapText = K2_2.a(rootView, id);
      if (titleCapText == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      MaterialTextView txtCoin = K2_2.a(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txtLeftLabel;
      MaterialTextView txtLeftLabel = K2_2.a(rootView, id);
      if (txtLeftLabel == null) {
        break missingId;
      }

      id = R.id.txtMargin;
      MaterialTextView txtMargin = K2_2.a(rootView, id);
      if (txtMargin == null) {
        break missingId;
      }

      id = R.id.txtRightLabel;
      MaterialTextView txtRightLabel = K2_2.a(rootView, id);
      if (txtRightLabel == null) {
        break missingId;
      }

      id = R.id.txtSide;
      MaterialTextView txtSide = K2_2.a(rootView, id);
      if (txtSide == null) {
        break missingId;
      }

      id = R.id.wrap_stake;
      LinearLayoutCompat wrapStake = K2_2.a(rootView, id);
      if (wrapStake == null) {
        break missingId;
      }

      id = R.id.wrap_unstake;
      LinearLayoutCompat wrapUnstake = K2_2.a(rootView, id);
      if (wrapUnstake == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = K2_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      LottieSwipeRefreshLayout swipeRefresh = K2_2.a(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.symbol;
      MaterialTextView symbol = K2_2.a(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.txtPNl;
      MaterialTextView txtPNl = K2_2.a(rootView, id);
      if (txtPNl == null) {
        break missingId;
      }

      id = R.id.amountValueAction;
      MaterialTextView amountValueAction = K2_2.a(rootView, id);
      if (amountValueAction == null) {
        break missingId;
      }

      id = R.id.txtROIValue;
      MaterialTextView txtROIValue = K2_2.a(rootView, id);
      if (txtROIValue == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      MaterialTextView txtAmountValue = K2_2.a(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txtEntryValue;
      MaterialTextView txtEntryValue = K2_2.a(rootView, id);
      if (txtEntryValue == null) {
        break missingId;
      }

      id = R.id.txtFundingRaeValue;
      MaterialTextView txtFundingRaeValue = K2_2.a(rootView, id);
      if (txtFundingRaeValue == null) {
        break missingId;
      }

      id = R.id.txtLiquidationValue;
      MaterialTextView txtLiquidationValue = K2_2.a(rootView, id);
      if (txtLiquidationValue == null) {
        break missingId;
      }

      id = R.id.txtMarkValue;
      MaterialTextView txtMarkValue = K2_2.a(rootView, id);
      if (txtMarkValue == null) {
        break missingId;
      }

      id = R.id.txtSizeValue;
      MaterialTextView txtSizeValue = K2_2.a(rootView, id);
      if (txtSizeValue == null) {
        break missingId;
      }

      id = R.id.txtPriceValue;
      MaterialTextView txtPriceValue = K2_2.a(rootView, id);
      if (txtPriceValue == null) {
        break missingId;
      }

      // The leverage row and its text are checked last, so a failure anywhere earlier is reported
      // before either of them is looked up.
      id = R.id.wrapLeverage;
      LinearLayoutCompat wrapLeverage = K2_2.a(rootView, id);
      if (wrapLeverage == null) {
        break missingId;
      }

      id = R.id.txtLeverage;
      MaterialTextView txtLeverage = K2_2.a(rootView, id);
      if (txtLeverage == null) {
        break missingId;
      }

      // Twenty-five arguments bind by position, and most are MaterialTextView. A swap still
      // compiles and silently moves views between fields, so match against the field comments when
      // editing.
      return new FragmentWalletFuturesBinding((ConstraintLayout) rootView, divider,
          dividerLine, headerLayout, icon, titleCapText, txtCoin, txtLeftLabel, txtMargin,
          txtRightLabel, txtSide, scrollView, swipeRefresh, symbol, txtPNl, txtROIValue,
          txtAmountValue, txtEntryValue, txtFundingRaeValue, txtLiquidationValue, txtMarkValue,
          txtSizeValue, txtPriceValue, wrapLeverage, txtLeverage);
    }
    // getResourceName turns the int id left by the break into its resource name. For example, it
    // gives the entry for R.id.txtSizeValue when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
