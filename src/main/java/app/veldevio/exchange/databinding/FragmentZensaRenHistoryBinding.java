/*
 * Binds a history layout whose root is a SwipeRefreshLayout. inflate inflates
 * R.layout.fragment_trading_bonus_history and passes the root to bind. bind checks emptyState and
 * then recycler_view, and wraps the empty-state view in a NoRecordFoundLayoutBinding. It then
 * builds the binding, or throws NullPointerException naming the first id that came back null. The
 * root object is kept both as rootView and as swipeRefresh.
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

public final class FragmentZensaRenHistoryBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh. Unlike the transaction-history binding, there is no root alias
   * field here.
   */
  public final SwipeRefreshLayout rootView;

  public final NoRecordFoundLayoutBinding emptyState;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public FragmentZensaRenHistoryBinding(SwipeRefreshLayout rootView,
      NoRecordFoundLayoutBinding emptyState, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentZensaRenHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentZensaRenHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trading_bonus_history, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentZensaRenHistoryBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = K2_2.a(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      NoRecordFoundLayoutBinding binding_emptyState = NoRecordFoundLayoutBinding.bind(emptyState);

      id = R.id.recycler_view;
      RecyclerView recyclerView = K2_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, so the layout's root itself must be a
      // SwipeRefreshLayout or this throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentZensaRenHistoryBinding((SwipeRefreshLayout) rootView,
          binding_emptyState, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
