/*
 * Caches the views of one future_order_history_itemview layout as public final fields, so code
 * that fills a row can reach them directly. inflate builds the layout and passes its root to bind.
 * bind finds each child by id in declaration order and throws on the first one that is absent, so
 * a returned object has every field set. rootView and rootLayout are the same ConstraintLayout,
 * which getRoot returns.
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

/** Binding for R.layout.future_order_history_itemview: the views its screen reads, found under the root by id. */
public final class FutureOrderHistoryItemviewBinding implements ViewBinding {
  /**
   * Kept private for getRoot; rootLayout exposes the identical object, since both are assigned
   * from one constructor argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView avgPriceText;

  @NonNull
  public final MaterialTextView dateText;

  /**
   * Set from the view under id futureOrderHistoryItemviewE and typed as plain View, so any view
   * class there satisfies bind.
   */
  @NonNull
  public final View e;

  @NonNull
  public final MaterialTextView entryPriceText;

  @NonNull
  public final MaterialTextView filledQtyText;

  @NonNull
  public final MaterialTextView modeText;

  @NonNull
  public final MaterialTextView orderIdText;

  @NonNull
  public final MaterialTextView orderQtyText;

  @NonNull
  public final MaterialTextView orderTypeText;

  @NonNull
  public final MaterialTextView pnlText;

  @NonNull
  public final MaterialTextView positionModeText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView sideText;

  @NonNull
  public final MaterialTextView statusLabelText;

  @NonNull
  public final MaterialTextView statusValueText;

  @NonNull
  public final MaterialTextView symbolText;

  @NonNull
  public final MaterialTextView timeStampText;

  @NonNull
  public final MaterialTextView triggerText;

  @NonNull
  public final MaterialTextView typeText;

  @NonNull
  public final MaterialTextView unfilledQtyText;

  /**
   * Only bind calls this, after all its lookups succeed; each argument is stored as given, and
   * rootView fills both root fields.
   */
  private FutureOrderHistoryItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amountText, @NonNull MaterialTextView avgPriceText, @NonNull MaterialTextView dateText, @NonNull View e, @NonNull MaterialTextView entryPriceText, @NonNull MaterialTextView filledQtyText, @NonNull MaterialTextView modeText, @NonNull MaterialTextView orderIdText, @NonNull MaterialTextView orderQtyText, @NonNull MaterialTextView orderTypeText, @NonNull MaterialTextView pnlText, @NonNull MaterialTextView positionModeText, @NonNull MaterialTextView priceText, @NonNull MaterialTextView sideText, @NonNull MaterialTextView statusLabelText, @NonNull MaterialTextView statusValueText, @NonNull MaterialTextView symbolText, @NonNull MaterialTextView timeStampText, @NonNull MaterialTextView triggerText, @NonNull MaterialTextView typeText, @NonNull MaterialTextView unfilledQtyText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.amountText = amountText;
    this.avgPriceText = avgPriceText;
    this.dateText = dateText;
    this.e = e;
    this.entryPriceText = entryPriceText;
    this.filledQtyText = filledQtyText;
    this.modeText = modeText;
    this.orderIdText = orderIdText;
    this.orderQtyText = orderQtyText;
    this.orderTypeText = orderTypeText;
    this.pnlText = pnlText;
    this.positionModeText = positionModeText;
    this.priceText = priceText;
    this.sideText = sideText;
    this.statusLabelText = statusLabelText;
    this.statusValueText = statusValueText;
    this.symbolText = symbolText;
    this.timeStampText = timeStampText;
    this.triggerText = triggerText;
    this.typeText = typeText;
    this.unfilledQtyText = unfilledQtyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root comes back detached,
   * and its XML layout_ attributes are not applied by this call.
   */
  @NonNull
  public static FutureOrderHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating with false, so the value passed to bind is the
   * layout root, not parent. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FutureOrderHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.future_order_history_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all the ids below and must be a ConstraintLayout; otherwise this throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static FutureOrderHistoryItemviewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each step stores the id before searching, so a break leaves id on the view that was not
    // found. Example: with amountText and avgPriceText present but dateText missing, the third
    // check breaks, the message names dateText, and no later id is searched.
    missingId: {
      id = R.id.amountText;
      // The lookup result is cast to MaterialTextView here, so a view of another class under this
      // id throws ClassCastException.
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.avgPriceText;
      MaterialTextView avgPriceText = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceText == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The id here is futureOrderHistoryItemviewE, not one named like the field, so a layout edit
      // must keep that id or this step breaks with that name in the message.
      id = R.id.futureOrderHistoryItemviewE;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.entryPriceText;
      MaterialTextView entryPriceText = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceText == null) {
        break missingId;
      }

      id = R.id.filledQtyText;
      MaterialTextView filledQtyText = ViewBindings.findChildViewById(rootView, id);
      if (filledQtyText == null) {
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

      id = R.id.orderQtyText;
      MaterialTextView orderQtyText = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyText == null) {
        break missingId;
      }

      id = R.id.orderTypeText;
      MaterialTextView orderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeText == null) {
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

      id = R.id.sideText;
      MaterialTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.statusLabelText;
      MaterialTextView statusLabelText = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelText == null) {
        break missingId;
      }

      id = R.id.statusValueText;
      MaterialTextView statusValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusValueText == null) {
        break missingId;
      }

      id = R.id.symbolText;
      MaterialTextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.timeStampText;
      MaterialTextView timeStampText = ViewBindings.findChildViewById(rootView, id);
      if (timeStampText == null) {
        break missingId;
      }

      id = R.id.triggerText;
      MaterialTextView triggerText = ViewBindings.findChildViewById(rootView, id);
      if (triggerText == null) {
        break missingId;
      }

      id = R.id.typeText;
      MaterialTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.unfilledQtyText;
      MaterialTextView unfilledQtyText = ViewBindings.findChildViewById(rootView, id);
      if (unfilledQtyText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass; a root of another class
      // throws ClassCastException here.
      return new FutureOrderHistoryItemviewBinding((ConstraintLayout) rootView, amountText, avgPriceText, dateText, e, entryPriceText, filledQtyText, modeText, orderIdText, orderQtyText, orderTypeText, pnlText, positionModeText, priceText, sideText, statusLabelText, statusValueText, symbolText, timeStampText, triggerText, typeText, unfilledQtyText);
    }
    // Reached only through a break; getResourceName expands the int id into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view is reported as a NullPointerException carrying that name; views after
    // it were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
