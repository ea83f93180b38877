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

/** Binding for R.layout.buy_crypto_shimmer_effect: the views its screen reads, found under the root by id. */
public final class BuyCryptoShimmerEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView labelPlaceholder;

  @NonNull
  public final ConstraintLayout listPlaceholder;

  private BuyCryptoShimmerEffectBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView labelPlaceholder, @NonNull ConstraintLayout listPlaceholder) {
    this.rootView = rootView;
    this.labelPlaceholder = labelPlaceholder;
    this.listPlaceholder = listPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCryptoShimmerEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCryptoShimmerEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_crypto_shimmer_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCryptoShimmerEffectBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.labelPlaceholder;
      MaterialTextView labelPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (labelPlaceholder == null) {
        break missingId;
      }

      id = R.id.listPlaceholder;
      ConstraintLayout listPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (listPlaceholder == null) {
        break missingId;
      }

      return new BuyCryptoShimmerEffectBinding((ConstraintLayout) rootView, labelPlaceholder, listPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
