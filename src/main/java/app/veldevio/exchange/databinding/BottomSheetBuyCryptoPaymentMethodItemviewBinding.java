/*
 * Gives one payment-method list row typed access to its imgCheck and imgIcon images, its txtName
 * text, its inner layoutContent and its own root. inflate builds the row and passes its root to
 * bind. bind finds four views by id and reuses the root for rootLayout, then either constructs the
 * binding or throws for the first absent id.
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

/** Binding for R.layout.bottom_sheet_buy_crypto_payment_method_itemview: the views its screen reads, found under the root by id. */
public final class BottomSheetBuyCryptoPaymentMethodItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCheck;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView txtName;

  private BottomSheetBuyCryptoPaymentMethodItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgCheck, @NonNull ShapeableImageView imgIcon, @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView txtName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBuyCryptoPaymentMethodItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBuyCryptoPaymentMethodItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's root, not parent; parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.bottom_sheet_buy_crypto_payment_method_itemview, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBuyCryptoPaymentMethodItemviewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // rootLayout is not looked up because findChildViewById searches only below the root's
    // children, so an id on the root itself would never be found.
    missingId: {
      id = R.id.imgCheck;
      ShapeableImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // The lookup result is cast to ConstraintLayout here, so another view class with this id
      // throws ClassCastException rather than breaking out.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The row's root is its rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtName;
      MaterialTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new BottomSheetBuyCryptoPaymentMethodItemviewBinding((ConstraintLayout) rootView, imgCheck, imgIcon, layoutContent, rootLayout, txtName);
    }
    // If only txtName is absent, the three lookups before it pass and the message ends in
    // id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
