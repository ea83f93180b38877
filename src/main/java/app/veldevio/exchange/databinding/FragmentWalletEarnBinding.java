/*
 * Binds the earn-wallet layout, rooted in a ConstraintLayout, to two images, a run of
 * MaterialTextViews, a scroll view, a recycler view and a LottieSwipeRefreshLayout. inflate
 * inflates R.layout.fragment_wallet_earn, attaches it to the parent only on request, and hands the
 * root to bind. bind checks twenty-two ids one by one in a fixed order. The first null result ends
 * the search and is reported by name in a NullPointerException; otherwise the constructor receives
 * the views in positional order. Many fields are named differently from the ids that fill them, so
 * the constructor call in bind is the map between the two.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import lee.module.lottieswiperefreshlayout.LottieSwipeRefreshLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class FragmentWalletEarnBinding implements ViewBinding {
  /**
   * The same object is stored in root, and getRoot returns this one.
   */
  public final ConstraintLayout rootView;

  /** The root view, under the name the helpers read. */
  public final ConstraintLayout root;

  public final View divider;

  /**
   * Filled from the view with id iconBonus.
   */
  public final ShapeableImageView avatarImage;

  /**
   * Filled from id iconStakeStatus.
   */
  public final ShapeableImageView badgeImage;

  /**
   * Filled from id titleMainText.
   */
  public final MaterialTextView titleText;

  /**
   * Filled from id txtCoinName.
   */
  public final MaterialTextView subtitleText;

  /**
   * Filled from id nestedScrollView.
   */
  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  /**
   * A LottieSwipeRefreshLayout found under id swipeRefresh, not the root, since the root here is a
   * ConstraintLayout.
   */
  public final LottieSwipeRefreshLayout swipeRefresh;

  /**
   * Filled from id amountValue.
   */
  public final MaterialTextView amountText;

  /**
   * Filled from id amountValueAction.
   */
  public final MaterialTextView priceText;

  /**
   * Filled from id txtFeeValue.
   */
  public final MaterialTextView countText;

  /**
   * Filled from id txtFundingFeeValue.
   */
  public final MaterialTextView rateText;

  /**
   * Filled from id txtRewardValue.
   */
  public final MaterialTextView feeText;

  /**
   * Filled from id txtTotalValue.
   */
  public final MaterialTextView totalText;

  /**
   * Filled from id txtUpdateValue.
   */
  public final MaterialTextView changeText;

  public FragmentWalletEarnBinding(ConstraintLayout rootView,
      View divider, ShapeableImageView avatarImage,
      ShapeableImageView badgeImage, MaterialTextView titleText,
      MaterialTextView subtitleText, NestedScrollView scrollView,
      RecyclerView recyclerView, LottieSwipeRefreshLayout swipeRefresh,
      MaterialTextView amountText, MaterialTextView priceText,
      MaterialTextView countText, MaterialTextView rateText,
      MaterialTextView feeText, MaterialTextView totalText,
      MaterialTextView changeText) {
    this.rootView = rootView;
    this.root = rootView;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.amountText = amountText;
    this.priceText = priceText;
    this.countText = countText;
    this.rateText = rateText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.changeText = changeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWalletEarnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWalletEarnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false, so the addView below is the only place it joins
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletEarnBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Order matters for reporting: a layout missing both divider and txtUpdateValue fails at
    // divider, and the later ids are never looked up.
    missingId: {
      // Every id checked in this block is required; taking any of them out of the layout makes
      // bind throw at that check.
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

      id = R.id.iconBonus;
      ShapeableImageView iconBonus = K2_2.a(rootView, id);
      if (iconBonus == null) {
        break missingId;
      }

      id = R.id.iconStakeStatus;
      ShapeableImageView iconStakeStatus = K2_2.a(rootView, id);
      if (iconStakeStatus == null) {
        break missingId;
      }

      id = R.id.titleMainText;
      MaterialTextView titleMainText = K2_2.a(rootView, id);
      if (titleMainText == null) {
        break missingId;
      }

      id = R.id.txtCoinName;
      MaterialTextView txtCoinName = K2_2.a(rootView, id);
      if (txtCoinName == null) {
        break missingId;
      }

      id = R.id.wrapTabRow;
      ConstraintLayout wrapTabRow = K2_2.a(rootView, id);
      if (wrapTabRow == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = K2_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      LottieSwipeRefreshLayout swipeRefresh = K2_2.a(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.amountValue;
      MaterialTextView amountValue = K2_2.a(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.amountValueAction;
      MaterialTextView amountValueAction = K2_2.a(rootView, id);
      if (amountValueAction == null) {
        break missingId;
      }

      id = R.id.txtFeeValue;
      MaterialTextView txtFeeValue = K2_2.a(rootView, id);
      if (txtFeeValue == null) {
        break missingId;
      }

      id = R.id.txtFundingFeeValue;
      MaterialTextView txtFundingFeeValue = K2_2.a(rootView, id);
      if (txtFundingFeeValue == null) {
        break missingId;
      }

      id = R.id.txtRewardValue;
      MaterialTextView txtRewardValue = K2_2.a(rootView, id);
      if (txtRewardValue == null) {
        break missingId;
      }

      id = R.id.txtTotalValue;
      MaterialTextView txtTotalValue = K2_2.a(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      id = R.id.txtUpdateValue;
      MaterialTextView txtUpdateValue = K2_2.a(rootView, id);
      if (txtUpdateValue == null) {
        break missingId;
      }

      // Arguments bind by position, and most share the MaterialTextView type. Swapping two of them
      // still compiles but fills the wrong fields, so check the field comments, which list the id
      // feeding each one.
      return new FragmentWalletEarnBinding((ConstraintLayout) rootView, divider, iconBonus,
          iconStakeStatus, titleMainText, txtCoinName, scrollView, recyclerView, swipeRefresh,
          amountValue, amountValueAction, txtFeeValue, txtFundingFeeValue, txtRewardValue,
          txtTotalValue, txtUpdateValue);
    }
    // id still holds the last value set before the break, so the printed name is the failing
    // view's. For example, it names R.id.txtFeeValue if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
