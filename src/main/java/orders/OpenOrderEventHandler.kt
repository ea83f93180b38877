/*
 * Routes one payload into an OpenOrderFragment, and handlerId decides how the Any? argument is
 * read. Paged OpenOrder or SlOrder data goes to the matching adapter and ends the pull-to-refresh
 * spinner. A localization object relabels the views and both adapters. A network flag starts a
 * fetch for the selected tab. A single SlOrder or OpenOrder is merged by id into its adapter's
 * current snapshot. Each instance serves one handlerId, and the payload must match the type that
 * branch casts to.
 */
package orders

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.SlOrder
import app.veldevio.exchange.models.VeldevioLocalization
import kotlinx.coroutines.launch

class OpenOrderEventHandler(val handlerId: Int, val fragment: OpenOrderFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Ids 0 to 4 each have a branch. Any other id falls to the last branch, which reads the
        // payload as an OpenOrder.
        when (handlerId) {
            0 -> {
                val state = p1 as PagingData<OpenOrder>
                fragment.binding.refreshLayout.isRefreshing = false
                // The lifecycle overload of submitData ties the collection of this PagingData to
                // the fragment's view lifecycle.
                fragment.adapterOpenOrder.submitData(fragment.viewLifecycleOwner.lifecycle, state)
            }
            1 -> {
                val localized = p1 as VeldevioLocalization
                val localization = localized
                fragment.localization = localization
                fragment.binding.noRecordFound.noRecordText.text = fragment.localization!!.noResult
                fragment.binding.secondText.text = fragment.localization!!.limitOrder
                fragment.binding.thirdText.text = fragment.localization!!.stopLimit
                fragment.binding.firstText.text = fragment.localization!!.cancelAllOrders
                fragment.adapterOpenOrder.localization = localization
                fragment.adapterSlOrder.localization = localization
                // notifyDataSetChanged rebinds every visible row, so rows that are already drawn
                // pick up the new strings.
                fragment.adapterOpenOrder.notifyDataSetChanged()
                fragment.adapterSlOrder.notifyDataSetChanged()
            }
            2 -> {
                val isNetworkAvailable = p1 as Boolean
                val internet = isNetworkAvailable
                // When offline, nothing is fetched. Only the visible tab is reloaded: tab 0 loads
                // open orders, and any other tab loads SlOrders.
                if (internet) {
                    if (fragment.selectedTab == 0) {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch {
                            viewModel.fetchOpenOrders()
                        }
                    } else {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch {
                            viewModel.fetchSlOrders()
                        }
                    }
                }
            }
            3 -> {
                val privateState = p1 as PagingData<SlOrder>
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.adapterSlOrder.submitData(fragment.viewLifecycleOwner.lifecycle, privateState)
            }
            4 -> {
                // A null payload falls through the branch and changes nothing.
                val order = p1 as SlOrder?
                if (order != null) {
                    // The loop never breaks, so index ends as the last position with a matching
                    // id. For snapshot ids [7, 9, 7] and an order with id 7, index is 2, and -1
                    // means no match.
                    var index = -1
                    var i = 0
                    for (item in fragment.adapterSlOrder.snapshot().items) {
                        if (order.id == item.id) {
                            index = i
                        }
                        i++
                    }
                    // With no match, the order is added. A match with an amount above 0.0 replaces
                    // the row. A match with an amount of 0 or below removes the row.
                    if (index == -1) {
                        fragment.updateVisibility()
                        (fragment.adapterSlOrder.snapshot().items as MutableList<SlOrder>).add(order)
                        fragment.adapterSlOrder.refresh()
                    } else {
                        if (order.amount.toDouble() > 0.0) {
                            (fragment.adapterSlOrder.snapshot().items as MutableList<SlOrder>)[index] = order
                            fragment.adapterSlOrder.refresh()
                        } else {
                            (fragment.adapterSlOrder.snapshot().items as MutableList<SlOrder>).removeAt(index)
                            fragment.adapterSlOrder.refresh()
                        }
                    }
                }
            }
            else ->{
                // This branch does the same merge as the SlOrder branch, but the keep-or-remove
                // test uses q instead of amount.
                val order1 = p1 as OpenOrder?
                if (order1 != null) {
                    var index = -1
                    var i = 0
                    for (item in fragment.adapterOpenOrder.snapshot().items) {
                        if (order1.id == item.id) {
                            index = i
                        }
                        i++
                    }
                    if (index == -1) {
                        fragment.updateVisibility()
                        (fragment.adapterOpenOrder.snapshot().items as MutableList<OpenOrder>).add(order1)
                        fragment.adapterOpenOrder.refresh()
                        val list = fragment.adapterOpenOrder.snapshot().items.size
                    } else {
                        if (order1.q > 0.0) {
                            (fragment.adapterOpenOrder.snapshot().items as MutableList<OpenOrder>)[index] = order1
                            fragment.adapterOpenOrder.refresh()
                        } else {
                            (fragment.adapterOpenOrder.snapshot().items as MutableList<OpenOrder>).removeAt(index)
                        }
                        if (fragment.adapterOpenOrder.snapshot().items.size > 1) {
                            fragment.adapterOpenOrder.refresh()
                        } else {
                            fragment.adapterOpenOrder.refresh()
                        }
                        // After a replacement or a removal, visibility is recomputed again so it
                        // follows the changed list.
                        fragment.updateVisibility()
                    }
                }
            }
        }
    }
}
