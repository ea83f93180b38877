/*
 * Wraps one inflated item_sl_order_spot tree in an object holding typed references to its
 * ConstraintLayout root and to eleven views found beneath it. Either inflate overload creates the
 * tree from R.layout.item_sl_order_spot and hands it to bind. bind looks each view up once by id,
 * stops at the first absent one, and otherwise passes all of them to the private constructor. The
 * fields are final from then on, so callers read them directly instead of searching again, and
 * each newly inflated tree needs its own binding.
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
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_sl_order_spot: the views its screen reads, found under the root by id. */
public final class ItemSlOrderSpotBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; rootLayout below holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same constructor argument as rootView, so either name reaches the item's outer
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView amountLabel;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView cancelButton;

  /**
   * Typed only as View, so callers get no text methods on it; bind fills it from the view with id
   * R.id.itemSlOrderSpotE.
   */
  @NonNull
  public final View e;

  @NonNull
  public final MaterialTextView limitText;

  @NonNull
  public final MaterialTextView orderPriceLabel;

  @NonNull
  public final MaterialTextView sideText;

  @NonNull
  public final MaterialTextView stopText;

  @NonNull
  public final MaterialTextView symbolText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView triggerPriceLabel;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling here.
   */
  private ItemSlOrderSpotBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amountLabel, @NonNull MaterialTextView amountText, @NonNull MaterialTextView cancelButton, @NonNull View e, @NonNull MaterialTextView limitText, @NonNull MaterialTextView orderPriceLabel, @NonNull MaterialTextView sideText, @NonNull MaterialTextView stopText, @NonNull MaterialTextView symbolText, @NonNull MaterialTextView timeText, @NonNull MaterialTextView triggerPriceLabel) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.cancelButton = cancelButton;
    this.e = e;
    this.limitText = limitText;
    this.orderPriceLabel = orderPriceLabel;
    this.sideText = sideText;
    this.stopText = stopText;
    this.symbolText = symbolText;
    this.timeText = timeText;
    this.triggerPriceLabel = triggerPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater gives the root no layout params from a
   * container; callers that need those should use the three-argument overload.
   */
  @NonNull
  public static ItemSlOrderSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlOrderSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent without
    // adding the view. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true, or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.item_sl_order_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root and throws NullPointerException naming the first required id it
   * cannot find.
   */
  @NonNull
  public static ItemSlOrderSpotBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each step writes id before searching, so a break leaves id on exactly the lookup that
    // failed. The checks run in this order, and once one view is missing the later ones are never
    // searched.
    missingId: {
      id = R.id.amountLabel;
      MaterialTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountText;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // cancelButton is filled from the view with id R.id.tvCacheEstimateSize, so that is the id
      // the layout must keep for this field.
      id = R.id.tvCacheEstimateSize;
      MaterialTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.itemSlOrderSpotE;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.limitText;
      MaterialTextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.orderPriceLabel;
      MaterialTextView orderPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceLabel == null) {
        break missingId;
      }

      id = R.id.sideText;
      MaterialTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.stopText;
      MaterialTextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      id = R.id.symbolText;
      MaterialTextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.timeText;
      MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.triggerPriceLabel;
      MaterialTextView triggerPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceLabel == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new ItemSlOrderSpotBinding((ConstraintLayout) rootView, amountLabel, amountText, cancelButton, e, limitText, orderPriceLabel, sideText, stopText, symbolText, timeText, triggerPriceLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, one ending in
    // :id/amountText if the first lookup failed, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
