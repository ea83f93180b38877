/*
 * Collects the view model's quoteOrdersView flow into a TradeEventHandler for the fragment;
 * collectLatest cancels unfinished handling whenever a newer value arrives.
 */
package derivatives

import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TradeStateCollector(val fragment: DerivativesTradeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.quoteOrdersView.collectLatest(TradeEventHandler(fragment))
    }
}
