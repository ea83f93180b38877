/*
 * Dispatches a two-argument callback to one of eleven branches picked by kind. Each branch casts
 * receiver, binding and the arguments to the types it expects, so a mismatched construction fails
 * with ClassCastException when the callback is called. Tab branches mark the tab and then move the
 * pager, and filter branches store the choices and rerun the screen through ActionLambda. The
 * order branches show a loader and launch a task in the ViewModel's scope, and the Bundle branches
 * restore a tab into a shared IntRef.
 */
package app.orders.tabs

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.referral.ActionLambda
import app.support.UiUtils
import app.tradehistory.TradeHistoryFragment
import app.veldevio.exchange.databinding.ActivityFutureOrderHistoryBinding
import app.veldevio.exchange.databinding.ActivityMyOrdersBinding
import app.veldevio.exchange.databinding.ActivityTransactionHistoryBinding
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding
import app.veldevio.exchange.databinding.FragmentOrderHistoryBinding
import app.veldevio.exchange.databinding.FragmentTradeHistoryBinding
import app.veldevio.exchange.models.Filter
import app.veldevio.exchange.models.FutureOpenPositionHistory
import app.veldevio.exchange.ui.future.DerivativesFragment
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import app.veldevio.exchange.ui.future.history.FutureOrderHistory
import app.veldevio.exchange.ui.main.market.MarketFragment
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew
import app.veldevio.exchange.ui.orders.MyOrdersActivity
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity
import derivatives.ModifyStopsAction
import futures.FuturePositionFragment
import futures.PlaceFutureOrderTask
import futures.QuickTradeFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.Logger2
import orderhistory.OrderHistoryFragment

