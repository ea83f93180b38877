/*
 * Inflates or binds the item_recent_transaction_deposit layout and keeps final references to five
 * views found by id together with its root. Both inflate overloads end in bind. bind resolves the
 * ids in order and either builds the holder or throws NullPointerException naming the first
 * missing one. The root is reached both through getRoot and through the public rootLayout field.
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

/** Binding for R.layout.item_recent_transaction_deposit: the views its screen reads, found under the root by id. */
public final class ItemRecentTransactionDepositBinding implements ViewBinding {
  /**
   * Private; outside code gets the root from getRoot or from rootLayout, which holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final ShapeableImageView coinIcon;

  @NonNull
  public final MaterialTextView coinText;

  @NonNull
  public final MaterialTextView dateText;

  /**
   * Filled from the root by a cast in bind rather than by an id lookup, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView statusText;

  private ItemRecentTransactionDepositBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amountText, @NonNull ShapeableImageView coinIcon, @NonNull MaterialTextView coinText, @NonNull MaterialTextView dateText, @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView statusText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.coinIcon = coinIcon;
    this.coinText = coinText;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTransactionDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentTransactionDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the row; parent, if non-null, supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_recent_transaction_deposit, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTransactionDepositBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Each id is set before its lookup so the code after the block can name the one that failed.
      id = R.id.amountText;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ShapeableImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coinText;
      MaterialTextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The row's root is the rootLayout the adapter's holder takes as its item view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Reached only after the root cast above succeeds, so a root that is not a ConstraintLayout
      // fails with ClassCastException before statusText is checked.
      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemRecentTransactionDepositBinding((ConstraintLayout) rootView, amountText, coinIcon, coinText, dateText, rootLayout, statusText);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
