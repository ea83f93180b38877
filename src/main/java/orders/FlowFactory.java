/*
 * Supplies the paging-source factory for a Pager: each invoke builds a new ExchangePagingSource
 * over the view model's repository, with the filter map wrapped in a UiActionRunner.
 */
package orders;

import kotlin.jvm.functions.Function0;

import paging.ExchangePagingSource;

import java.util.Map;

import callbacks.UiActionRunner;

public final class FlowFactory implements Function0 {

    public final int caseId;
    public final Map responses;
    public final OrdersViewModel viewModel;

    public FlowFactory(OrdersViewModel ordersViewModel, Map map, int i) {
        this.caseId = i;
        this.viewModel = ordersViewModel;
        this.responses = map;
    }

    @Override
    public final Object invoke() {
        // caseId 0 passes 5 as the last source argument and every other caseId passes 2;
        // StateMapper case 0 uses caseId 1, its other case 0.
        return switch (this.caseId) {
            case 0 -> new ExchangePagingSource(this.viewModel.repository,
                    (kotlin.jvm.functions.Function0) new UiActionRunner(this.responses, 6),
                    5);
            default -> new ExchangePagingSource(this.viewModel.repository,
                    (kotlin.jvm.functions.Function0) new UiActionRunner(this.responses, 6),
                    2);
        };
    }
}
