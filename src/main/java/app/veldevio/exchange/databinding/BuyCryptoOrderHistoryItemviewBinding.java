/*
 * Gives an order history row typed references to its text fields and its icon. The inflate methods
 * inflate the row layout and hand its root to bind, which finds each required view below the root
 * in a fixed order. bind returns a binding only when every lookup succeeds; the first one that
 * fails ends the search with an exception naming that id. The fields are final and set only by the
 * private constructor, so a binding always refers to the views of one inflated row.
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
import java.lang.NullPointerException;
import java.lang.String;

/** Binding for R.layout.buy_crypto_order_history_itemview: a buy-crypto order row (provider, order number, fiat and crypto amounts, fee, status, date). */
public final class BuyCryptoOrderHistoryItemviewBinding implements ViewBinding {
  /**
   * The layout root handed to bind and returned by getRoot; every other field is a view found
   * below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView providerName;

  @NonNull
  public final MaterialTextView orderNumber;

  @NonNull
  public final MaterialTextView fiat;

  @NonNull
  public final MaterialTextView crypto;

  @NonNull
  public final MaterialTextView fiatAmount;

  @NonNull
  public final MaterialTextView fAmount;

  @NonNull
  public final MaterialTextView cryptoAmount;

  @NonNull
  public final MaterialTextView cAmount;

  @NonNull
  public final MaterialTextView fiatCurrency;

  @NonNull
  public final MaterialTextView cryptoCurrency;

  @NonNull
  public final MaterialTextView feesHeader;

  @NonNull
  public final MaterialTextView fee;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView statusValue;

  @NonNull
  public final MaterialTextView date;

  /**
   * Private and called only from bind, with the views in bind's lookup order, once none of them is
   * null.
   */
  private BuyCryptoOrderHistoryItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView providerName, @NonNull MaterialTextView orderNumber, @NonNull MaterialTextView fiat, @NonNull MaterialTextView crypto, @NonNull MaterialTextView fiatAmount, @NonNull MaterialTextView fAmount, @NonNull MaterialTextView cryptoAmount, @NonNull MaterialTextView cAmount, @NonNull MaterialTextView fiatCurrency, @NonNull MaterialTextView cryptoCurrency, @NonNull MaterialTextView feesHeader, @NonNull MaterialTextView fee, @NonNull ShapeableImageView icon, @NonNull MaterialTextView statusValue, @NonNull MaterialTextView date) {
    this.rootView = rootView;
    this.providerName = providerName;
    this.orderNumber = orderNumber;
    this.fiat = fiat;
    this.crypto = crypto;
    this.fiatAmount = fiatAmount;
    this.fAmount = fAmount;
    this.cryptoAmount = cryptoAmount;
    this.cAmount = cAmount;
    this.fiatCurrency = fiatCurrency;
    this.cryptoCurrency = cryptoCurrency;
    this.feesHeader = feesHeader;
    this.fee = fee;
    this.icon = icon;
    this.statusValue = statusValue;
    this.date = date;
  }

  /**
   * Returns the root bind received. After inflate(inflater), that root has no parent yet, so the
   * caller has to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCryptoOrderHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCryptoOrderHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent, and makes inflate return
    // the row's own root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.buy_crypto_order_history_itemview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field's type. A view under one of these ids that is not a
   * MaterialTextView, or for icon not a ShapeableImageView, fails with a ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public static BuyCryptoOrderHistoryItemviewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id still holds the
    // id that failed, so one throw serves every lookup.
    missingId: {
      id = R.id.providerName;
      MaterialTextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      MaterialTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.fiat;
      MaterialTextView fiat = ViewBindings.findChildViewById(rootView, id);
      if (fiat == null) {
        break missingId;
      }

      id = R.id.crypto;
      MaterialTextView crypto = ViewBindings.findChildViewById(rootView, id);
      if (crypto == null) {
        break missingId;
      }

      id = R.id.fiatAmount;
      MaterialTextView fiatAmount = ViewBindings.findChildViewById(rootView, id);
      if (fiatAmount == null) {
        break missingId;
      }

      id = R.id.fAmount;
      MaterialTextView fAmount = ViewBindings.findChildViewById(rootView, id);
      if (fAmount == null) {
        break missingId;
      }

      id = R.id.cryptoAmount;
      MaterialTextView cryptoAmount = ViewBindings.findChildViewById(rootView, id);
      if (cryptoAmount == null) {
        break missingId;
      }

      id = R.id.cAmount;
      MaterialTextView cAmount = ViewBindings.findChildViewById(rootView, id);
      if (cAmount == null) {
        break missingId;
      }

      id = R.id.fiatCurrency;
      MaterialTextView fiatCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fiatCurrency == null) {
        break missingId;
      }

      id = R.id.cryptoCurrency;
      MaterialTextView cryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cryptoCurrency == null) {
        break missingId;
      }

      id = R.id.feesHeader;
      MaterialTextView feesHeader = ViewBindings.findChildViewById(rootView, id);
      if (feesHeader == null) {
        break missingId;
      }

      id = R.id.fee;
      MaterialTextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.statusValue;
      MaterialTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new BuyCryptoOrderHistoryItemviewBinding((ConstraintLayout) rootView, providerName, orderNumber, fiat, crypto, fiatAmount, fAmount, cryptoAmount, cAmount, fiatCurrency, cryptoCurrency, feesHeader, fee, icon, statusValue, date);
    }
    // Example: if providerName through fee are found but icon is missing, the break leaves id
    // equal to R.id.icon. getResourceName then yields a name of the form <package>:id/icon, and
    // the message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
