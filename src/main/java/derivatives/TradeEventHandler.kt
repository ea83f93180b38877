package derivatives

import app.veldevio.exchange.models.FutureOpenOrderHistory
import app.veldevio.exchange.ui.future.DerivativesTradeFragment

/** Shows the number of the quick-trade list's open orders on the trade tab's open-orders tab (index 0). */
class TradeEventHandler(private val fragment: DerivativesTradeFragment) : suspend (List<FutureOpenOrderHistory>) -> Unit {
    override suspend fun invoke(value: List<FutureOpenOrderHistory>) {
        val adapter = fragment.tabAdapter ?: return
        if (fragment.tabs.isEmpty()) return
        fragment.tabs[0].count = value.size
        adapter.submitCopy(fragment.tabs)
    }
}
