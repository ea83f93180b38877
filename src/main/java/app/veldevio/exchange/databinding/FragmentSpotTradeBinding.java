/*
 * Holds typed references to the views of the spot-trade layout and builds them from an inflated
 * view tree. Both inflate overloads end in bind. bind checks each required view in a fixed order
 * and, on the first null lookup result, leaves its labeled block to throw a NullPointerException
 * that names that view's resource. When every check passes, bind gives the found views to the
 * constructor, which only stores them in final fields. getRoot returns the layout's root, and the
 * binding keeps no other state.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.indicatorseekbar.IndicatorSeekBar;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from and a new tree needs a new binding.
 */
public final class FragmentSpotTradeBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout when it builds the binding, so the layout's root
   * must be of that type or bind throws ClassCastException after all the lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The four edit fields share one type, so only their positions in the constructor call keep buy
   * price, buy total, sell price and sell total from being swapped.
   */
  @NonNull
  public final TextInputEditText etBuyPrice;

  @NonNull
  public final TextInputEditText etBuyTotal;

  @NonNull
  public final TextInputEditText etSellPrice;

  @NonNull
  public final TextInputEditText etSellTotal;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final ShapeableImageView imgInfo2;

  @NonNull
  public final ShapeableImageView imgInfo3;

  @NonNull
  public final ShapeableImageView imgInfo4;

  @NonNull
  public final ShapeableImageView imgInfo5;

  @NonNull
  public final ShapeableImageView imgInfo6;

  @NonNull
  public final ShapeableImageView imgInfo7;

  @NonNull
  public final ShapeableImageView imgInfo8;

  @NonNull
  public final ShapeableImageView imgInfo9;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tvAvail2;

  @NonNull
  public final MaterialTextView tvAvail3;

  @NonNull
  public final MaterialTextView tvAvail4;

  @NonNull
  public final MaterialTextView tvAvail5;

  /**
   * Of the row containers that bind checks, only rl1 through rl9 are stored, so the rows checked
   * by numeric id cannot be reached through this binding.
   */
  @NonNull
  public final LinearLayoutCompat rl1;

  @NonNull
  public final LinearLayoutCompat rl2;

  @NonNull
  public final LinearLayoutCompat rl3;

  @NonNull
  public final LinearLayoutCompat rl4;

  @NonNull
  public final LinearLayoutCompat rl5;

  @NonNull
  public final LinearLayoutCompat rl6;

  @NonNull
  public final LinearLayoutCompat rl7;

  @NonNull
  public final LinearLayoutCompat rl8;

  @NonNull
  public final LinearLayoutCompat rl9;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar tabProgressbar;

  /**
   * Four list views of one type; each field is filled from the id of the same name in bind, so
   * renaming one id in the layout affects only its own field.
   */
  @NonNull
  public final RecyclerView tabRecyclerview1;

  @NonNull
  public final RecyclerView tabRecyclerview2;

  @NonNull
  public final RecyclerView tabRecyclerview3;

  @NonNull
  public final RecyclerView tabRecyclerview4;

  /**
   * Typed as the app's IndicatorSeekBar, so the view under this id must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final IndicatorSeekBar tabSeekbar;

  @NonNull
  public final MaterialTextView tvAvail1;

  @NonNull
  public final MaterialTextView tvAvailUsdt;

  @NonNull
  public final MaterialTextView tvBuy;

  @NonNull
  public final MaterialTextView tvBuyAmount;

  @NonNull
  public final MaterialTextView tvBuyPrice;

  @NonNull
  public final MaterialTextView tvBuyTotal;

  @NonNull
  public final MaterialTextView tvOpenLong;

  @NonNull
  public final MaterialTextView tvSell;

  @NonNull
  public final MaterialTextView tvSellAmount;

  @NonNull
  public final MaterialTextView tvSellPrice;

  @NonNull
  public final MaterialTextView tvSellTotal;

  @NonNull
  public final MaterialTextView tvShortTrade;

  @NonNull
  public final MaterialTextView tvTitleSpotTrade;

  @NonNull
  public final MaterialTextView tvTitleSpottradeDesc;

  @NonNull
  public final MaterialTextView tvTitleSpottradeDesc1;

  @NonNull
  public final MaterialTextView tvTitleSpottradeDesc2;

  @NonNull
  public final MaterialTextView tvTitleSpottradeDesc3;

  @NonNull
  public final MaterialTextView tvTitleSpottradeDesc4;

  @NonNull
  public final MaterialTextView tvTitleSpottradeDesc5;

  /**
   * view3, view8, view9 and viewEnd1 are held as plain View, so bind casts none of them, and any
   * view class under those ids is accepted as long as the lookup result is non-null.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewEnd1;

  /** The warning under the amount row (an amount above the available balance). */
  @NonNull
  public final MaterialTextView textView15;

  /** The warning under the total row (a total above the available balance). */
  @NonNull
  public final MaterialTextView textView16;

  /**
   * Stores each argument as given, with no checks of its own. In this class, bind calls it only
   * after every argument has passed its null check, passing them in this parameter order. Many
   * neighbouring parameters share a type (the edit fields, the image views, the nine rows), so a
   * reordered argument still compiles but lands in the wrong field.
   */
  public FragmentSpotTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull MaterialCardView cardView,
      @NonNull TextInputEditText etBuyPrice, @NonNull TextInputEditText etBuyTotal,
      @NonNull TextInputEditText etSellPrice, @NonNull TextInputEditText etSellTotal,
      @NonNull ShapeableImageView img1, @NonNull ShapeableImageView img2,
      @NonNull ShapeableImageView imgInfo2, @NonNull ShapeableImageView imgInfo3,
      @NonNull ShapeableImageView imgInfo4, @NonNull ShapeableImageView imgInfo5,
      @NonNull ShapeableImageView imgInfo6, @NonNull ShapeableImageView imgInfo7,
      @NonNull ShapeableImageView imgInfo8, @NonNull ShapeableImageView imgInfo9,
      @NonNull MaterialTextView tv1,
      @NonNull MaterialTextView tvAvail2, @NonNull MaterialTextView tvAvail3,
      @NonNull MaterialTextView tvAvail4, @NonNull MaterialTextView tvAvail5,
      @NonNull LinearLayoutCompat rl1, @NonNull LinearLayoutCompat rl2,
      @NonNull LinearLayoutCompat rl3, @NonNull LinearLayoutCompat rl4,
      @NonNull LinearLayoutCompat rl5, @NonNull LinearLayoutCompat rl6,
      @NonNull LinearLayoutCompat rl7, @NonNull LinearLayoutCompat rl8,
      @NonNull LinearLayoutCompat rl9, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar tabProgressbar, @NonNull RecyclerView tabRecyclerview1,
      @NonNull RecyclerView tabRecyclerview2, @NonNull RecyclerView tabRecyclerview3,
      @NonNull RecyclerView tabRecyclerview4, @NonNull IndicatorSeekBar tabSeekbar,
      @NonNull MaterialTextView tvAvail1, @NonNull MaterialTextView tvAvailUsdt,
      @NonNull MaterialTextView tvBuy, @NonNull MaterialTextView tvBuyAmount,
      @NonNull MaterialTextView tvBuyPrice, @NonNull MaterialTextView tvBuyTotal,
      @NonNull MaterialTextView tvOpenLong, @NonNull MaterialTextView tvSell,
      @NonNull MaterialTextView tvSellAmount, @NonNull MaterialTextView tvSellPrice,
      @NonNull MaterialTextView tvSellTotal, @NonNull MaterialTextView tvShortTrade,
      @NonNull MaterialTextView tvTitleSpotTrade,
      @NonNull MaterialTextView tvTitleSpottradeDesc,
      @NonNull MaterialTextView tvTitleSpottradeDesc1,
      @NonNull MaterialTextView tvTitleSpottradeDesc2,
      @NonNull MaterialTextView tvTitleSpottradeDesc3,
      @NonNull MaterialTextView tvTitleSpottradeDesc4,
      @NonNull MaterialTextView tvTitleSpottradeDesc5, @NonNull View view3, @NonNull View view8,
      @NonNull View view9, @NonNull View viewEnd1, @NonNull MaterialTextView textView15,
      @NonNull MaterialTextView textView16) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cardView = cardView;
    this.etBuyPrice = etBuyPrice;
    this.etBuyTotal = etBuyTotal;
    this.etSellPrice = etSellPrice;
    this.etSellTotal = etSellTotal;
    this.img1 = img1;
    this.img2 = img2;
    this.imgInfo2 = imgInfo2;
    this.imgInfo3 = imgInfo3;
    this.imgInfo4 = imgInfo4;
    this.imgInfo5 = imgInfo5;
    this.imgInfo6 = imgInfo6;
    this.imgInfo7 = imgInfo7;
    this.imgInfo8 = imgInfo8;
    this.imgInfo9 = imgInfo9;
    this.tv1 = tv1;
    this.tvAvail2 = tvAvail2;
    this.tvAvail3 = tvAvail3;
    this.tvAvail4 = tvAvail4;
    this.tvAvail5 = tvAvail5;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rl8 = rl8;
    this.rl9 = rl9;
    this.scrollView = scrollView;
    this.tabProgressbar = tabProgressbar;
    this.tabRecyclerview1 = tabRecyclerview1;
    this.tabRecyclerview2 = tabRecyclerview2;
    this.tabRecyclerview3 = tabRecyclerview3;
    this.tabRecyclerview4 = tabRecyclerview4;
    this.tabSeekbar = tabSeekbar;
    this.tvAvail1 = tvAvail1;
    this.tvAvailUsdt = tvAvailUsdt;
    this.tvBuy = tvBuy;
    this.tvBuyAmount = tvBuyAmount;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyTotal = tvBuyTotal;
    this.tvOpenLong = tvOpenLong;
    this.tvSell = tvSell;
    this.tvSellAmount = tvSellAmount;
    this.tvSellPrice = tvSellPrice;
    this.tvSellTotal = tvSellTotal;
    this.tvShortTrade = tvShortTrade;
    this.tvTitleSpotTrade = tvTitleSpotTrade;
    this.tvTitleSpottradeDesc = tvTitleSpottradeDesc;
    this.tvTitleSpottradeDesc1 = tvTitleSpottradeDesc1;
    this.tvTitleSpottradeDesc2 = tvTitleSpottradeDesc2;
    this.tvTitleSpottradeDesc3 = tvTitleSpottradeDesc3;
    this.tvTitleSpottradeDesc4 = tvTitleSpottradeDesc4;
    this.tvTitleSpottradeDesc5 = tvTitleSpottradeDesc5;
    this.view3 = view3;
    this.view8 = view8;
    this.view9 = view9;
    this.viewEnd1 = viewEnd1;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, typed as ConstraintLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentSpotTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params for the root from,
    // and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while still letting the inflater use a non-null parent to build the root's layout params.
    // Attaching is then done separately below, so bind always receives the root it expects.
    View root = inflater.inflate(R.layout.fragment_spot_trade, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding the required ids, not only on
   * one produced by inflate in this class.
   */
  @NonNull
  public static FragmentSpotTradeBinding bind(@NonNull View rootView) {
    // Each required view sets id before its lookup so a missing one is named in the exception.
    int id;
    // The block ends only by the return at its end or by a break. Every break lands on the throw
    // after the block, where id still holds the id of the lookup that failed. Java's
    // definite-assignment rule requires id to be set on every path to that throw, which each step
    // meets by writing id before its break can run.
    missingId: {
      // Checks run in this fixed order, so when several views are absent the message names only
      // the first one in the sequence. For example, with both checkBox and tv1 absent, it names
      // checkBox.
      id = R.id.checkBox;
      // The cast applies to whatever the lookup returns. A null result passes the cast and is
      // caught by the check below, but a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view message.
      AppCompatCheckBox checkBox = (AppCompatCheckBox) K2_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) K2_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etBuyPrice;
      TextInputEditText etBuyPrice = (TextInputEditText) K2_2.a(rootView, id);
      if (etBuyPrice == null) {
        break missingId;
      }

      id = R.id.etBuyTotal;
      TextInputEditText etBuyTotal = (TextInputEditText) K2_2.a(rootView, id);
      if (etBuyTotal == null) {
        break missingId;
      }

      id = R.id.etSellPrice;
      TextInputEditText etSellPrice = (TextInputEditText) K2_2.a(rootView, id);
      if (etSellPrice == null) {
        break missingId;
      }

      id = R.id.etSellTotal;
      TextInputEditText etSellTotal = (TextInputEditText) K2_2.a(rootView, id);
      if (etSellTotal == null) {
        break missingId;
      }

      id = R.id.img1;
      ShapeableImageView img1 = (ShapeableImageView) K2_2.a(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ShapeableImageView img2 = (ShapeableImageView) K2_2.a(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // Optional view: looked up but neither required nor kept.
      ShapeableImageView img3 = (ShapeableImageView) K2_2.a(rootView, R.id.img3);

      // imgCancel must be non-null for bind to succeed even though it is not passed to the
      // constructor, so removing it from the layout makes every bind throw, naming this id.
      id = R.id.imgCancel;
      ShapeableImageView imgCancel = (ShapeableImageView) K2_2.a(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgInfo2;
      ShapeableImageView imgInfo2 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imgInfo2 == null) {
        break missingId;
      }

      id = R.id.imgInfo3;
      ShapeableImageView imgInfo3 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imgInfo3 == null) {
        break missingId;
      }

      id = R.id.imgInfo4;
      ShapeableImageView imgInfo4 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imgInfo4 == null) {
        break missingId;
      }

      id = R.id.imgInfo5;
      ShapeableImageView imgInfo5 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imgInfo5 == null) {
        break missingId;
      }

      id = R.id.imgInfo6;
      ShapeableImageView imgInfo6 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imgInfo6 == null) {
        break missingId;
      }

      id = R.id.imgInfo7;
      ShapeableImageView imgInfo7 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imgInfo7 == null) {
        break missingId;
      }

      id = R.id.imgInfo8;
      ShapeableImageView imgInfo8 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imgInfo8 == null) {
        break missingId;
      }

      id = R.id.imgInfo9;
      ShapeableImageView imgInfo9 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imgInfo9 == null) {
        break missingId;
      }

      // This check by numeric id gates bind like the named checks but keeps no reference. If the
      // result is null, id already holds this number, and the message names whatever resource it
      // resolves to.
      id = 2131362872;
      if ((MaterialTextView) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv1;
      MaterialTextView tv1 = (MaterialTextView) K2_2.a(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAvail2;
      MaterialTextView tvAvail2 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvAvail2 == null) {
        break missingId;
      }

      id = R.id.tvAvail3;
      MaterialTextView tvAvail3 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvAvail3 == null) {
        break missingId;
      }

      id = R.id.tvAvail4;
      MaterialTextView tvAvail4 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvAvail4 == null) {
        break missingId;
      }

      id = R.id.tvAvail5;
      MaterialTextView tvAvail5 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvAvail5 == null) {
        break missingId;
      }

      // This and the next check follow the same pattern: each is required for bind to succeed, and
      // neither result is stored.
      id = 2131363014;
      if ((MaterialTextView) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131363026;
      if ((MaterialTextView) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rl1;
      LinearLayoutCompat rl1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      LinearLayoutCompat rl2 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      // Optional views: looked up but neither required nor kept.
      LinearLayoutCompat optionalRow1 = (LinearLayoutCompat) K2_2.a(rootView, 2131363078);
      LinearLayoutCompat optionalRow2 = (LinearLayoutCompat) K2_2.a(rootView, 2131363085);

      // This required row and the one after it sit between rl2 and rl3 in the check order, so
      // their absence is reported before any later view is examined.
      id = 2131363093;
      if ((LinearLayoutCompat) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131363109;
      if ((LinearLayoutCompat) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rl3;
      LinearLayoutCompat rl3 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      // A required row checked between rl3 and rl4; like the other numeric-id rows, its result
      // only decides whether bind continues.
      id = 2131363167;
      if ((LinearLayoutCompat) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rl4;
      LinearLayoutCompat rl4 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      LinearLayoutCompat rl5 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      LinearLayoutCompat rl6 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      LinearLayoutCompat rl7 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      // Optional views: looked up but neither required nor kept.
      LinearLayoutCompat optionalRow3 = (LinearLayoutCompat) K2_2.a(rootView, 2131363199);
      LinearLayoutCompat optionalRow4 = (LinearLayoutCompat) K2_2.a(rootView, 2131363212);

      id = R.id.rl8;
      LinearLayoutCompat rl8 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (rl8 == null) {
        break missingId;
      }

      id = R.id.rl9;
      LinearLayoutCompat rl9 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (rl9 == null) {
        break missingId;
      }

      // The scroll container is required and stored. Its lookup comes after all nine rows, so a
      // layout missing both a row and the scroll view reports the row.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) K2_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabProgressbar;
      ProgressBar tabProgressbar = (ProgressBar) K2_2.a(rootView, id);
      if (tabProgressbar == null) {
        break missingId;
      }

      id = R.id.tabRecyclerview1;
      RecyclerView tabRecyclerview1 = (RecyclerView) K2_2.a(rootView, id);
      if (tabRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tabRecyclerview2;
      RecyclerView tabRecyclerview2 = (RecyclerView) K2_2.a(rootView, id);
      if (tabRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.tabRecyclerview3;
      RecyclerView tabRecyclerview3 = (RecyclerView) K2_2.a(rootView, id);
      if (tabRecyclerview3 == null) {
        break missingId;
      }

      id = R.id.tabRecyclerview4;
      RecyclerView tabRecyclerview4 = (RecyclerView) K2_2.a(rootView, id);
      if (tabRecyclerview4 == null) {
        break missingId;
      }

      // A view under this id that is not an IndicatorSeekBar fails the cast with
      // ClassCastException rather than the missing-view exception.
      id = R.id.tabSeekbar;
      IndicatorSeekBar tabSeekbar = (IndicatorSeekBar) K2_2.a(rootView, id);
      if (tabSeekbar == null) {
        break missingId;
      }

      id = R.id.tvAvail1;
      MaterialTextView tvAvail1 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvAvail1 == null) {
        break missingId;
      }

      id = R.id.tvAvailUsdt;
      MaterialTextView tvAvailUsdt = (MaterialTextView) K2_2.a(rootView, id);
      if (tvAvailUsdt == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      MaterialTextView tvBuy = (MaterialTextView) K2_2.a(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyAmount;
      MaterialTextView tvBuyAmount = (MaterialTextView) K2_2.a(rootView, id);
      if (tvBuyAmount == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      MaterialTextView tvBuyPrice = (MaterialTextView) K2_2.a(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyTotal;
      MaterialTextView tvBuyTotal = (MaterialTextView) K2_2.a(rootView, id);
      if (tvBuyTotal == null) {
        break missingId;
      }

      id = R.id.tvOpenLong;
      MaterialTextView tvOpenLong = (MaterialTextView) K2_2.a(rootView, id);
      if (tvOpenLong == null) {
        break missingId;
      }

      id = R.id.tvSell;
      MaterialTextView tvSell = (MaterialTextView) K2_2.a(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvSellAmount;
      MaterialTextView tvSellAmount = (MaterialTextView) K2_2.a(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      // A required numeric-id check placed between tvSellAmount and tvSellPrice; it keeps no
      // reference, but a null result still stops bind here.
      id = 2131364243;
      if ((MaterialTextView) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      MaterialTextView tvSellPrice = (MaterialTextView) K2_2.a(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvSellTotal;
      MaterialTextView tvSellTotal = (MaterialTextView) K2_2.a(rootView, id);
      if (tvSellTotal == null) {
        break missingId;
      }

      id = R.id.tvShortTrade;
      MaterialTextView tvShortTrade = (MaterialTextView) K2_2.a(rootView, id);
      if (tvShortTrade == null) {
        break missingId;
      }

      id = R.id.tvTitleSpotTrade;
      MaterialTextView tvTitleSpotTrade = (MaterialTextView) K2_2.a(rootView, id);
      if (tvTitleSpotTrade == null) {
        break missingId;
      }

      id = R.id.tvTitleSpottradeDesc;
      MaterialTextView tvTitleSpottradeDesc = (MaterialTextView) K2_2.a(rootView, id);
      if (tvTitleSpottradeDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleSpottradeDesc1;
      MaterialTextView tvTitleSpottradeDesc1 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvTitleSpottradeDesc1 == null) {
        break missingId;
      }

      id = R.id.tvTitleSpottradeDesc2;
      MaterialTextView tvTitleSpottradeDesc2 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvTitleSpottradeDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitleSpottradeDesc3;
      MaterialTextView tvTitleSpottradeDesc3 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvTitleSpottradeDesc3 == null) {
        break missingId;
      }

      id = R.id.tvTitleSpottradeDesc4;
      MaterialTextView tvTitleSpottradeDesc4 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvTitleSpottradeDesc4 == null) {
        break missingId;
      }

      id = R.id.tvTitleSpottradeDesc5;
      MaterialTextView tvTitleSpottradeDesc5 = (MaterialTextView) K2_2.a(rootView, id);
      if (tvTitleSpottradeDesc5 == null) {
        break missingId;
      }

      id = R.id.view3;
      // The result is held as plain View, so no cast can fail here; only the null check applies.
      View view3 = K2_2.a(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = K2_2.a(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = K2_2.a(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewEnd1;
      View viewEnd1 = K2_2.a(rootView, id);
      if (viewEnd1 == null) {
        break missingId;
      }

      // textView15 and textView16 are checked last, so a layout lacking them fails only after
      // every earlier view was found.
      id = R.id.textView15;
      MaterialTextView textView15 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      MaterialTextView textView16 = (MaterialTextView) K2_2.a(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when every check passed. rootView is cast only here, so a root of another
      // type throws ClassCastException at this point rather than the missing-view exception. The
      // argument order mirrors the constructor's parameter list.
      return new FragmentSpotTradeBinding((ConstraintLayout) rootView, checkBox, cardView,
          etBuyPrice, etBuyTotal, etSellPrice, etSellTotal, img1, img2, imgInfo2,
          imgInfo3, imgInfo4, imgInfo5, imgInfo6, imgInfo7, imgInfo8, imgInfo9, tv1,
          tvAvail2, tvAvail3, tvAvail4, tvAvail5, rl1, rl2, rl3, rl4, rl5, rl6, rl7, rl8, rl9,
          scrollView, tabProgressbar, tabRecyclerview1, tabRecyclerview2, tabRecyclerview3,
          tabRecyclerview4, tabSeekbar, tvAvail1, tvAvailUsdt, tvBuy, tvBuyAmount, tvBuyPrice,
          tvBuyTotal, tvOpenLong, tvSell, tvSellAmount, tvSellPrice, tvSellTotal, tvShortTrade,
          tvTitleSpotTrade, tvTitleSpottradeDesc, tvTitleSpottradeDesc1, tvTitleSpottradeDesc2,
          tvTitleSpottradeDesc3, tvTitleSpottradeDesc4, tvTitleSpottradeDesc5, view3, view8, view9,
          viewEnd1, textView15, textView16);
    }
    // getResourceName turns the int id into a full resource name. For example, a missing tvBuy
    // yields a name ending in id/tvBuy after the package prefix. An id the resources do not know
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding whose fields are
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
