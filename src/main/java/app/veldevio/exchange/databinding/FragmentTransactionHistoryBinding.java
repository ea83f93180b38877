/*
 * Binds the transaction-history layout, whose root is a SwipeRefreshLayout, to typed fields.
 * inflate inflates R.layout.fragment_transaction_history and passes the root to bind. bind checks
 * emptyState and then recycler_view, wraps the empty-state view in its own
 * NoRecordFoundLayoutBinding, and builds the binding. A null result for either id stops bind with
 * a NullPointerException that names that id. The root object ends up in rootView, root and
 * swipeRefresh alike.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  /** The root view, under the name the helpers read. */
  public final SwipeRefreshLayout root;

  public final NoRecordFoundLayoutBinding emptyState;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public FragmentTransactionHistoryBinding(SwipeRefreshLayout rootView,
      NoRecordFoundLayoutBinding emptyState, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.root = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentTransactionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransactionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because attaching happens through addView below. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransactionHistoryBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = K2_2.a(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view is checked, so any exception it throws comes
      // ahead of a report about a missing recycler_view.
      NoRecordFoundLayoutBinding binding_emptyState = NoRecordFoundLayoutBinding.bind(emptyState);

      id = R.id.recycler_view;
      RecyclerView recyclerView = K2_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout. A layout whose root is of another class throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentTransactionHistoryBinding((SwipeRefreshLayout) rootView, binding_emptyState,
          recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
