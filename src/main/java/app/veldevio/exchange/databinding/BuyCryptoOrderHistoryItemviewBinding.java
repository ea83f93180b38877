package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.veldevio.exchange.R;

/** Binding for R.layout.buy_crypto_order_history_itemview: the views its screen reads, found under the root by id. */
public final class BuyCryptoOrderHistoryItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BuyCryptoOrderHistoryItemviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCryptoOrderHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCryptoOrderHistoryItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_crypto_order_history_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCryptoOrderHistoryItemviewBinding bind(@NonNull View rootView) {
    return new BuyCryptoOrderHistoryItemviewBinding((ConstraintLayout) rootView);
  }
}
