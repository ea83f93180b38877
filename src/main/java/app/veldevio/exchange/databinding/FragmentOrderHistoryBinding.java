/*
 * Exposes the children of the fragment_order_history layout as typed fields on a RelativeLayout
 * root. inflate creates the layout and calls bind. bind confirms five ids in order and fails with
 * a NullPointerException naming the first one that is absent.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialTextView titleText;

  public FragmentOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull NoRecordFoundLayoutBinding noRecordFound, @NonNull RecyclerView historyList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens in the addView call, only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the constructor call and lands on the throw, with id
    // left at the failing lookup.
    missingId: {
      // The view at this id is required for bind to succeed, even though no field holds it.
      id = 2131362133;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363413;
      View noRecordFound = ViewLookup.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      // The included layout is bound immediately after it is found, before the list lookup runs.
      NoRecordFoundLayoutBinding binding_noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFound);

      id = 2131363706;
      RecyclerView historyList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = 2131363997;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewLookup.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131364283;
      // This id value is the same one FragmentMarketSpotBinding uses for footerText and
      // FragmentRepateReportBinding uses for titleText.
      MaterialTextView titleText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after all five
      // children were found.
      return new FragmentOrderHistoryBinding((RelativeLayout) rootView, binding_noRecordFound,
          historyList, refreshLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
