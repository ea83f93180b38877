/*
 * Gives typed access to the views of one future_trade_history_itemview layout through public final
 * fields. An instance comes from inflate, which inflates the layout and then calls bind, or from
 * bind alone. bind checks each required id in turn and constructs the object only when all are
 * found, throwing on the first one that is missing. getRoot and rootLayout return the same
 * ConstraintLayout.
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

/** Binding for R.layout.future_trade_history_itemview: the views its screen reads, found under the root by id. */
public final class FutureTradeHistoryItemviewBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both are assigned from one constructor argument and neither is ever
   * reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView commissionText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * Filled from id futureTradeHistoryItemviewE as a plain View, so no particular view class is
   * required under that id.
   */
  @NonNull
  public final View e;

  @NonNull
  public final MaterialTextView feeText;

  @NonNull
  public final MaterialTextView fillText;

  @NonNull
  public final MaterialTextView modeText;

  @NonNull
  public final MaterialTextView orderIdText;

  @NonNull
  public final MaterialTextView pnlText;

  @NonNull
  public final MaterialTextView positionModeText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView profitText;

  @NonNull
  public final MaterialTextView quantityText;

  @NonNull
  public final MaterialTextView sideText;

  @NonNull
  public final MaterialTextView stateText;

  @NonNull
  public final MaterialTextView timeStampText;

  /**
   * Private; bind passes it views already checked for null, in the same order as these parameters.
   */
  private FutureTradeHistoryItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView actionText, @NonNull MaterialTextView amountText, @NonNull MaterialTextView commissionText, @NonNull MaterialTextView dateText, @NonNull MaterialTextView descriptionText, @NonNull View e, @NonNull MaterialTextView feeText, @NonNull MaterialTextView fillText, @NonNull MaterialTextView modeText, @NonNull MaterialTextView orderIdText, @NonNull MaterialTextView pnlText, @NonNull MaterialTextView positionModeText, @NonNull MaterialTextView priceText, @NonNull MaterialTextView profitText, @NonNull MaterialTextView quantityText, @NonNull MaterialTextView sideText, @NonNull MaterialTextView stateText, @NonNull MaterialTextView timeStampText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.actionText = actionText;
    this.amountText = amountText;
    this.commissionText = commissionText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.e = e;
    this.feeText = feeText;
    this.fillText = fillText;
    this.modeText = modeText;
    this.orderIdText = orderIdText;
    this.pnlText = pnlText;
    this.positionModeText = positionModeText;
    this.priceText = priceText;
    this.profitText = profitText;
    this.quantityText = quantityText;
    this.sideText = sideText;
    this.stateText = stateText;
    this.timeStampText = timeStampText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller attaches the returned root, and the layout's layout_
   * attributes are not applied by this call.
   */
  @NonNull
  public static FutureTradeHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that it returns the layout root, then adds that root to parent
   * itself when asked. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static FutureTradeHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.future_trade_history_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all the ids below under it; there is no partial result.
   */
  @NonNull
  public static FutureTradeHistoryItemviewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is set before each lookup so that, on a break, it names the failed one. Example: if only
    // feeText is missing, the six lookups before it pass, the feeText check breaks, and the
    // exception names feeText.
    missingId: {
      id = R.id.actionText;
      // The generic lookup result is cast at this assignment, so a view of another class under
      // actionText fails with ClassCastException rather than returning null.
      MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.amountText;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.commissionText;
      MaterialTextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // This step uses id futureTradeHistoryItemviewE, and that is the name a failure here
      // reports.
      id = R.id.futureTradeHistoryItemviewE;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.feeText;
      MaterialTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.fillText;
      MaterialTextView fillText = ViewBindings.findChildViewById(rootView, id);
      if (fillText == null) {
        break missingId;
      }

      id = R.id.modeText;
      MaterialTextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      MaterialTextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.pnlText;
      MaterialTextView pnlText = ViewBindings.findChildViewById(rootView, id);
      if (pnlText == null) {
        break missingId;
      }

      id = R.id.positionModeText;
      MaterialTextView positionModeText = ViewBindings.findChildViewById(rootView, id);
      if (positionModeText == null) {
        break missingId;
      }

      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.profitText;
      MaterialTextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      MaterialTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.sideText;
      MaterialTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.stateText;
      MaterialTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.timeStampText;
      MaterialTextView timeStampText = ViewBindings.findChildViewById(rootView, id);
      if (timeStampText == null) {
        break missingId;
      }

      // Reached only after every lookup passes; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FutureTradeHistoryItemviewBinding((ConstraintLayout) rootView, actionText, amountText, commissionText, dateText, descriptionText, e, feeText, fillText, modeText, orderIdText, pnlText, positionModeText, priceText, profitText, quantityText, sideText, stateText, timeStampText);
    }
    // getResourceName converts the id left by the break into its full resource name for the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
