/*
 * Gives the spot screen layout typed access to its pair name, the currency text beside it, the
 * favourite and back icons, and four tab text views. inflate builds the layout and passes the root
 * to bind. bind finds the eight child views in a fixed order and builds the object when all of
 * them exist; otherwise it throws an exception naming the first missing id.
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

/** Binding for R.layout.fragment_spot_new: the views its screen reads, found under the root by id. */
public final class FragmentSpotNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view given to bind, and bind stores it only after the cast
   * to ConstraintLayout succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView pairName;

  @NonNull
  public final MaterialTextView tabSellBuy;

  @NonNull
  public final MaterialTextView tabSwitcher;

  @NonNull
  public final MaterialTextView tabTrades;

  /**
   * tabsBackground is a MaterialTextView like the three tab views before it, so the layout must
   * declare it as that class for bind's typed lookup to succeed.
   */
  @NonNull
  public final MaterialTextView tabsBackground;

  /** The quote currency next to the pair name ("/USDT"). */
  @NonNull
  public final MaterialTextView tvCurrency2;

  /** The favourite star of the shown pair. */
  @NonNull
  public final ShapeableImageView ivFavorite;

  @NonNull
  public final ShapeableImageView backButton;

  /**
   * Private and called only from bind. The parameter order must match bind's call, since six
   * parameters share MaterialTextView and a swap would still compile.
   */
  private FragmentSpotNewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView pairName, @NonNull MaterialTextView tabSellBuy, @NonNull MaterialTextView tabSwitcher, @NonNull MaterialTextView tabTrades, @NonNull MaterialTextView tabsBackground, @NonNull MaterialTextView tvCurrency2, @NonNull ShapeableImageView ivFavorite, @NonNull ShapeableImageView backButton) {
    this.rootView = rootView;
    this.pairName = pairName;
    this.tabSellBuy = tabSellBuy;
    this.tabSwitcher = tabSwitcher;
    this.tabTrades = tabTrades;
    this.tabsBackground = tabsBackground;
    this.tvCurrency2 = tvCurrency2;
    this.ivFavorite = ivFavorite;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root to parent afterwards when asked. bind therefore
    // runs on a root already in parent, and if bind throws, the root stays added.
    View root = inflater.inflate(R.layout.fragment_spot_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotNewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Leaving the block by break keeps in id the value of the lookup that failed. The return at
    // the end of the block is its only other exit.
    missingId: {
      id = R.id.pairName;
      MaterialTextView pairName = ViewBindings.findChildViewById(rootView, id);
      if (pairName == null) {
        break missingId;
      }

      id = R.id.tabSellBuy;
      MaterialTextView tabSellBuy = ViewBindings.findChildViewById(rootView, id);
      if (tabSellBuy == null) {
        break missingId;
      }

      id = R.id.tabSwitcher;
      MaterialTextView tabSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitcher == null) {
        break missingId;
      }

      id = R.id.tabTrades;
      MaterialTextView tabTrades = ViewBindings.findChildViewById(rootView, id);
      if (tabTrades == null) {
        break missingId;
      }

      id = R.id.tabsBackground;
      MaterialTextView tabsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabsBackground == null) {
        break missingId;
      }

      id = R.id.tvCurrency2;
      MaterialTextView tvCurrency2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency2 == null) {
        break missingId;
      }

      // ivFavorite and backButton are looked up as ShapeableImageView. An element of another class
      // under these ids makes the assignment throw ClassCastException before the missing-view path
      // is reached.
      id = R.id.ivFavorite;
      ShapeableImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.backButton;
      ShapeableImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new FragmentSpotNewBinding((ConstraintLayout) rootView, pairName, tabSellBuy, tabSwitcher, tabTrades, tabsBackground, tvCurrency2, ivFavorite, backButton);
    }
    // For example, with no backButton in the layout, every earlier lookup passes and id stays
    // R.id.backButton. The message then ends with the full name in the form package:id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
