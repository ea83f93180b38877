/*
 * Binds the children of the fragment_market_spot layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload inflates that layout and passes its root
 * to bind. bind finds each required child by id, wraps the included no-record view in its own
 * binding, and builds the object through the constructor. A missing child stops bind with a
 * NullPointerException naming the first id not found, so a binding returned by bind holds a found
 * view in every field.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class FragmentMarketSpotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final RecyclerView pairList;

  @NonNull
  public final RecyclerView marketList;

  @NonNull
  public final AppCompatCheckedTextView firstTab;

  @NonNull
  public final AppCompatCheckedTextView secondTab;

  @NonNull
  public final AppCompatCheckedTextView thirdTab;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Parameters follow the order in which bind looks the views up, not the order in which the
   * fields are declared, so firstTab, footerText, secondTab and thirdTab must be passed in that
   * sequence.
   */
  public FragmentMarketSpotBinding(@NonNull ConstraintLayout rootView, @NonNull View blankView,
      @NonNull LinearLayoutCompat filterLayout, @NonNull NoRecordFoundLayoutBinding noRecordFound,
      @NonNull RecyclerView pairList, @NonNull RecyclerView marketList,
      @NonNull AppCompatCheckedTextView firstTab, @NonNull MaterialTextView footerText,
      @NonNull AppCompatCheckedTextView secondTab, @NonNull AppCompatCheckedTextView thirdTab,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.filterLayout = filterLayout;
    this.noRecordFound = noRecordFound;
    this.pairList = pairList;
    this.marketList = marketList;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent only shapes the root's layout params, and the
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSpotBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the value that
    // failed. That skips the return and reaches the throw below.
    missingId: {
      // This container, the card at the next id and the tabs layout further down must all exist
      // for bind to succeed, though the binding keeps no field for any of them.
      id = 2131362064;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131362278;
      MaterialCardView cardView = (MaterialCardView) ViewLookup.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362327;
      View blankView = ViewLookup.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = 2131363205;
      LinearLayoutCompat filterLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = 2131363209;
      LinearLayoutCompat filterTabsLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (filterTabsLayout == null) {
        break missingId;
      }

      id = 2131363413;
      View noRecordFound = ViewLookup.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      // The included view is wrapped right away, before the later ids are checked, and the
      // noRecordFound field stores this nested binding rather than the raw view.
      NoRecordFoundLayoutBinding binding_noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFound);

      id = 2131363716;
      RecyclerView pairList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (pairList == null) {
        break missingId;
      }

      id = 2131363717;
      RecyclerView marketList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (marketList == null) {
        break missingId;
      }

      id = 2131364090;
      AppCompatCheckedTextView firstTab = (AppCompatCheckedTextView) ViewLookup.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = 2131364283;
      MaterialTextView footerText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131364419;
      AppCompatCheckedTextView secondTab = (AppCompatCheckedTextView) ViewLookup.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = 2131364435;
      AppCompatCheckedTextView thirdTab = (AppCompatCheckedTextView) ViewLookup.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = 2131364477;
      MaterialTextView titleText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the root itself to be a ConstraintLayout. A root of any other type fails
      // here with a ClassCastException, after every child was found.
      return new FragmentMarketSpotBinding((ConstraintLayout) rootView, blankView, filterLayout,
          binding_noRecordFound, pairList, marketList, firstTab, footerText, secondTab, thirdTab,
          titleText);
    }
    // Example: if the lookup at 2131363716 returns null, id still holds that value when the block
    // is left. The message then ends with the resource name the Resources object reports for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
