/*
 * Turns a filter map into a paged LiveData for OrdersViewModel's switchMap: each call builds a new
 * Pager with page size 20 over a FlowFactory, converts its flow to LiveData and caches it in
 * viewModelScope.
 */
package orders;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingKt;

public final class StateMapper implements Function1 {

    public final int caseId;
    public final OrdersViewModel viewModel;

    public StateMapper(OrdersViewModel ordersViewModel, int i) {
        this.caseId = i;
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (this.caseId) {
            case 0 -> {
                {
                    PagingConfig config = new PagingConfig(20);
                    OrdersViewModel viewModel = this.viewModel;
                    // Case 0 feeds FlowFactory caseId 1 and every other case feeds caseId 0, so
                    // the case numbers are swapped between the two classes.
                    FlowFactory orders = new FlowFactory(viewModel, (Map) p0, 1);
                    Pager pager = new Pager(config, null, orders);
                    // cachedIn keeps loaded pages in viewModelScope, so observers that resubscribe
                    // get the cached pages instead of reloading, until the next filter map
                    // replaces this Pager.
                    yield PagingKt.cachedIn(FlowLiveDataConversions.asLiveData(pager.getFlow()), ViewModelKt.getViewModelScope(this.viewModel));
                }
            }
            default -> {
                {
                    PagingConfig config = new PagingConfig(20);
                    OrdersViewModel viewModel = this.viewModel;
                    FlowFactory history = new FlowFactory(viewModel, (Map) p0, 0);
                    Pager pager = new Pager(config, null, history);
                    yield PagingKt.cachedIn(FlowLiveDataConversions.asLiveData(pager.getFlow()), ViewModelKt.getViewModelScope(viewModel));
                }
            }
        };
    }
}
