/*
 * Reacts to four values pushed to the quick trade open orders fragment, with index picking the
 * reaction. Index 0 mirrors a Boolean into the filter check box and refilters the shown orders.
 * Index 1 starts a place order response task when its flag is true. Index 2 refilters on a new
 * order list and asks the shared futures state to refresh orders and positions. Any other index
 * applies a localization to the labels and then sets up the list.
 */
package futures;

import derivatives.DerivativesViewModel;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.FragmentFutureOpenOrderQuickTradeBinding;
import app.veldevio.exchange.models.VeldevioLocalization;

import derivatives.PlaceOrderResponseHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FutureQuickTradeObserver implements Function1 {
    public final int index;
    public final FutureOpenOrderQuickTradeFragment fragment;

    public FutureQuickTradeObserver(FutureOpenOrderQuickTradeFragment futureOpenOrderQuickTradeFragment, int i) {
        this.index = i;
        this.fragment = futureOpenOrderQuickTradeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FutureOpenOrderQuickTradeFragment futureOpenOrderQuickTradeFragment = this.fragment;
        switch (this.index) {
            case 0:
                Boolean bool = (Boolean) obj;
                io.sentry.hints.i iVar = FutureOpenOrderQuickTradeFragment.Companion;
                // The value may be null, and then neither the list nor the check box is touched.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    // The list is refiltered first and the check box is set after, both from the
                    // same value, so the shown orders match the box state.
                    futureOpenOrderQuickTradeFragment.updateOrderList(futureOpenOrderQuickTradeFragment.getViewModel().filterOpenOrders());
                    futureOpenOrderQuickTradeFragment.getBinding().checkBox.setChecked(booleanValue);
                }
                return unit;
            case 1:
                // Unlike index 0, this branch unboxes the value at once, so it needs a non-null
                // Boolean; false does nothing.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                io.sentry.hints.i iVar2 = FutureOpenOrderQuickTradeFragment.Companion;
                if (booleanValue2) {
                    DerivativesViewModel viewModel = futureOpenOrderQuickTradeFragment.getViewModel();
                    // A new PlaceOrderResponseHandler is built for each true value and is passed
                    // along with the view model's coroutine scope.
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new PlaceOrderResponseHandler(viewModel, null), 3);
                }
                return unit;
            case 2:
                List list = (List) obj;
                io.sentry.hints.i iVar3 = FutureOpenOrderQuickTradeFragment.Companion;
                // A null list is ignored; any non-null list, even an empty one, triggers the
                // refilter and both refreshes.
                if (list != null) {
                    futureOpenOrderQuickTradeFragment.updateOrderList(futureOpenOrderQuickTradeFragment.getViewModel().filterOpenOrders());
                    // The refreshes go through tradeState on the view model, not through the
                    // fragment, and orders are refreshed before positions.
                    futureOpenOrderQuickTradeFragment.getViewModel().tradeState.refreshOrders();
                    futureOpenOrderQuickTradeFragment.getViewModel().tradeState.refreshPositions();
                }
                return unit;
            default:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                // The localization is kept on the fragment as well as being applied to the labels
                // below.
                futureOpenOrderQuickTradeFragment.localization = veldevioLocalization;
                FragmentFutureOpenOrderQuickTradeBinding binding = futureOpenOrderQuickTradeFragment.getBinding();
                binding.checkBox.setText(veldevioLocalization.getSelectedPairOnly());
                String filter = veldevioLocalization.getFilter();
                binding.textFifth.setText(filter);
                String noDataFound = veldevioLocalization.getNoDataFound();
                binding.textSixth.setText(noDataFound);
                String cancelAllOrders = veldevioLocalization.getCancelAllOrders();
                binding.textFourth.setText(cancelAllOrders);
                String addFundTitle = veldevioLocalization.getAddFundTitle();
                binding.textFirst.setText(addFundTitle);
                String addFundCredit = veldevioLocalization.getAddFundCredit();
                binding.textThird.setText(addFundCredit);
                String addFundCreditDescription = veldevioLocalization.getAddFundCreditDescription();
                binding.textSecond.setText(addFundCreditDescription);
                // The list is set up only after the localization is stored and every label is set,
                // so it is set up again each time a localization arrives.
                futureOpenOrderQuickTradeFragment.setupRecyclerView();
                return unit;
        }
    }
}
