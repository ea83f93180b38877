/*
 * Gives typed access to the views of an inflated R.layout.item_wallet_spot row: its
 * ConstraintLayout root, a nested ConstraintLayout, two image views and four text views. inflate
 * builds the tree and passes it to bind. bind searches each id in a fixed order and reaches the
 * private constructor only when all seven are found; otherwise it throws a NullPointerException
 * naming the first missing id. rootLayout and getRoot return the same root object.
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

/** Binding for R.layout.item_wallet_spot: the views its screen reads, found under the root by id. */
public final class ItemWalletSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView balanceText;

  @NonNull
  public final ShapeableImageView coinIcon;

  /**
   * Found by id under the root, so it is a separate ConstraintLayout from rootLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView cryptoText;

  @NonNull
  public final ShapeableImageView dotIcon;

  @NonNull
  public final MaterialTextView fiatText;

  @NonNull
  public final MaterialTextView reserveText;

  private ItemWalletSpotBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView balanceText, @NonNull ShapeableImageView coinIcon, @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView cryptoText, @NonNull ShapeableImageView dotIcon, @NonNull MaterialTextView fiatText, @NonNull MaterialTextView reserveText) {
    this.rootView = rootView;
    // Copied from rootView rather than passed in, so both fields always name the same view.
    this.rootLayout = rootView;
    this.balanceText = balanceText;
    this.coinIcon = coinIcon;
    this.contentLayout = contentLayout;
    this.cryptoText = cryptoText;
    this.dotIcon = dotIcon;
    this.fiatText = fiatText;
    this.reserveText = reserveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached. A given parent only shapes the root's LayoutParams, and attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.item_wallet_spot, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletSpotBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.balanceText;
      MaterialTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ShapeableImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The result is cast to ConstraintLayout at this assignment, so a view with this id of
      // another class throws ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cryptoText;
      MaterialTextView cryptoText = ViewBindings.findChildViewById(rootView, id);
      if (cryptoText == null) {
        break missingId;
      }

      id = R.id.dotIcon;
      ShapeableImageView dotIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotIcon == null) {
        break missingId;
      }

      id = R.id.fiatText;
      MaterialTextView fiatText = ViewBindings.findChildViewById(rootView, id);
      if (fiatText == null) {
        break missingId;
      }

      id = R.id.reserveText;
      MaterialTextView reserveText = ViewBindings.findChildViewById(rootView, id);
      if (reserveText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemWalletSpotBinding((ConstraintLayout) rootView, balanceText, coinIcon, contentLayout, cryptoText, dotIcon, fiatText, reserveText);
    }
    // id still holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
