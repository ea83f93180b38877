/*
 * Gives the payment-method sheet typed access to its ConstraintLayout root, two MaterialTextViews
 * named by letter, the close image, the RecyclerView rvPaymentMethods and tvConfirm. inflate
 * builds the layout and passes its root to bind. bind finds each view by id in declaration order
 * and either calls the private constructor or throws naming the first id it cannot find.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.bottom_sheet_buy_crypto_payment_method: the views its screen reads, found under the root by id. */
public final class BottomSheetBuyCryptoPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView d;

  @NonNull
  public final MaterialTextView e;

  @NonNull
  public final ShapeableImageView ivClose;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final MaterialTextView tvConfirm;

  private BottomSheetBuyCryptoPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView d, @NonNull MaterialTextView e, @NonNull ShapeableImageView ivClose, @NonNull RecyclerView rvPaymentMethods, @NonNull MaterialTextView tvConfirm) {
    this.rootView = rootView;
    this.d = d;
    this.e = e;
    this.ivClose = ivClose;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBuyCryptoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBuyCryptoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; attaching,
    // if asked for, is done just below.
    View root = inflater.inflate(R.layout.bottom_sheet_buy_crypto_payment_method, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBuyCryptoPaymentMethodBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is assigned before each search, so when a break exits the block it names the view that
    // was not found.
    missingId: {
      id = R.id.bottomSheetBuyCryptoPaymentMethodD;
      MaterialTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.bottomSheetBuyCryptoPaymentMethodE;
      MaterialTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      // The generic result is cast to RecyclerView at this assignment, so a view of another class
      // carrying this id throws ClassCastException instead of reaching the missing-id message.
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MaterialTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new BottomSheetBuyCryptoPaymentMethodBinding((ConstraintLayout) rootView, d, e, ivClose, rvPaymentMethods, tvConfirm);
    }
    // For example, with every view present except tvConfirm, the four earlier lookups pass and the
    // message ends in id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
