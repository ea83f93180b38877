/*
 * Binds the futures market layout: a divider, a heading row, a container, an empty-state include,
 * two lists, three checked-text tabs and two text views. bind first makes two lookups that may
 * come back null. It then checks the required views in a fixed order inside a labeled block and
 * throws a NullPointerException naming the first missing id. The include is wrapped in its own
 * NoRecordFoundLayoutBinding, and the root is cast to ConstraintLayout only once every lookup has
 * passed.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentMarketFuturesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list, separate from recyclerView; bind resolves the two under different ids.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * tabBtc, tabEth and tabUsdt are checked text views, so each carries a checked state the caller
   * can toggle.
   */
  @NonNull
  public final AppCompatCheckedTextView tabBtc;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatCheckedTextView tabEth;

  @NonNull
  public final AppCompatCheckedTextView tabUsdt;

  @NonNull
  public final MaterialTextView textView25;

  /**
   * titleText sits between tabBtc and tabEth in the parameter list, and bind passes arguments in
   * this exact order. The tabs share a type, so swapping them still compiles.
   */
  public FragmentMarketFuturesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayoutCompat container, @NonNull NoRecordFoundLayoutBinding noRecordFound,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull AppCompatCheckedTextView tabBtc, @NonNull MaterialTextView titleText,
      @NonNull AppCompatCheckedTextView tabEth, @NonNull AppCompatCheckedTextView tabUsdt,
      @NonNull MaterialTextView textView25) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.noRecordFound = noRecordFound;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tabBtc = tabBtc;
    this.titleText = titleText;
    this.tabEth = tabEth;
    this.tabUsdt = tabUsdt;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets inflate return the layout root; the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_market_futures, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketFuturesBinding bind(@NonNull View rootView) {
    // optional views, may be absent
    ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362064);
    // Both optional lookups run before the required ones and are not null-checked, so their
    // absence cannot stop the bind. A view of another class under either id would still fail its
    // cast.
    MaterialCardView cl2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362278);
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // id is set ahead of each required lookup, so the throw after the block can name whichever one
    // was missing.
    missingId: {
      id = 2131362327;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363105;
      // The heading row must be present for bind to continue, though no field keeps it.
      LinearLayoutCompat llHeading = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = 2131363205;
      LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363413;
      View noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      // The empty-state include is bound through its own binding class as soon as it is found.
      NoRecordFoundLayoutBinding binding_noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFound);

      id = 2131363700;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363717;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131364090;
      AppCompatCheckedTextView tabBtc =
          (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabBtc == null) {
        break missingId;
      }

      // The same id value is looked up as detailText, valueText or titleText in the other bindings
      // here. Resource ids are app-wide, and each lookup searches only its own root's tree.
      id = 2131364283;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364419;
      AppCompatCheckedTextView tabEth =
          (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabEth == null) {
        break missingId;
      }

      id = 2131364435;
      AppCompatCheckedTextView tabUsdt =
          (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabUsdt == null) {
        break missingId;
      }

      id = 2131364477;
      MaterialTextView textView25 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another type fails with ClassCastException after
      // every child was found.
      return new FragmentMarketFuturesBinding((ConstraintLayout) rootView, divider, container,
          binding_noRecordFound, recyclerView, recyclerView2, tabBtc, titleText, tabEth, tabUsdt,
          textView25);
    }
    // Reached only by a break; the message uses the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
