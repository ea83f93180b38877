/*
 * Wraps an inflated item_spot_new tree in an object holding typed references to its root and to
 * nineteen views found beneath it. Both inflate overloads inflate R.layout.item_spot_new and pass
 * the result to bind. bind searches each id once in a fixed order, halts at the first that is
 * absent, and otherwise builds the binding through the private constructor. Unlike the other
 * fields, h is never searched for: bind assigns the root itself to it, so h and getRoot() refer to
 * the same view. All fields are final, so a binding describes one tree for its whole life.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_spot_new: the views its screen reads, found under the root by id. */
public final class ItemSpotNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in h.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final MaterialTextView change;

  @NonNull
  public final MaterialTextView changeTextCurrency;

  /**
   * chart and currentChart are two separate LineChart views with distinct ids, filled from
   * R.id.chart and R.id.currentChart respectively.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ShapeableImageView coinLogo;

  @NonNull
  public final ShapeableImageView coinsLogo;

  @NonNull
  public final MaterialTextView currencyInBtc;

  @NonNull
  public final ConstraintLayout currencyParent;

  @NonNull
  public final MaterialTextView currencyText;

  @NonNull
  public final MaterialTextView currencyValue;

  @NonNull
  public final LineChart currentChart;

  /**
   * Held as a plain View; bind fills it from the child whose id is R.id.root, so callers must cast
   * it themselves to reach anything beyond View methods.
   */
  @NonNull
  public final View g;

  /**
   * Always the same object as rootView, which is why it is typed View even though it holds the
   * ConstraintLayout root.
   */
  @NonNull
  public final View h;

  @NonNull
  public final MaterialTextView keywords;

  @NonNull
  public final MaterialTextView last;

  @NonNull
  public final MaterialTextView leverageText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShapeableImageView star;

  @NonNull
  public final ConstraintLayout starParent;

  /**
   * Private, so bind is its only caller; the root arrives twice, once cast as the first argument
   * and once unchanged as h.
   */
  private ItemSpotNewBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout background, @NonNull MaterialTextView change, @NonNull MaterialTextView changeTextCurrency, @NonNull LineChart chart, @NonNull ShapeableImageView coinLogo, @NonNull ShapeableImageView coinsLogo, @NonNull MaterialTextView currencyInBtc, @NonNull ConstraintLayout currencyParent, @NonNull MaterialTextView currencyText, @NonNull MaterialTextView currencyValue, @NonNull LineChart currentChart, @NonNull View g, @NonNull View h, @NonNull MaterialTextView keywords, @NonNull MaterialTextView last, @NonNull MaterialTextView leverageText, @NonNull ProgressBar progress, @NonNull ShapeableImageView star, @NonNull ConstraintLayout starParent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.background = background;
    this.change = change;
    this.changeTextCurrency = changeTextCurrency;
    this.chart = chart;
    this.coinLogo = coinLogo;
    this.coinsLogo = coinsLogo;
    this.currencyInBtc = currencyInBtc;
    this.currencyParent = currencyParent;
    this.currencyText = currencyText;
    this.currencyValue = currencyValue;
    this.currentChart = currentChart;
    this.g = g;
    this.h = h;
    this.keywords = keywords;
    this.last = last;
    this.leverageText = leverageText;
    this.progress = progress;
    this.star = star;
    this.starParent = starParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds an unparented tree with no container layout params; callers placing it inside a list
   * should use the overload that takes a parent.
   */
  @NonNull
  public static ItemSpotNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from adding the view while still using parent to build layout
    // params. The explicit addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_spot_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of an inflated item_spot_new root and throws
   * NullPointerException naming the first id it cannot find.
   */
  @NonNull
  public static ItemSpotNewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is set before each search, so breaking out leaves it on the failed lookup. The search
    // walks the children of rootView and never matches rootView's own id. Each found view is cast
    // to its local's declared type, so a view of another class throws ClassCastException instead
    // of being reported missing.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.change;
      MaterialTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.changeTextCurrency;
      MaterialTextView changeTextCurrency = ViewBindings.findChildViewById(rootView, id);
      if (changeTextCurrency == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.coinLogo;
      ShapeableImageView coinLogo = ViewBindings.findChildViewById(rootView, id);
      if (coinLogo == null) {
        break missingId;
      }

      id = R.id.coinsLogo;
      ShapeableImageView coinsLogo = ViewBindings.findChildViewById(rootView, id);
      if (coinsLogo == null) {
        break missingId;
      }

      id = R.id.currencyInBtc;
      MaterialTextView currencyInBtc = ViewBindings.findChildViewById(rootView, id);
      if (currencyInBtc == null) {
        break missingId;
      }

      id = R.id.currencyParent;
      ConstraintLayout currencyParent = ViewBindings.findChildViewById(rootView, id);
      if (currencyParent == null) {
        break missingId;
      }

      id = R.id.currencyText;
      MaterialTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.currencyValue;
      MaterialTextView currencyValue = ViewBindings.findChildViewById(rootView, id);
      if (currencyValue == null) {
        break missingId;
      }

      id = R.id.currentChart;
      LineChart currentChart = ViewBindings.findChildViewById(rootView, id);
      if (currentChart == null) {
        break missingId;
      }

      // The star's id: the market rows' handlers read a tap on it as the favourite toggle (R.id.root), a row tap as R.id.wallet.
      id = R.id.root;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // h is the item's root, which carries its own id: the view holder's itemView, not a child.
      View h = rootView;

      id = R.id.keywords;
      MaterialTextView keywords = ViewBindings.findChildViewById(rootView, id);
      if (keywords == null) {
        break missingId;
      }

      id = R.id.last;
      MaterialTextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.leverageText;
      MaterialTextView leverageText = ViewBindings.findChildViewById(rootView, id);
      if (leverageText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.star;
      ShapeableImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.starParent;
      ConstraintLayout starParent = ViewBindings.findChildViewById(rootView, id);
      if (starParent == null) {
        break missingId;
      }

      // The cast requires item_spot_new's outermost element to be a ConstraintLayout; any other
      // root type throws ClassCastException before a binding exists.
      return new ItemSpotNewBinding((ConstraintLayout) rootView, animationView, background, change, changeTextCurrency, chart, coinLogo, coinsLogo, currencyInBtc, currencyParent, currencyText, currencyValue, currentChart, g, h, keywords, last, leverageText, progress, star, starParent);
    }
    // Reached only through a break. It converts the id left by the failed step into its resource
    // name, one ending in :id/chart when the chart lookup is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
