/*
 * Watches the trade history adapter's load states and tells the fragment, on each state, whether
 * the loaded list is empty.
 */
package app.tradehistory

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope

class TradeHistoryCollector(private val fragment: TradeHistoryFragment) {

    suspend fun collect(coroutineScope: CoroutineScope) {
        // If the adapter is null when this runs, nothing is collected. If it turns null later, the
        // comparison with 0 fails and the list counts as not empty.
        fragment.adapter?.loadStateFlow?.collect { h ->
            fragment.noData(h.source.refresh is LoadState.NotLoading && fragment.adapter?.itemCount == 0)
        }
    }
}
