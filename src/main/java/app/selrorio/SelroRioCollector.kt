/*
 * Watches the fragment's paging adapter load states and tells the fragment, on each state, whether
 * the finished report is empty.
 */
package app.selrorio

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope

class SelroRioCollector(private val fragment: SelroRioFragment) {

    suspend fun collect(coroutineScope: CoroutineScope) {
        // The list counts as empty only when the source refresh is NotLoading and the adapter
        // holds zero items. This call suspends until its scope is cancelled.
        fragment.adapterHistory.loadStateFlow.collect { h ->
            fragment.noData(h.source.refresh is LoadState.NotLoading && fragment.adapterHistory.itemCount == 0)
        }
    }
}
