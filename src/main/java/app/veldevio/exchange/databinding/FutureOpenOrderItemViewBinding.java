/*
 * Holds direct references to the views of one inflated future_open_order_item_view layout, so
 * callers can fill them without repeated id lookups. Callers get an instance in one of two ways.
 * The inflate methods inflate the layout and hand the new root to bind, or a caller passes an
 * existing root straight to bind. bind looks up every required child by id in a fixed order and
 * only then calls the private constructor, so an instance exists only when every field has a view.
 * The object keeps no state beyond these final references, and getRoot and rootLayout both give
 * the same ConstraintLayout.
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

/** Binding for R.layout.future_open_order_item_view: the views its screen reads, found under the root by id. */
public final class FutureOpenOrderItemViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the constructor also stores this same object in rootLayout, so the
   * two fields never differ.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public alias of the root view, assigned from the same constructor argument as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final ShapeableImageView badgeImage;

  @NonNull
  public final MaterialTextView cancelButton;

  @NonNull
  public final MaterialTextView entryPriceLabel;

  @NonNull
  public final MaterialTextView entryPriceText;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialTextView marginLabel;

  @NonNull
  public final MaterialTextView marginText;

  @NonNull
  public final MaterialTextView marginUsdLabel;

  @NonNull
  public final MaterialTextView marginUsdText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView orderIdText;

  @NonNull
  public final MaterialTextView orderQtyLabel;

  @NonNull
  public final MaterialTextView orderQtyText;

  @NonNull
  public final MaterialTextView positionModeLabel;

  @NonNull
  public final MaterialTextView positionModeText;

  /**
   * Typed as plain View, so bind accepts any view class under primaryActionView, unlike the
   * MaterialTextView fields, which must hold that class.
   */
  @NonNull
  public final View primaryActionView;

  /**
   * Filled from the view whose id is tvCacheEstimateSize, not from an id named after this field.
   */
  @NonNull
  public final View secondaryActionView;

  @NonNull
  public final MaterialTextView sideText;

  @NonNull
  public final MaterialTextView statusLabel;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView stopLossLabel;

  @NonNull
  public final MaterialTextView stopLossText;

  @NonNull
  public final MaterialTextView symbolText;

  @NonNull
  public final MaterialTextView takeProfitLabel;

  @NonNull
  public final MaterialTextView takeProfitText;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final MaterialTextView timeStampLabel;

  @NonNull
  public final MaterialTextView timeStampText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private so that bind is the only way to build an instance; it receives views that bind has
   * already checked for null, stores each one as given, and puts rootView into both root fields.
   */
  private FutureOpenOrderItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView actionText, @NonNull ShapeableImageView badgeImage, @NonNull MaterialTextView cancelButton, @NonNull MaterialTextView entryPriceLabel, @NonNull MaterialTextView entryPriceText, @NonNull ShapeableImageView iconImage, @NonNull MaterialTextView marginLabel, @NonNull MaterialTextView marginText, @NonNull MaterialTextView marginUsdLabel, @NonNull MaterialTextView marginUsdText, @NonNull MaterialTextView messageText, @NonNull MaterialTextView orderIdText, @NonNull MaterialTextView orderQtyLabel, @NonNull MaterialTextView orderQtyText, @NonNull MaterialTextView positionModeLabel, @NonNull MaterialTextView positionModeText, @NonNull View primaryActionView, @NonNull View secondaryActionView, @NonNull MaterialTextView sideText, @NonNull MaterialTextView statusLabel, @NonNull MaterialTextView statusText, @NonNull MaterialTextView stopLossLabel, @NonNull MaterialTextView stopLossText, @NonNull MaterialTextView symbolText, @NonNull MaterialTextView takeProfitLabel, @NonNull MaterialTextView takeProfitText, @NonNull ShapeableImageView thumbImage, @NonNull MaterialTextView timeStampLabel, @NonNull MaterialTextView timeStampText, @NonNull MaterialTextView timeText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.actionText = actionText;
    this.badgeImage = badgeImage;
    this.cancelButton = cancelButton;
    this.entryPriceLabel = entryPriceLabel;
    this.entryPriceText = entryPriceText;
    this.iconImage = iconImage;
    this.marginLabel = marginLabel;
    this.marginText = marginText;
    this.marginUsdLabel = marginUsdLabel;
    this.marginUsdText = marginUsdText;
    this.messageText = messageText;
    this.orderIdText = orderIdText;
    this.orderQtyLabel = orderQtyLabel;
    this.orderQtyText = orderQtyText;
    this.positionModeLabel = positionModeLabel;
    this.positionModeText = positionModeText;
    this.primaryActionView = primaryActionView;
    this.secondaryActionView = secondaryActionView;
    this.sideText = sideText;
    this.statusLabel = statusLabel;
    this.statusText = statusText;
    this.stopLossLabel = stopLossLabel;
    this.stopLossText = stopLossText;
    this.symbolText = symbolText;
    this.takeProfitLabel = takeProfitLabel;
    this.takeProfitText = takeProfitText;
    this.thumbImage = thumbImage;
    this.timeStampLabel = timeStampLabel;
    this.timeStampText = timeStampText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, the same object as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root comes back detached,
   * and its XML layout_ attributes are not resolved against any container by this call.
   */
  @NonNull
  public static FutureOpenOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards with addView, so bind
   * gets the layout root and not the parent that an attaching inflate would return. A non-null
   * parent still lets the inflater build layout params for the root. When attachToParent is true,
   * parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static FutureOpenOrderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.future_open_order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must have every id below somewhere under it and must itself be a ConstraintLayout; on
   * any failure this throws instead of returning a binding with empty fields.
   */
  @NonNull
  public static FutureOpenOrderItemViewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below, with id
    // still naming that lookup; reaching the return at its end means every lookup succeeded.
    // Example: if every view but statusLabel is present, the block breaks at that check, id equals
    // R.id.statusLabel and the message names statusLabel; the views after it are never looked up.
    missingId: {
      id = R.id.actionText;
      // The generic lookup result is cast to MaterialTextView at this assignment, so a view of
      // another class under this id throws ClassCastException instead of yielding null.
      MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.entryPriceLabel;
      MaterialTextView entryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceLabel == null) {
        break missingId;
      }

      id = R.id.entryPriceText;
      MaterialTextView entryPriceText = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.marginLabel;
      MaterialTextView marginLabel = ViewBindings.findChildViewById(rootView, id);
      if (marginLabel == null) {
        break missingId;
      }

      id = R.id.marginText;
      MaterialTextView marginText = ViewBindings.findChildViewById(rootView, id);
      if (marginText == null) {
        break missingId;
      }

      id = R.id.marginUsdLabel;
      MaterialTextView marginUsdLabel = ViewBindings.findChildViewById(rootView, id);
      if (marginUsdLabel == null) {
        break missingId;
      }

      id = R.id.marginUsdText;
      MaterialTextView marginUsdText = ViewBindings.findChildViewById(rootView, id);
      if (marginUsdText == null) {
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

      id = R.id.orderQtyLabel;
      MaterialTextView orderQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyLabel == null) {
        break missingId;
      }

      id = R.id.orderQtyText;
      MaterialTextView orderQtyText = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyText == null) {
        break missingId;
      }

      id = R.id.positionModeLabel;
      MaterialTextView positionModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (positionModeLabel == null) {
        break missingId;
      }

      id = R.id.positionModeText;
      MaterialTextView positionModeText = ViewBindings.findChildViewById(rootView, id);
      if (positionModeText == null) {
        break missingId;
      }

      id = R.id.primaryActionView;
      View primaryActionView = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionView == null) {
        break missingId;
      }

      // The cancel view: its id is the one the cancel sheet opens for (notification.OrderDialogLambda).
      id = R.id.tvCacheEstimateSize;
      // If this lookup fails, the exception names tvCacheEstimateSize, which is the id to search
      // for in the layout, not secondaryActionView.
      View secondaryActionView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionView == null) {
        break missingId;
      }

      id = R.id.sideText;
      MaterialTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      MaterialTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stopLossLabel;
      MaterialTextView stopLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLabel == null) {
        break missingId;
      }

      id = R.id.stopLossText;
      MaterialTextView stopLossText = ViewBindings.findChildViewById(rootView, id);
      if (stopLossText == null) {
        break missingId;
      }

      id = R.id.symbolText;
      MaterialTextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.takeProfitLabel;
      MaterialTextView takeProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLabel == null) {
        break missingId;
      }

      id = R.id.takeProfitText;
      MaterialTextView takeProfitText = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitText == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ShapeableImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.timeStampLabel;
      MaterialTextView timeStampLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeStampLabel == null) {
        break missingId;
      }

      id = R.id.timeStampText;
      MaterialTextView timeStampText = ViewBindings.findChildViewById(rootView, id);
      if (timeStampText == null) {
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

      // The root is cast only after every child is found, so a root of any other class fails here
      // with ClassCastException rather than with the missing-view message.
      return new FutureOpenOrderItemViewBinding((ConstraintLayout) rootView, actionText, badgeImage, cancelButton, entryPriceLabel, entryPriceText, iconImage, marginLabel, marginText, marginUsdLabel, marginUsdText, messageText, orderIdText, orderQtyLabel, orderQtyText, positionModeLabel, positionModeText, primaryActionView, secondaryActionView, sideText, statusLabel, statusText, stopLossLabel, stopLossText, symbolText, takeProfitLabel, takeProfitText, thumbImage, timeStampLabel, timeStampText, timeText, titleText);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a full resource name, for example one ending in :id/titleText when only titleText is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with that name appended by concat,
    // and no binding is returned, so callers never receive one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
