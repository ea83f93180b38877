package app.spot

import app.orders.tabs.TabChangeHandler
import app.tradehistory.TradeHistoryFragment
import orderhistory.OrderHistoryFragment

/**
 * The apply of a history screen's filter sheet (MultiSheetFragment mode 2): it gets the query map
 * of the chosen criteria and hands it, with the screen's Filter that the sheet edited, to the
 * screen's filter step (TabChangeHandler [kind]: 1 order history, 2 trade history).
 */
class FilterCallback(private val kind: Int, private val fragment: Any, private val binding: Any) : (Any?) -> Unit {
    override fun invoke(query: Any?) {
        val filter = when (fragment) {
            is OrderHistoryFragment -> fragment.filter
            else -> (fragment as TradeHistoryFragment).filter
        }
        TabChangeHandler(kind, fragment, binding).invoke(filter, query as Map<*, *>)
    }
}
