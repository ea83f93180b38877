/*
 * Inflates or binds the item_referral_details layout and keeps final references to nine views
 * found by id together with its ConstraintLayout root. Both inflate overloads delegate to bind.
 * bind resolves the ids in a fixed order and either constructs the holder or throws
 * NullPointerException with the first missing id's resource name. The constructor derives
 * rootLayout from the root itself, so it is not among the views bind looks up.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_referral_details: the views its screen reads, found under the root by id. */
public final class ItemReferralDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; the constructor sets it rather than taking it as an
   * argument, so it always matches the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView commissionLabelText;

  @NonNull
  public final MaterialTextView convertedText;

  /**
   * The only TextInputEditText here; a view under this id of any other class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText creditDateText;

  @NonNull
  public final MaterialTextView dateLabelText;

  @NonNull
  public final MaterialTextView numberTradeLabelText;

  @NonNull
  public final MaterialTextView totalTradesText;

  @NonNull
  public final MaterialTextView tradeFromText;

  @NonNull
  public final MaterialTextView tradeTypeLabelText;

  /**
   * Takes nine found views plus the root; rootLayout has no parameter of its own.
   */
  private ItemReferralDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amountText, @NonNull MaterialTextView commissionLabelText, @NonNull MaterialTextView convertedText, @NonNull TextInputEditText creditDateText, @NonNull MaterialTextView dateLabelText, @NonNull MaterialTextView numberTradeLabelText, @NonNull MaterialTextView totalTradesText, @NonNull MaterialTextView tradeFromText, @NonNull MaterialTextView tradeTypeLabelText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.amountText = amountText;
    this.commissionLabelText = commissionLabelText;
    this.convertedText = convertedText;
    this.creditDateText = creditDateText;
    this.dateLabelText = dateLabelText;
    this.numberTradeLabelText = numberTradeLabelText;
    this.totalTradesText = totalTradesText;
    this.tradeFromText = tradeFromText;
    this.tradeTypeLabelText = tradeTypeLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes have no parent to turn them
   * into layout params.
   */
  @NonNull
  public static ItemReferralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the row and not parent.
    View root = inflater.inflate(R.layout.item_referral_details, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralDetailsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Storing id before every lookup lets the error path name exactly the view that failed.
      id = R.id.amountText;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.commissionLabelText;
      MaterialTextView commissionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabelText == null) {
        break missingId;
      }

      id = R.id.convertedText;
      MaterialTextView convertedText = ViewBindings.findChildViewById(rootView, id);
      if (convertedText == null) {
        break missingId;
      }

      // Lookups continue in this order, so if creditDateText and tradeFromText are both missing,
      // creditDateText is the one reported.
      id = R.id.creditDateText;
      TextInputEditText creditDateText = ViewBindings.findChildViewById(rootView, id);
      if (creditDateText == null) {
        break missingId;
      }

      id = R.id.dateLabelText;
      MaterialTextView dateLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelText == null) {
        break missingId;
      }

      id = R.id.numberTradeLabelText;
      MaterialTextView numberTradeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (numberTradeLabelText == null) {
        break missingId;
      }

      id = R.id.totalTradesText;
      MaterialTextView totalTradesText = ViewBindings.findChildViewById(rootView, id);
      if (totalTradesText == null) {
        break missingId;
      }

      id = R.id.tradeFromText;
      MaterialTextView tradeFromText = ViewBindings.findChildViewById(rootView, id);
      if (tradeFromText == null) {
        break missingId;
      }

      id = R.id.tradeTypeLabelText;
      MaterialTextView tradeTypeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tradeTypeLabelText == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemReferralDetailsBinding((ConstraintLayout) rootView, amountText, commissionLabelText, convertedText, creditDateText, dateLabelText, numberTradeLabelText, totalTradesText, tradeFromText, tradeTypeLabelText);
    }
    // Reached only by break, with id still holding the unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