/** Two-argument callback shared by several screens; [kind] selects which one it serves. */
class TabChangeHandler(
    private val kind: Int,
    private val receiver: Any?,
    private val binding: Any?,
) : (Any?, Any?) -> Unit {
    /** What the screen that built this handler does with a spot picked from its list (ActionLambda kind 5). */
    var onSpotSelected: (app.veldevio.exchange.models.Spot) -> Unit = {}

    /**
     * receiver and binding change roles by kind: in kinds 3, 9 and the else branch, receiver is an
     * IntRef shared with the creator and binding is a fragment, and in kinds 7 and 8 binding is
     * the position record holding the order id.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // The tab is marked on the activity before the pager moves, and the adapter
                // refresh then redraws the tabs; a null tabAdapter skips only that refresh.
                val position = first as Int
                val myOrdersActivity = receiver as MyOrdersActivity
                myOrdersActivity.selectTab(position)
                (binding as ActivityMyOrdersBinding).ordersPager.setCurrentItem(position)
                myOrdersActivity.tabAdapter?.notifyDataSetChanged()
            }

            1 -> {
                val filter = first as Filter
                val selected = second as Map<*, *>
                val fragment = receiver as OrderHistoryFragment
                fragment.filter = filter
                fragment.selectedOptions = selected as MutableMap<Any?, Any?>
                (binding as FragmentOrderHistoryBinding).titleText.text = "(${selected.size})"
                // Runs after filter and selectedOptions are stored, so ActionLambda kind 9 runs
                // with both fields already updated.
                fragment.withBinding(ActionLambda(9, fragment, selected))
            }

            2 -> {
                val filter = first as Filter
                val selected = second as Map<*, *>
                val fragment = receiver as TradeHistoryFragment
                fragment.filter = filter
                fragment.itemMap = selected as MutableMap<Any?, Any?>
                (binding as FragmentTradeHistoryBinding).tvWithdraw.text = "(${selected.size})"
                fragment.withBinding(ActionLambda(14, fragment, selected))
            }

            3 -> {
                val bundle = second as Bundle
                // A missing "tab" key reads as 0, which keeps the current tab: the else branch
                // re-sends the ViewModel's activeTab, or does nothing while it is null. For tab 2,
                // selectTab(2) runs, then setActiveTab(2) reads the value just written to the
                // IntRef.
                val tab = bundle.getInt("tab", 0)
                val tabRef = receiver as Ref.IntRef
                // Written before the branch, so the creator's IntRef holds the requested tab even
                // when it is 0.
                tabRef.element = tab
                val fragment = binding as DerivativesFragment
                if (tab != 0) {
                    fragment.selectTab(tab)
                    fragment.derivativesViewModel.setActiveTab(tabRef.element)
                } else {
                    val value = fragment.derivativesViewModel.activeTab.value
                    if (value != null) {
                        fragment.derivativesViewModel.setActiveTab(value)
                    }
                }
            }

            4 -> {
                // Unlike kinds 0 and 5, kinds 4 and 6 move the pager without an adapter refresh.
                val position = first as Int
                (receiver as DerivativesTradeFragment).selectTab(position)
                (binding as FragmentDerivativesTradeBinding).viewPager.setCurrentItem(position)
            }

            5 -> {
                val position = first as Int
                val activity = receiver as TransactionHistoryActivity
                activity.selectTab(position)
                (binding as ActivityTransactionHistoryBinding).viewPager2.setCurrentItem(position)
                activity.tabAdapter?.notifyDataSetChanged()
            }

            6 -> {
                val position = first as Int
                (receiver as FutureOrderHistory).selectTab(position)
                (binding as ActivityFutureOrderHistoryBinding).viewPager.setCurrentItem(position)
            }

            7 -> {
                // The strings reach PlaceFutureOrderTask swapped, second before first, after the
                // ViewModel and the order id.
                val firstValue = first as String
                val secondValue = second as String
                Logger2.LogTree.tag("response")
                AnalyticsTracker.trackEvent()
                val fragment = receiver as FuturePositionFragment
                UiUtils.showLoader(fragment.requireActivity())
                val viewModel = fragment.viewModel
                val history = binding as FutureOpenPositionHistory
                val orderId = history.orderId
                // The task is launched in viewModelScope, so it is cancelled when the ViewModel is
                // cleared, not when the fragment's view is destroyed.
                viewModel.viewModelScope.launch(
                    block = PlaceFutureOrderTask(viewModel, orderId, secondValue, firstValue),
                )
            }

            // Same flow as kind 7, using ModifyStopsAction with the same swapped argument order,
            // but without the log tag and the analytics call.
            8 -> {
                val firstValue = first as String
                val secondValue = second as String
                val fragment = receiver as QuickTradeFragment
                UiUtils.showLoader(fragment.requireActivity())
                val viewModel = fragment.viewModel
                val history = binding as FutureOpenPositionHistory
                val orderId = history.orderId
                viewModel.viewModelScope.launch(
                    block = ModifyStopsAction(viewModel, orderId, secondValue, firstValue),
                )
            }

            // Same tab restore as kind 3, done for MarketFragment through onTabSelected and
            // selectedTab.
            9 -> {
                val bundle = second as Bundle
                val tab = bundle.getInt("tab", 0)
                val tabRef = receiver as Ref.IntRef
                tabRef.element = tab
                val fragment = binding as MarketFragment
                if (tab != 0) {
                    fragment.selectTab(tab)
                    fragment.viewModel.onTabSelected(tabRef.element)
                } else {
                    val value = fragment.viewModel.selectedTab.value
                    if (value != null) {
                        fragment.viewModel.onTabSelected(value)
                    }
                }
            }

            else -> {
                // Any kind not matched above, including negatives and values over 9, lands here
                // and expects a Bundle, an IntRef and a SpotFragmentNew.
                val bundle = second as Bundle
                val tab = bundle.getInt("tab", 0)
                val tabRef = receiver as Ref.IntRef
                tabRef.element = tab
                val fragment = binding as SpotFragmentNew
                if (tab != 0) {
                    fragment.selectTab(tab)
                    fragment.viewModel.onTabSelected(tabRef.element)
                } else {
                    val value = fragment.viewModel.selectedTab.value
                    if (value != null) {
                        fragment.viewModel.onTabSelected(value)
                    }
                }
            }
        }
    }
}
