/*
 * Shows the buy-crypto order history list with pull-to-refresh. On view creation it shows a
 * progress overlay, starts the first load on the view model, and then reacts to view-model
 * LiveData. The order-history pager fills the adapter, network state and toast messages hide the
 * overlay, and localization data builds the adapter. The adapter exists only after localization
 * arrives, so history updates that come earlier are dropped and the list fills on the next
 * emission.
 */
package adapters

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.referral.ActionHandler
import app.support.BindingFactories
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentBuyCryptoOrderHistoryBinding
import app.veldevio.exchange.models.VeldevioLocalization

import kotlinx.coroutines.launch

import logging.Logger as AppLog

import orders.BaseFragment

import app.veldevio.exchange.databinding.VeldevioProgressBinding
import futures.BuyCryptoViewModel

import analytics.AnalyticsTracker as ErrorTracker

import by.kirich1409.viewbindingdelegate.CreateMethod

class BuyCryptoOrderHistoryFragment : BaseFragment(18) {

    val binding by BindingFactories.createBinder(this, FragmentBuyCryptoOrderHistoryBinding::class.java, CreateMethod.BIND)

    val viewModel by viewModels<BuyCryptoViewModel>()
    /**
     * Inflated only on the first access of value; every later access returns the same overlay
     * view, so show and hide act on one instance.
     */
    val loadingViewDelegate = lazy { createLoadingView() }
    var localization = VeldevioLocalization()
    lateinit var adapter: ExchangeListAdapter

    /** The progress overlay, added to this screen's root. */
    fun createLoadingView(): View =
        VeldevioProgressBinding.inflate(layoutInflater, binding.root).progressContainer

    override fun onDestroy() {
        super.onDestroy()
        // Clears the refresh callback, whose lambda holds this fragment's adapter and view model.
        binding.refreshLayout.setOnRefreshListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewStyler.show(loadingViewDelegate.value)
        val historyViewModel = viewModel
        historyViewModel.viewModelScope.launch {
            historyViewModel.buyCryptoOrderHistory()
        }
        // A refresh turns off adapter.isSubmit and resets the pager to its first page before
        // reloading; the spinner is stopped in the orderHistory observer below.
        binding.refreshLayout.setOnRefreshListener {
            adapter.isSubmit = false
            viewModel.balanceSource.resetPageNumber()
            viewModel.buyCryptoOrderHistory()
        }
        try {
            viewModel.balanceSource.orderHistory.observe(viewLifecycleOwner) { historyPager ->
                binding.refreshLayout.isRefreshing = false
                if (!::adapter.isInitialized) return@observe
                adapter.isLastPage = historyPager.isLastPage
                adapter.isLoading = historyPager.isLoading
                // Items are replaced, not appended, so each emission carries the whole list the
                // pager holds. A null items list empties the adapter and hides the no-record view.
                adapter.items.clear()
                historyPager.items?.forEachIndexed { index, item ->
                    adapter.items.add(item)
                }
                adapter.notifyDataSetChanged()
                if (historyPager.items?.isEmpty() == true) {
                    ViewStyler.show(binding.noRecordLayout.root)
                } else {
                    ViewStyler.hide(binding.noRecordLayout.root)
                }
            }
        } catch (e: IllegalStateException) {
            ErrorTracker.onFailure()
        } catch (e: Throwable) {
            UiUtils.reportException(e)
            AppLog.tag("withTry")
            ErrorTracker.onFailure()
        }
        viewModel.networkState.observe(viewLifecycleOwner) {
            ViewStyler.hide(loadingViewDelegate.value)
        }

        // Only the first queued message is shown; an empty list leaves the overlay as it is.
        viewModel.toastMessages.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                ViewStyler.hide(loadingViewDelegate.value)
                UiUtils.showToast(this.binding.root, it[0].msg, it[0].msgType)
            }
        }

        viewModel.localizationData.observe(viewLifecycleOwner) {
            binding.localization = it
            localization = it
            // Each localization emission builds a new adapter, so no rows appear until the next
            // history emission refills it.
            adapter = ExchangeListAdapter(localization, ActionHandler(this, 0))
            binding.recyclerView.adapter = adapter
            binding.executePendingBindings()
        }
    }
}
