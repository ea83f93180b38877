/*
 * Zero-argument callback for OrderHistoryFragment whose behaviour is picked by kind. Kind 0 clears
 * the filters and kind 1 returns the progress container bound from the fragment's root view. Any
 * other value applies the fragment's selected options as the filters.
 */
package orderhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import java.util.HashMap;
import java.util.Map;

public final class OrderHistoryAction implements Function0 {
    public final int kind;
    public final OrderHistoryFragment fragment;

    public OrderHistoryAction(OrderHistoryFragment orderHistoryFragment, int i) {
        this.kind = i;
        this.fragment = orderHistoryFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OrderHistoryFragment orderHistoryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                OrderHistoryFragment.Companion extraKey = OrderHistoryFragment.Companion;
                OrderHistoryViewModel orderHistoryViewModel = orderHistoryFragment.getViewModel();
                HashMap hashMap = new HashMap();
                // An empty map, not null, is set, so the switchMap on filters runs again with no
                // filter entries.
                orderHistoryViewModel.filters.setValue(hashMap);
                return unit;
            case 1:
                OrderHistoryFragment.Companion extraKey2 = OrderHistoryFragment.Companion;
                VeldevioProgressBinding bind = VeldevioProgressBinding.bind(orderHistoryFragment.getBinding().rootView);
                return bind.progressContainer;
            default:
                OrderHistoryFragment.Companion extraKey3 = OrderHistoryFragment.Companion;
                OrderHistoryViewModel orderHistoryViewModel2 = orderHistoryFragment.getViewModel();
                Map map = orderHistoryFragment.selectedOptions;
                // The fragment's own map is set, not a copy, so it is the same object that filters
                // then holds.
                orderHistoryViewModel2.filters.setValue(map);
                return unit;
        }
    }
}
