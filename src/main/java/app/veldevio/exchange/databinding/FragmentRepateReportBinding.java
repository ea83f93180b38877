/*
 * Wraps the fragment_repate_report layout, a RelativeLayout root holding a list, a swipe-refresh
 * container and two text views, in typed fields. inflate builds the layout and calls bind. bind
 * checks four ids in order and throws a NullPointerException with the resource name of the first
 * one that is absent.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class FragmentRepateReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView dateText;

  public FragmentRepateReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView reportList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView dateText) {
    this.rootView = rootView;
    this.reportList = reportList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the addView below does
    // so, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_repate_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepateReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this block by break skips the constructor and goes to the throw, with id still
    // holding the failed value.
    missingId: {
      // reportList uses the same id value as historyList in FragmentOrderHistoryBinding, and the
      // refresh and title lookups below reuse that binding's ids as well.
      id = 2131363706;
      RecyclerView reportList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = 2131363997;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewLookup.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131364283;
      MaterialTextView titleText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364393;
      MaterialTextView dateText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout is rejected here by a ClassCastException, after all
      // four lookups succeeded.
      return new FragmentRepateReportBinding((RelativeLayout) rootView, reportList, refreshLayout,
          titleText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
