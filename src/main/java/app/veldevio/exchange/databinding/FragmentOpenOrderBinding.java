/*
 * Gives typed access to the children of the fragment_open_order layout, whose root is a
 * RelativeLayout. The inflate overloads create that layout and delegate to bind. bind checks
 * eleven ids in a fixed order, turns the included no-record view into its own binding, and passes
 * everything to the constructor. The first id that finds nothing ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class FragmentOpenOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RecyclerView tradeList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialTextView thirdText;

  @NonNull
  public final View firstTabIndicator;

  /**
   * Each argument lands in the field of the same name, and bind passes them in this same sequence.
   */
  public FragmentOpenOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat headerLayout, @NonNull LinearLayoutCompat footerLayout,
      @NonNull NoRecordFoundLayoutBinding noRecordFound, @NonNull RecyclerView orderList,
      @NonNull RecyclerView tradeList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText,
      @NonNull MaterialTextView thirdText, @NonNull View firstTabIndicator) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.noRecordFound = noRecordFound;
    this.orderList = orderList;
    this.tradeList = tradeList;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstTabIndicator = firstTabIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes the root's layout
    // params, and the addView below does the attaching, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // On any null lookup, the break leaves this block with id set to the failing value and jumps
    // to the exception after it.
    missingId: {
      id = 2131363084;
      LinearLayoutCompat headerLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The view at this id must be present for bind to succeed, but unlike the one before it, it
      // is not stored in the binding.
      id = 2131363093;
      LinearLayoutCompat headerLayout2 = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (headerLayout2 == null) {
        break missingId;
      }

      id = 2131363218;
      LinearLayoutCompat footerLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363413;
      View noRecordFound = ViewLookup.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the remaining ids are checked. The
      // noRecordFound field holds this nested binding, not the raw view.
      NoRecordFoundLayoutBinding binding_noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFound);

      id = 2131363705;
      RecyclerView orderList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = 2131363715;
      RecyclerView tradeList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (tradeList == null) {
        break missingId;
      }

      id = 2131363997;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewLookup.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131364169;
      MaterialTextView firstText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364347;
      MaterialTextView secondText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364512;
      MaterialTextView thirdText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // This is the only lookup here that takes its id from the R class by name. A failure still
      // reports through the same break and throw.
      id = R.id.firstTabIndicator;
      View firstTabIndicator = ViewLookup.findChildViewById(rootView, id);
      if (firstTabIndicator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point. A root of another type passes every
      // lookup and then fails with a ClassCastException.
      return new FragmentOpenOrderBinding((RelativeLayout) rootView, headerLayout, footerLayout,
          binding_noRecordFound, orderList, tradeList, refreshLayout, firstText, secondText,
          thirdText, firstTabIndicator);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message, for example the id 2131363997 when refreshLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
