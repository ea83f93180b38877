/*
 * Gives the buy-crypto screen typed references to its amount inputs, currency cards, section
 * layouts, payment lists, shimmer placeholders and labels. inflate creates the layout and hands
 * its root to bind. bind looks up a view by id for each field in a fixed order and wraps the
 * included shimmerEffect view in its own BuyCryptoShimmerEffectBinding. It then passes everything
 * to the private constructor. A missing view stops the lookups and throws with that view's
 * resource name. The root is reachable through getRoot and through the public root field, which
 * hold the same object.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_buy_crypto: the views its screen reads, found under the root by id. */
public final class ActivityBuyCryptoBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts it to ConstraintLayout, so any other root type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The root view, under the name the helpers read. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialTextView btnBuy;

  @NonNull
  public final MaterialCardView coinCard;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View coinSelector;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final MaterialCardView fiatCard;

  @NonNull
  public final View fiatSelector;

  @NonNull
  public final ConstraintLayout getSection;

  @NonNull
  public final ShapeableImageView ivCoinIcon;

  @NonNull
  public final ShapeableImageView ivFiatIcon;

  /**
   * Plain View like coinSelector: the binding checks only that the id exists, not its class.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final ConstraintLayout methodsSection;

  @NonNull
  public final ConstraintLayout providersSection;

  @NonNull
  public final MaterialTextView quickAmountButton;

  /**
   * Holds a SwipeRefreshLayout, so refresh listeners and the refreshing indicator are driven
   * through this field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshButton;

  /**
   * The binding sets no adapter or layout manager on this list or on rvPaymentProviders; both
   * arrive exactly as inflated.
   */
  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final RecyclerView rvPaymentProviders;

  @NonNull
  public final ShimmerFrameLayout shimmerContent;

  /**
   * A nested binding rather than a view: bind wraps the view found under R.id.shimmerEffect, so
   * that view's own children are reached through this object.
   */
  @NonNull
  public final BuyCryptoShimmerEffectBinding shimmerEffect;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout spendSection;

  @NonNull
  public final MaterialTextView submitButton;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final MaterialTextView tvBuy;

  @NonNull
  public final MaterialTextView tvCoinCurrency;

  @NonNull
  public final MaterialTextView tvFiatCurrency;

  @NonNull
  public final MaterialTextView tvMinRequirement;

  @NonNull
  public final MaterialTextView tvPaymentMethod;

  @NonNull
  public final MaterialTextView tvPayout;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvYouGet;

  @NonNull
  public final MaterialTextView tvYouSpend;

  /**
   * Only bind calls this constructor. contentLayout comes last here though declared earlier among
   * the fields. The arguments in bind must follow this parameter order, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityBuyCryptoBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText amountInput, @NonNull MaterialTextView backButton, @NonNull MaterialTextView btnBuy, @NonNull MaterialCardView coinCard, @NonNull View coinSelector, @NonNull TextInputEditText etAmount, @NonNull MaterialCardView fiatCard, @NonNull View fiatSelector, @NonNull ConstraintLayout getSection, @NonNull ShapeableImageView ivCoinIcon, @NonNull ShapeableImageView ivFiatIcon, @NonNull View loadingView, @NonNull ConstraintLayout methodsSection, @NonNull ConstraintLayout providersSection, @NonNull MaterialTextView quickAmountButton, @NonNull SwipeRefreshLayout refreshButton, @NonNull RecyclerView rvPaymentMethods, @NonNull RecyclerView rvPaymentProviders, @NonNull ShimmerFrameLayout shimmerContent, @NonNull BuyCryptoShimmerEffectBinding shimmerEffect, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ConstraintLayout spendSection, @NonNull MaterialTextView submitButton, @NonNull MaterialCardView summaryCard, @NonNull MaterialTextView tvBuy, @NonNull MaterialTextView tvCoinCurrency, @NonNull MaterialTextView tvFiatCurrency, @NonNull MaterialTextView tvMinRequirement, @NonNull MaterialTextView tvPaymentMethod, @NonNull MaterialTextView tvPayout, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvYouGet, @NonNull MaterialTextView tvYouSpend, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    // root and rootView refer to the same object; either name reaches the layout root.
    this.root = rootView;
    this.amountInput = amountInput;
    this.backButton = backButton;
    this.btnBuy = btnBuy;
    this.coinCard = coinCard;
    this.coinSelector = coinSelector;
    this.etAmount = etAmount;
    this.fiatCard = fiatCard;
    this.fiatSelector = fiatSelector;
    this.getSection = getSection;
    this.ivCoinIcon = ivCoinIcon;
    this.ivFiatIcon = ivFiatIcon;
    this.loadingView = loadingView;
    this.methodsSection = methodsSection;
    this.providersSection = providersSection;
    this.quickAmountButton = quickAmountButton;
    this.refreshButton = refreshButton;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvPaymentProviders = rvPaymentProviders;
    this.shimmerContent = shimmerContent;
    this.shimmerEffect = shimmerEffect;
    this.shimmerLayout = shimmerLayout;
    this.spendSection = spendSection;
    this.submitButton = submitButton;
    this.summaryCard = summaryCard;
    this.tvBuy = tvBuy;
    this.tvCoinCurrency = tvCoinCurrency;
    this.tvFiatCurrency = tvFiatCurrency;
    this.tvMinRequirement = tvMinRequirement;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPayout = tvPayout;
    this.tvTitle = tvTitle;
    this.tvYouGet = tvYouGet;
    this.tvYouSpend = tvYouSpend;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCryptoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for the parent's type
    // without adding it, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_buy_crypto, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCryptoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Labeled block: each null lookup breaks out past the return to the throw below, with id left
    // at the failed id, so the lookup order decides which missing view gets reported.
    missingId: {
      id = R.id.amountInput;
      // findChildViewById is generic and the cast happens at this assignment, so a view of another
      // class under this id throws ClassCastException rather than being treated as missing.
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.coinCard;
      MaterialCardView coinCard = ViewBindings.findChildViewById(rootView, id);
      if (coinCard == null) {
        break missingId;
      }

      id = R.id.coinSelector;
      // A plain View lookup accepts whatever view class the layout places under this id.
      View coinSelector = ViewBindings.findChildViewById(rootView, id);
      if (coinSelector == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.fiatCard;
      MaterialCardView fiatCard = ViewBindings.findChildViewById(rootView, id);
      if (fiatCard == null) {
        break missingId;
      }

      id = R.id.fiatSelector;
      View fiatSelector = ViewBindings.findChildViewById(rootView, id);
      if (fiatSelector == null) {
        break missingId;
      }

      id = R.id.getSection;
      ConstraintLayout getSection = ViewBindings.findChildViewById(rootView, id);
      if (getSection == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      ShapeableImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivFiatIcon;
      ShapeableImageView ivFiatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFiatIcon == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.methodsSection;
      ConstraintLayout methodsSection = ViewBindings.findChildViewById(rootView, id);
      if (methodsSection == null) {
        break missingId;
      }

      id = R.id.providersSection;
      ConstraintLayout providersSection = ViewBindings.findChildViewById(rootView, id);
      if (providersSection == null) {
        break missingId;
      }

      id = R.id.quickAmountButton;
      MaterialTextView quickAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (quickAmountButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      SwipeRefreshLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rvPaymentProviders;
      RecyclerView rvPaymentProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentProviders == null) {
        break missingId;
      }

      id = R.id.shimmerContent;
      ShimmerFrameLayout shimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      // The include's root is first fetched as a plain View and null-checked, so a missing include
      // is reported under this id like any other view.
      View shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }
      // BuyCryptoShimmerEffectBinding.bind runs on the included view. Nothing here catches its
      // exceptions, so any failure inside it leaves this bind uncaught, and the outer throw below
      // is not reached.
      BuyCryptoShimmerEffectBinding binding_shimmerEffect = BuyCryptoShimmerEffectBinding.bind(shimmerEffect);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.spendSection;
      ConstraintLayout spendSection = ViewBindings.findChildViewById(rootView, id);
      if (spendSection == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      MaterialTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCoinCurrency;
      MaterialTextView tvCoinCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCurrency == null) {
        break missingId;
      }

      id = R.id.tvFiatCurrency;
      MaterialTextView tvFiatCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatCurrency == null) {
        break missingId;
      }

      id = R.id.tvMinRequirement;
      MaterialTextView tvMinRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRequirement == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      MaterialTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPayout;
      MaterialTextView tvPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYouGet;
      MaterialTextView tvYouGet = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGet == null) {
        break missingId;
      }

      id = R.id.tvYouSpend;
      MaterialTextView tvYouSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvYouSpend == null) {
        break missingId;
      }

      // Looked up last, which matches its place as the final constructor argument.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding_shimmerEffect is passed, not the raw
      // shimmerEffect view.
      return new ActivityBuyCryptoBinding((ConstraintLayout) rootView, amountInput, backButton, btnBuy, coinCard, coinSelector, etAmount, fiatCard, fiatSelector, getSection, ivCoinIcon, ivFiatIcon, loadingView, methodsSection, providersSection, quickAmountButton, refreshButton, rvPaymentMethods, rvPaymentProviders, shimmerContent, binding_shimmerEffect, shimmerLayout, spendSection, submitButton, summaryCard, tvBuy, tvCoinCurrency, tvFiatCurrency, tvMinRequirement, tvPaymentMethod, tvPayout, tvTitle, tvYouGet, tvYouSpend, contentLayout);
    }
    // Example: if tvPayout is missing, the lookups through tvPaymentMethod succeed, id stays at
    // R.id.tvPayout, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
