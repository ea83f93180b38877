package orders;

import androidx.lifecycle.A0;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import pager.FlowCache;
import pager.PageConfig;
import pager.PageFlowBuilder;
import pager.SourceFactory;

/**
 * p0 must be a Map. Case 0 builds the open-orders pager from FlowFactory case 1, and any other
 * case builds the history pager from FlowFactory case 0. Note that the ids are swapped between the
 * two classes.
 */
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
                    // Both branches use identical paging settings, so change them together.
                    PageConfig config = new PageConfig(20, 0, 46);
                    OrdersViewModel viewModel = this.viewModel;
                    // Every new map gets its own FlowFactory and therefore its own pager. Earlier
                    // pagers are not reused.
                    FlowFactory orders = new FlowFactory(viewModel, (Map) p0, 1);
                    PageFlowBuilder pager = new PageFlowBuilder(new SourceFactory(orders, null), null, config);
                    yield FlowCache.cachedIn(A0.b(pager.flow), A0.k(this.viewModel));
                }
            }
            default -> {
                {
                    PageConfig config = new PageConfig(20, 0, 46);
                    OrdersViewModel viewModel = this.viewModel;
                    FlowFactory history = new FlowFactory(viewModel, (Map) p0, 0);
                    PageFlowBuilder pager = new PageFlowBuilder(new SourceFactory(history, null), null, config);
                    yield FlowCache.cachedIn(A0.b(pager.flow), A0.k(viewModel));
                }
            }
        };
    }
}
