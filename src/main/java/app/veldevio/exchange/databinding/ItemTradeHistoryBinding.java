/*
 * Gives typed, direct access to the views of an inflated trade-history row: the ConstraintLayout
 * root and nineteen children found by id. Control runs inflate, then bind, then the private
 * constructor. inflate builds the tree from R.layout.item_trade_history, and bind searches each
 * required id in a fixed order, reaching the constructor only when every search returned a view.
 * The first failed search ends bind with a NullPointerException carrying that id's resource name,
 * so a binding is never built with a null field. All fields are final and set once, and rootLayout
 * and getRoot return the same root object.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_trade_history: the views its screen reads, found under the root by id. */
public final class ItemTradeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the lookup of R.id.itemTradeHistoryE, an id whose name differs from this field's.
   * It is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View e;

  @NonNull
  public final MaterialTextView executedText;

  @NonNull
  public final MaterialTextView feeStringText;

  @NonNull
  public final MaterialTextView feeText;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialTextView idText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView orderIdText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView priceValueText;

  @NonNull
  public final MaterialTextView quantityText;

  /**
   * Never searched for by id: bind casts the root itself into this slot, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView sideText;

  @NonNull
  public final MaterialTextView symbolText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView totalText;

  @NonNull
  public final MaterialTextView totalValueText;

  @NonNull
  public final MaterialTextView tradeIdText;

  @NonNull
  public final MaterialTextView tradeIdValueText;

  /**
   * Private and called only from bind after every lookup has succeeded, so each argument is
   * non-null; the root arrives twice, as rootView and as rootLayout.
   */
  private ItemTradeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View e, @NonNull MaterialTextView executedText, @NonNull MaterialTextView feeStringText, @NonNull MaterialTextView feeText, @NonNull ShapeableImageView iconImage, @NonNull MaterialTextView idText, @NonNull MaterialTextView messageText, @NonNull MaterialTextView orderIdText, @NonNull MaterialTextView priceText, @NonNull MaterialTextView priceValueText, @NonNull MaterialTextView quantityText, @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView sideText, @NonNull MaterialTextView symbolText, @NonNull MaterialTextView timeText, @NonNull MaterialTextView titleText, @NonNull MaterialTextView totalText, @NonNull MaterialTextView totalValueText, @NonNull MaterialTextView tradeIdText, @NonNull MaterialTextView tradeIdValueText) {
    this.rootView = rootView;
    this.e = e;
    this.executedText = executedText;
    this.feeStringText = feeStringText;
    this.feeText = feeText;
    this.iconImage = iconImage;
    this.idText = idText;
    this.messageText = messageText;
    this.orderIdText = orderIdText;
    this.priceText = priceText;
    this.priceValueText = priceValueText;
    this.quantityText = quantityText;
    this.rootLayout = rootLayout;
    this.sideText = sideText;
    this.symbolText = symbolText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.totalText = totalText;
    this.totalValueText = totalValueText;
    this.tradeIdText = tradeIdText;
    this.tradeIdValueText = tradeIdValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams and the row
    // is left unattached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached. A given parent only lets LayoutInflater build LayoutParams of the
    // parent's type from the root's layout_* attributes; attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_trade_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the row is already inside parent
    // when the exception escapes.
    return bind(root);
  }

  @NonNull
  public static ItemTradeHistoryBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Labeled block: any failed search breaks straight to the throw after it and skips the
    // constructor. The block's only normal exit is the return at its end.
    missingId: {
      // id is set before every search so that after a break it holds exactly the id that failed.
      // When several views are missing, the one earliest in this sequence is reported; here that
      // would be itemTradeHistoryE.
      id = R.id.itemTradeHistoryE;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.executedText;
      // The generic result is cast to MaterialTextView at this assignment, so a view with the
      // right id but another class throws ClassCastException instead of taking the break.
      MaterialTextView executedText = ViewBindings.findChildViewById(rootView, id);
      if (executedText == null) {
        break missingId;
      }

      id = R.id.feeStringText;
      MaterialTextView feeStringText = ViewBindings.findChildViewById(rootView, id);
      if (feeStringText == null) {
        break missingId;
      }

      id = R.id.feeText;
      MaterialTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.idText;
      MaterialTextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      MaterialTextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceValueText;
      MaterialTextView priceValueText = ViewBindings.findChildViewById(rootView, id);
      if (priceValueText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      MaterialTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The row's root is its root layout (the item view TradeHistoryViewHolder hands RecyclerView).
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root was cast to ConstraintLayout just above, once the first eleven searches had
      // passed. A root of another class fails at that cast with ClassCastException, and the eight
      // remaining searches, starting with this one, never run.
      id = R.id.sideText;
      MaterialTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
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

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.totalText;
      MaterialTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.totalValueText;
      MaterialTextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      id = R.id.tradeIdText;
      MaterialTextView tradeIdText = ViewBindings.findChildViewById(rootView, id);
      if (tradeIdText == null) {
        break missingId;
      }

      id = R.id.tradeIdValueText;
      MaterialTextView tradeIdValueText = ViewBindings.findChildViewById(rootView, id);
      if (tradeIdValueText == null) {
        break missingId;
      }

      // Reached only when all nineteen searches returned views; the root is cast a second time for
      // the rootView argument.
      return new ItemTradeHistoryBinding((ConstraintLayout) rootView, e, executedText, feeStringText, feeText, iconImage, idText, messageText, orderIdText, priceText, priceValueText, quantityText, rootLayout, sideText, symbolText, timeText, titleText, totalText, totalValueText, tradeIdText, tradeIdValueText);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry. If only
    // totalText is absent, the message ends in id/totalText.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
