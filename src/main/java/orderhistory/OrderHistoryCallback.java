/*
 * One-argument callback for OrderHistoryFragment that switches on kind. Kind 0 opens the details
 * screen for an OpenOrder. Kind 1 stops the refresh spinner and hands PagingData to the history
 * adapter. Any other value applies a new localization to the empty-state text and the adapter.
 */
package orderhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.paging.PagingData;

import android.content.Context;
import android.content.Intent;

import app.veldevio.exchange.databinding.FragmentOrderHistoryBinding;
import app.veldevio.exchange.models.OpenOrder;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.orders.details.OrderDetailsActivity;

public final class OrderHistoryCallback implements Function1 {
    public final int kind;
    public final OrderHistoryFragment fragment;

    public OrderHistoryCallback(OrderHistoryFragment orderHistoryFragment, int i) {
        this.kind = i;
        this.fragment = orderHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OrderHistoryFragment orderHistoryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                OpenOrder openOrder = (OpenOrder) obj;
                OrderHistoryFragment.Companion extraKey = OrderHistoryFragment.Companion;
                Context context = orderHistoryFragment.requireContext();
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                OrderHistoryFragment.Companion extraKey2 = OrderHistoryFragment.Companion;
                // The order travels under the key data, so OrderDetailsActivity has to read that
                // key; putExtra accepts it only as a Parcelable or Serializable.
                intent.putExtra("data", openOrder);
                context.startActivity(intent, null);
                return unit;
            case 1:
                PagingData data = (PagingData) obj;
                OrderHistoryFragment.Companion extraKey3 = OrderHistoryFragment.Companion;
                orderHistoryFragment.getBinding().refreshLayout.setRefreshing(false);
                // submitData is tied to the view lifecycle rather than the fragment's, so paging
                // work for this data stops when the view is destroyed.
                orderHistoryFragment.getAdapterHistory().submitData(orderHistoryFragment.getViewLifecycleOwner().getLifecycle(), data);
                return unit;
            default:
                VeldevioLocalization localization = (VeldevioLocalization) obj;
                // The fragment field is set before the adapter's, so the text and the adapter end
                // up with the same localization.
                orderHistoryFragment.localization = localization;
                FragmentOrderHistoryBinding binding = orderHistoryFragment.getBinding();
                VeldevioLocalization currentLocalization = orderHistoryFragment.localization;
                binding.noRecordFound.noRecordText.setText(currentLocalization.getNoResult());
                orderHistoryFragment.getAdapterHistory().localization = localization;
                return unit;
        }
    }
}
