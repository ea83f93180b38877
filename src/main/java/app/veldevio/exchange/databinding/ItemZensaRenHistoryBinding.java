/*
 * Holds typed references to the views of an inflated R.layout.item_zensa_ren_history row: its
 * ConstraintLayout root and eleven text views. inflate creates the tree and hands it to bind. bind
 * checks each required id in a fixed order and reaches the private constructor only when all are
 * present; the first absent id ends bind with a NullPointerException naming it. rootLayout is
 * filled from the root inside the constructor, so it and getRoot always return one object.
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

/** Binding for R.layout.item_zensa_ren_history: the views its screen reads, found under the root by id. */
public final class ItemZensaRenHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from rootView in the constructor, never looked up by id, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView amountLabel;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView coinText;

  @NonNull
  public final MaterialTextView dateLabel;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView descriptionLabel;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView typeLabel;

  @NonNull
  public final MaterialTextView typeText;

  @NonNull
  public final MaterialTextView walletLabel;

  @NonNull
  public final MaterialTextView walletTypeText;

  /**
   * Called only from bind, so every argument is non-null; rootLayout is not a parameter.
   */
  private ItemZensaRenHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amountLabel, @NonNull MaterialTextView amountText, @NonNull MaterialTextView coinText, @NonNull MaterialTextView dateLabel, @NonNull MaterialTextView dateText, @NonNull MaterialTextView descriptionLabel, @NonNull MaterialTextView descriptionText, @NonNull MaterialTextView typeLabel, @NonNull MaterialTextView typeText, @NonNull MaterialTextView walletLabel, @NonNull MaterialTextView walletTypeText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.coinText = coinText;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.descriptionLabel = descriptionLabel;
    this.descriptionText = descriptionText;
    this.typeLabel = typeLabel;
    this.typeText = typeText;
    this.walletLabel = walletLabel;
    this.walletTypeText = walletTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZensaRenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_* attributes until the
    // caller attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZensaRenHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; a given parent only lets LayoutInflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_zensa_ren_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the row is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemZensaRenHistoryBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Any failed lookup breaks to the throw below and skips the constructor, with id left naming
    // the view that failed.
    missingId: {
      id = R.id.amountLabel;
      // Returns null when no view under the root has this id. The assignment casts to
      // MaterialTextView, so a view of another class throws ClassCastException instead.
      MaterialTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountText;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.coinText;
      MaterialTextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      MaterialTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      MaterialTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typeText;
      MaterialTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.walletLabel;
      MaterialTextView walletLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletLabel == null) {
        break missingId;
      }

      id = R.id.walletTypeText;
      MaterialTextView walletTypeText = ViewBindings.findChildViewById(rootView, id);
      if (walletTypeText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemZensaRenHistoryBinding((ConstraintLayout) rootView, amountLabel, amountText, coinText, dateLabel, dateText, descriptionLabel, descriptionText, typeLabel, typeText, walletLabel, walletTypeText);
    }
    // For example, with only walletTypeText missing, id ends as R.id.walletTypeText and its name
    // appears in package:id/walletTypeText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
