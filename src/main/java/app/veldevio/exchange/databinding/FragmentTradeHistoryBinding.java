/*
 * Binds the trade-history layout. inflate builds the tree and hands its root to bind, which checks
 * five ids in a fixed order and wraps the no-record view in its own binding before storing it. A
 * null lookup result leaves the labeled block and throws a NullPointerException naming the failing
 * id.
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

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class FragmentTradeHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built by NoRecordFoundLayoutBinding.bind from the view
   * found under no_record_layout.
   */
  @NonNull
  public final NoRecordFoundLayoutBinding noRecordLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView tvWithdraw;

  public FragmentTradeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull NoRecordFoundLayoutBinding noRecordLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialTextView tvWithdraw) {
    this.rootView = rootView;
    this.noRecordLayout = noRecordLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root itself; attaching happens below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_trade_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeHistoryBinding bind(@NonNull View rootView) {
    // Each required view sets id so a missing one is named in the exception.
    int id;
    missingId: {
      // mainLayout is required but not kept. id is written only on the failure path, and the break
      // right after it still satisfies definite assignment for the throw below.
      ConstraintLayout mainLayout = (ConstraintLayout) K2_2.a(rootView, R.id.mainLayout);
      if (mainLayout == null) {
        id = R.id.mainLayout;
        break missingId;
      }

      id = R.id.no_record_layout;
      View noRecordLayout = K2_2.a(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from here before the remaining ids are
      // checked.
      NoRecordFoundLayoutBinding binding_noRecordLayout = NoRecordFoundLayoutBinding.bind(noRecordLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) K2_2.a(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      MaterialTextView tvWithdraw = (MaterialTextView) K2_2.a(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all checks pass, so a root of another type
      // throws ClassCastException here.
      return new FragmentTradeHistoryBinding((RelativeLayout) rootView, binding_noRecordLayout,
          recyclerView, swipeRefreshLayout, tvWithdraw);
    }
    // The message is built from the resource name of whichever id was last set before the break,
    // as in the spot-trade binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
