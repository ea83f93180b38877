/*
 * Gives a loading placeholder layout typed references to its label, list container and plain
 * placeholder views. The inflate methods inflate the layout and pass its root to bind. bind looks
 * up each id below the root in a fixed order and throws naming the first one missing. The
 * constructor stores each view by name, so the order of the field declarations has no effect on
 * which view a field holds.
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

/** Binding for R.layout.buy_crypto_shimmer_effect: the views its screen reads, found under the root by id. */
public final class BuyCryptoShimmerEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView labelPlaceholder;

  /**
   * Typed as plain View, so any kind of view under this id and the other View-typed ids is
   * accepted without a cast failure; only a missing id fails.
   */
  @NonNull
  public final View footerPlaceholder;

  @NonNull
  public final View feePlaceholder;

  @NonNull
  public final View providerPlaceholder;

  @NonNull
  public final View methodPlaceholder;

  @NonNull
  public final View amountPlaceholder;

  @NonNull
  public final View coinPlaceholder;

  @NonNull
  public final View titlePlaceholder;

  @NonNull
  public final View subtitlePlaceholder;

  /**
   * Typed ConstraintLayout, so the view under listPlaceholder must be one, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout listPlaceholder;

  /**
   * Parameters follow bind's lookup order, which differs from the field declaration order. Each is
   * assigned to the field of the same name, so that difference changes nothing.
   */
  private BuyCryptoShimmerEffectBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView labelPlaceholder, @NonNull ConstraintLayout listPlaceholder, @NonNull View subtitlePlaceholder, @NonNull View titlePlaceholder, @NonNull View coinPlaceholder, @NonNull View amountPlaceholder, @NonNull View methodPlaceholder, @NonNull View providerPlaceholder, @NonNull View feePlaceholder, @NonNull View footerPlaceholder) {
    this.rootView = rootView;
    this.labelPlaceholder = labelPlaceholder;
    this.listPlaceholder = listPlaceholder;
    this.subtitlePlaceholder = subtitlePlaceholder;
    this.titlePlaceholder = titlePlaceholder;
    this.coinPlaceholder = coinPlaceholder;
    this.amountPlaceholder = amountPlaceholder;
    this.methodPlaceholder = methodPlaceholder;
    this.providerPlaceholder = providerPlaceholder;
    this.feePlaceholder = feePlaceholder;
    this.footerPlaceholder = footerPlaceholder;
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
    // Passing parent with false gives the root layout params from parent, and makes inflate return
    // the placeholder root itself, which bind needs.
    View root = inflater.inflate(R.layout.buy_crypto_shimmer_effect, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout root, and the ids are searched only below it.
   */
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

      id = R.id.subtitlePlaceholder;
      View subtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.titlePlaceholder;
      View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      id = R.id.coinPlaceholder;
      View coinPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coinPlaceholder == null) {
        break missingId;
      }

      id = R.id.amountPlaceholder;
      View amountPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (amountPlaceholder == null) {
        break missingId;
      }

      id = R.id.methodPlaceholder;
      View methodPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (methodPlaceholder == null) {
        break missingId;
      }

      id = R.id.providerPlaceholder;
      View providerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (providerPlaceholder == null) {
        break missingId;
      }

      id = R.id.feePlaceholder;
      View feePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (feePlaceholder == null) {
        break missingId;
      }

      id = R.id.footerPlaceholder;
      View footerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (footerPlaceholder == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast happens here.
      return new BuyCryptoShimmerEffectBinding((ConstraintLayout) rootView, labelPlaceholder, listPlaceholder, subtitlePlaceholder, titlePlaceholder, coinPlaceholder, amountPlaceholder, methodPlaceholder, providerPlaceholder, feePlaceholder, footerPlaceholder);
    }
    // Example: with labelPlaceholder and listPlaceholder found but subtitlePlaceholder missing, id
    // holds R.id.subtitlePlaceholder, and the message ends with <package>:id/subtitlePlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
