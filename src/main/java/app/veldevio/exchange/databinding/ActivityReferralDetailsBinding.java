/*
 * Wraps the inflated activity_referral_details layout and exposes each required view, including
 * the root, as a final field. The inflate overloads inflate R.layout.activity_referral_details and
 * pass the root to bind. bind looks each id up in a fixed order and wraps the view found for
 * R.id.noRecordFound in a NoRecordFoundLayoutBinding. It calls the private constructor only when
 * no lookup returned null. Otherwise the first missing view ends the lookup with a
 * NullPointerException that names it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_referral_details: the views its screen reads, found under the root by id. */
public final class ActivityReferralDetailsBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot; both give the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnFilter;

  @NonNull
  public final TextInputEditText containerSearchInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView fromText;

  @NonNull
  public final MaterialTextView labelView;

  @NonNull
  public final MaterialTextView languageText;

  @NonNull
  public final View menuBack;

  /**
   * Holds the nested binding built from the included no-record view, not the view itself; the raw
   * view is not kept as a field of this class.
   */
  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final MaterialTextView pageCountView;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final SwipeRefreshLayout refreshItems;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView totalView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUid;

  @NonNull
  public final MaterialTextView tvLevel;

  @NonNull
  public final MaterialTextView tvEmailAndMobile;

  @NonNull
  public final MaterialTextView tvZaltaRix;

  /**
   * Private; only bind calls it, after every argument has been checked for null, and it stores
   * each reference unchanged.
   */
  private ActivityReferralDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnFilter, @NonNull TextInputEditText containerSearchInput, @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView fromText, @NonNull MaterialTextView labelView, @NonNull MaterialTextView languageText, @NonNull View menuBack, @NonNull NoRecordFoundLayoutBinding noRecordFound, @NonNull MaterialTextView pageCountView, @NonNull RecyclerView recyclerItems, @NonNull SwipeRefreshLayout refreshItems, @NonNull MaterialTextView statusText, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialTextView totalView, @NonNull final MaterialTextView tvTitle, @NonNull final MaterialTextView tvUid, @NonNull final MaterialTextView tvLevel, @NonNull final MaterialTextView tvEmailAndMobile, @NonNull final MaterialTextView tvZaltaRix) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.containerSearchInput = containerSearchInput;
    this.contentLayout = contentLayout;
    this.fromText = fromText;
    this.labelView = labelView;
    this.languageText = languageText;
    this.menuBack = menuBack;
    this.noRecordFound = noRecordFound;
    this.pageCountView = pageCountView;
    this.recyclerItems = recyclerItems;
    this.refreshItems = refreshItems;
    this.statusText = statusText;
    this.swipeRefresh = swipeRefresh;
    this.totalView = totalView;
    this.tvTitle = tvTitle;
    this.tvUid = tvUid;
    this.tvLevel = tvLevel;
    this.tvEmailAndMobile = tvEmailAndMobile;
    this.tvZaltaRix = tvZaltaRix;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: with no parent, the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivityReferralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, and attaching happens only through the
   * explicit addView. That call throws NullPointerException if attachToParent is true and parent
   * is null.
   */
  @NonNull
  public static ActivityReferralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the inflated layout root. Lookups run in field order, and the first one that
   * returns null decides which id the exception names.
   */
  @NonNull
  public static ActivityReferralDetailsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the exception code below, with id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.btnFilter;
      MaterialTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.containerSearchInput;
      TextInputEditText containerSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchInput == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fromText;
      MaterialTextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.labelView;
      MaterialTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.languageText;
      MaterialTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.menuBack;
      View menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      // The included view is checked for null like any other view before it is wrapped. A missing
      // include is therefore reported here under R.id.noRecordFound rather than inside the nested
      // bind.
      id = R.id.noRecordFound;
      View noRecordFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundView == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding. Nothing here catches exceptions, so
      // any exception from NoRecordFoundLayoutBinding.bind propagates out of this bind unchanged.
      NoRecordFoundLayoutBinding noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFoundView);

      id = R.id.pageCountView;
      MaterialTextView pageCountView = ViewBindings.findChildViewById(rootView, id);
      if (pageCountView == null) {
        break missingId;
      }

      id = R.id.recyclerItems;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.refreshItems;
      SwipeRefreshLayout refreshItems = ViewBindings.findChildViewById(rootView, id);
      if (refreshItems == null) {
        break missingId;
      }

      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.totalView;
      MaterialTextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // From tvTitle on, id is set inside the null branch before the break. Without that
      // assignment, the message would still name R.id.totalView.
      final MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      final MaterialTextView tvUid = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvUid);
      if (tvUid == null) {
        id = R.id.tvUid;
        break missingId;
      }
      final MaterialTextView tvLevel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvLevel);
      if (tvLevel == null) {
        id = R.id.tvLevel;
        break missingId;
      }
      final MaterialTextView tvEmailAndMobile = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvEmailAndMobile);
      if (tvEmailAndMobile == null) {
        id = R.id.tvEmailAndMobile;
        break missingId;
      }
      final MaterialTextView tvZaltaRix = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvZaltaRix);
      if (tvZaltaRix == null) {
        id = R.id.tvZaltaRix;
        break missingId;
      }
      // The cast to ConstraintLayout happens only here, after every lookup has passed; any other
      // root type throws ClassCastException.
      return new ActivityReferralDetailsBinding((ConstraintLayout) rootView, btnFilter, containerSearchInput, contentLayout, fromText, labelView, languageText, menuBack, noRecordFound, pageCountView, recyclerItems, refreshItems, statusText, swipeRefresh, totalView, tvTitle, tvUid, tvLevel, tvEmailAndMobile, tvZaltaRix);
    }
    // Example: a missing tvLevel produces a message ending in the full resource name of
    // R.id.tvLevel, built by getResourceName from the value left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
