/*
 * Reacts to the refresh part of a paging adapter's load states. handlerId 0 watches the OpenOrder
 * adapter and any other id watches the SlOrder adapter; collectOrders attaches one collector with
 * each id. While loading, the shared loadingLayout is shown. On error the adapter is emptied, and
 * on completion the loader is hidden. After an error or a completion, the fragment's visibility is
 * recomputed.
 */
package orders

import analytics.AnalyticsTracker
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.support.ViewStyler as UiExtensions

class OrderStateCollector(val handlerId: Int, val fragment: OpenOrderFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        handleState(value)
    }

    suspend fun handleState(result: CombinedLoadStates) {
        when (handlerId) {
            0 -> {
                val state = result.refresh
                when (state) {
                    is LoadState.Loading -> {
                        // The loader appears only when the list is empty, so a refresh over
                        // existing rows leaves those rows on screen.
                        if (fragment.adapterOpenOrder.itemCount == 0) {
                            UiExtensions.show(fragment.loadingLayout)
                        }
                    }
                    is LoadState.Error -> {
                        Logger.LogTree.logError("error")
                        AnalyticsTracker.trackError()
                        // Clear the list after a failed load
                        fragment.adapterOpenOrder.submitData(PagingData.empty())
                        fragment.updateVisibility()
                    }
                    else -> {
                        UiExtensions.hide(fragment.loadingLayout)
                        fragment.updateVisibility()
                    }
                }
            }
            else -> {
                val state1 = result.refresh
                when (state1) {
                    is LoadState.Loading -> {
                        if (fragment.adapterSlOrder.itemCount == 0) {
                            UiExtensions.show(fragment.loadingLayout)
                        }
                    }
                    is LoadState.Error -> {
                        Logger.LogTree.logError("error")
                        AnalyticsTracker.trackError()
                        // Clear the list after a failed load
                        fragment.adapterSlOrder.submitData(PagingData.empty())
                        fragment.updateVisibility()
                    }
                    else -> {
                        UiExtensions.hide(fragment.loadingLayout)
                        fragment.updateVisibility()
                    }
                }
            }
        }
    }
}
