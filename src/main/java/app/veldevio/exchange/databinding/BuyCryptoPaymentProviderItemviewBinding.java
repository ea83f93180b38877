/*
 * Gives a payment provider row typed references to its logos, check and status images, texts and
 * layouts. The inflate methods inflate the row layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws naming the first id not found. The root layout is not searched for but taken from the
 * root view itself, so it and getRoot are one object.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.buy_crypto_payment_provider_itemview: the views its screen reads, found under the root by id. */
public final class BuyCryptoPaymentProviderItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgByLogo;

  @NonNull
  public final ShapeableImageView imgCheck;

  @NonNull
  public final ShapeableImageView imgLogo;

  /**
   * Typed AppCompatImageView, unlike the other images, so the view under imgStatus must be an
   * AppCompatImageView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView txtBy;

  @NonNull
  public final MaterialTextView txtFees;

  @NonNull
  public final MaterialTextView txtName;

  @NonNull
  public final MaterialTextView txtPaymentType;

  @NonNull
  public final MaterialTextView txtPrice;

  /**
   * Private and called only by bind, after every lookup returned a non-null view.
   */
  private BuyCryptoPaymentProviderItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgByLogo, @NonNull ShapeableImageView imgCheck, @NonNull ShapeableImageView imgLogo, @NonNull AppCompatImageView imgStatus, @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView txtBy, @NonNull MaterialTextView txtFees, @NonNull MaterialTextView txtName, @NonNull MaterialTextView txtPaymentType, @NonNull MaterialTextView txtPrice) {
    this.rootView = rootView;
    this.imgByLogo = imgByLogo;
    this.imgCheck = imgCheck;
    this.imgLogo = imgLogo;
    this.imgStatus = imgStatus;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.txtBy = txtBy;
    this.txtFees = txtFees;
    this.txtName = txtName;
    this.txtPaymentType = txtPaymentType;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCryptoPaymentProviderItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCryptoPaymentProviderItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent and returns the
    // row's own root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.buy_crypto_payment_provider_itemview, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and every other id must be on a view below it, because
   * the search skips rootView itself.
   */
  @NonNull
  public static BuyCryptoPaymentProviderItemviewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.imgByLogo;
      ShapeableImageView imgByLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgByLogo == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ShapeableImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ShapeableImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The row's root is its rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtBy;
      MaterialTextView txtBy = ViewBindings.findChildViewById(rootView, id);
      if (txtBy == null) {
        break missingId;
      }

      id = R.id.txtFees;
      MaterialTextView txtFees = ViewBindings.findChildViewById(rootView, id);
      if (txtFees == null) {
        break missingId;
      }

      id = R.id.txtName;
      MaterialTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      MaterialTextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once as rootLayout, so getRoot() and
      // rootLayout always return the same view.
      return new BuyCryptoPaymentProviderItemviewBinding((ConstraintLayout) rootView, imgByLogo, imgCheck, imgLogo, imgStatus, layoutContent, rootLayout, txtBy, txtFees, txtName, txtPaymentType, txtPrice);
    }
    // Example: if the three ShapeableImageViews are found but imgStatus is missing, id equals
    // R.id.imgStatus at the break, and the message ends with <package>:id/imgStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
