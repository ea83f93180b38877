/*
 * Gives the init-process bottom sheet typed access to fifteen views under its ConstraintLayout
 * root: twelve MaterialTextViews and three ShapeableImageViews. A caller either calls inflate,
 * which builds the layout and hands its root to bind, or calls bind directly on a root it already
 * holds. bind looks the ids up one by one in a fixed order. It then either passes every found view
 * to the private constructor or throws for the first id it cannot find, so an instance exists only
 * when all fifteen views were found.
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

/** Binding for R.layout.bottom_sheet_buy_crypto_init_process: the views its screen reads, found under the root by id. */
public final class BottomSheetBuyCryptoInitProcessBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind, which casts it to ConstraintLayout; a layout whose top
   * element is another class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView b;

  @NonNull
  public final ShapeableImageView closeButton;

  @NonNull
  public final MaterialTextView c;

  @NonNull
  public final MaterialTextView f;

  @NonNull
  public final MaterialTextView i;

  @NonNull
  public final MaterialTextView k;

  @NonNull
  public final MaterialTextView l;

  @NonNull
  public final MaterialTextView m;

  @NonNull
  public final MaterialTextView o;

  @NonNull
  public final MaterialTextView p;

  @NonNull
  public final ShapeableImageView paymentIcon;

  @NonNull
  public final MaterialTextView paymentTitle;

  @NonNull
  public final ShapeableImageView providerIcon;

  @NonNull
  public final MaterialTextView providerTitle;

  @NonNull
  public final MaterialTextView rate;

  /**
   * Parameters run in a different order from the fields, with closeButton last; since most share
   * the type MaterialTextView, swapping two arguments in bind's call would still compile but
   * attach a field to the wrong view.
   */
  private BottomSheetBuyCryptoInitProcessBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView b, @NonNull MaterialTextView c, @NonNull MaterialTextView f, @NonNull MaterialTextView i, @NonNull MaterialTextView k, @NonNull MaterialTextView l, @NonNull MaterialTextView m, @NonNull MaterialTextView o, @NonNull MaterialTextView p, @NonNull ShapeableImageView paymentIcon, @NonNull MaterialTextView paymentTitle, @NonNull ShapeableImageView providerIcon, @NonNull MaterialTextView providerTitle, @NonNull MaterialTextView rate, @NonNull ShapeableImageView closeButton) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.f = f;
    this.i = i;
    this.k = k;
    this.l = l;
    this.m = m;
    this.o = o;
    this.p = p;
    this.paymentIcon = paymentIcon;
    this.paymentTitle = paymentTitle;
    this.providerIcon = providerIcon;
    this.providerTitle = providerTitle;
    this.rate = rate;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to be resolved against
   * and the caller must attach the root itself.
   */
  @NonNull
  public static BottomSheetBuyCryptoInitProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBuyCryptoInitProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root instead of parent; parent
    // is passed only so layout params can be built for it, and attaching happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_buy_crypto_init_process, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is never matched: ViewBindings.findChildViewById searches only below the
   * root's children, and returns null for a root that is not a ViewGroup, which makes the first
   * lookup fail.
   */
  @NonNull
  public static BottomSheetBuyCryptoInitProcessBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each step writes its id before searching, so a break leaves the missing id in id; falling
    // through to the return means all were found.
    missingId: {
      // Lookups run in this order, so if the ids for b and rate are both absent, the exception
      // names b's id.
      id = R.id.bottomSheetBuyCryptoInitProcessB;
      MaterialTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.bottomSheetBuyCryptoInitProcessC;
      MaterialTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.bottomSheetBuyCryptoInitProcessF;
      MaterialTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.bottomSheetBuyCryptoInitProcessI;
      MaterialTextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.bottomSheetBuyCryptoInitProcessK;
      MaterialTextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.bottomSheetBuyCryptoInitProcessL;
      MaterialTextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.bottomSheetBuyCryptoInitProcessM;
      MaterialTextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.bottomSheetBuyCryptoInitProcessO;
      MaterialTextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.bottomSheetBuyCryptoInitProcessP;
      MaterialTextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ShapeableImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      MaterialTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.providerIcon;
      ShapeableImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.providerTitle;
      MaterialTextView providerTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerTitle == null) {
        break missingId;
      }

      id = R.id.rate;
      MaterialTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ShapeableImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing view is reported before a
      // wrong root class is.
      return new BottomSheetBuyCryptoInitProcessBinding((ConstraintLayout) rootView, b, c, f, i, k, l, m, o, p, paymentIcon, paymentTitle, providerIcon, providerTitle, rate, closeButton);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so an absent rate
    // view yields a message ending in id/rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
