/*
 * Shows paged trade history in a swipe-to-refresh list, with a no-record view for an empty result.
 * onViewCreated builds a nullable HistoryAdapter, wires the ViewModel observers and starts
 * TradeHistoryCollector, which calls noData as load states change. Reloads go through refresh(),
 * which submits one PagingData snapshot from viewModel.trades. Both the withdraw text and back
 * press finish the whole activity. onDestroyView nulls the adapter, so late calls from the old
 * view find no adapter and do nothing.
 */
package app.tradehistory

import support.ToastHelper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.veldevio.exchange.R
import adapters2.HistoryAdapter
import app.veldevio.exchange.databinding.FragmentTradeHistoryBinding
import app.veldevio.exchange.models.Filter
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.support.ErrorReporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import orders.BaseFragment
import app.support.ErrorReporter as ErrorUtils
import app.support.ViewStyler

class TradeHistoryFragment : BaseFragment(3) {

    val viewModel: DepositLoadViewModel by viewModels()

    val binding: FragmentTradeHistoryBinding by viewBinding(CreateMethod.BIND)

    /**
     * Null before onViewCreated and after onDestroyView, so every use goes through a safe call.
     */
    var adapter : HistoryAdapter? = null
    /** The rows loaded so far; with none and an empty adapter the header is hidden. */
    val loadedItems = ArrayList<Any>()
    /** The progress overlay, added over the list on first use. */
    val progressView = lazy { app.veldevio.exchange.databinding.VeldevioProgressBinding.inflate(layoutInflater, binding.rootView).progressContainer }
    /**
     * Gives other code the same lazily bound binding that the delegate holds.
     */
    fun viewBinding() = binding

    val navController by lazy { findNavController() }

    var localization = VeldevioLocalization()

    var filter = Filter()

    var itemMap: MutableMap<Any?, Any?> = LinkedHashMap()

    override fun onDestroyView() {
        super.onDestroyView()
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        // After this, refresh() and the collector skip the adapter and touch nothing from the old
        // view.
        adapter = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Set Colors*/
        ViewStyler.setRoundedBackgroundWithDefaults(binding.tvWithdraw, R.color.inputBg, R.color.inputStroke)
        // Tapping the withdraw text finishes the activity, as back press does.
        ViewStyler.setOnClickAction({
            goToBalance()
        }, binding.tvWithdraw)

        val refreshListener = SwipeRefreshLayout.OnRefreshListener {
           refresh()
        }

        /*Setup Refresh*/
        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener)

        /*Recyclerview*/
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter is given a fresh VeldevioLocalization of its own, not this fragment's
        // localization field.
        adapter = HistoryAdapter(HistoryAdapter.TRADE_HISTORY_DIFF, 5).apply {
            localization = VeldevioLocalization()
        }
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named with a label.
            this.adapter = this@TradeHistoryFragment.adapter

            ViewStyler.disableChangeAnimations(this)
        }

        /*Observe*/
        try {
            // Any listData emission reloads the trades through refresh().
            viewModel.listData.observe(viewLifecycleOwner) {
                refresh()
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException is only reported. Any other throwable is also handled and
            // logged first.
            ErrorReporter.onError()
        } catch (e: Throwable) {
            ErrorUtils.handle(e)
            Logger.instance.error("withTry")
            ErrorReporter.onError()
        }

        try {
            viewModel.liveDataBadge.observe(viewLifecycleOwner) {
            }
        } catch (e: IllegalStateException) {
            ErrorReporter.onError()
        } catch (e: Throwable) {
            ErrorUtils.handle(e)
            Logger.instance.error("withTry")
            ErrorReporter.onError()
        }
        try {
            viewModel.errorHandler.error.observe(viewLifecycleOwner) {
                // ViewModel errors appear as a toast with the exception's localized message.
                ToastHelper.error(it.localizedMessage)
            }
        } catch (e: IllegalStateException) {
            ErrorReporter.onError()
        } catch (e: Throwable) {
            ErrorUtils.handle(e)
            Logger.instance.error("withTry")
            ErrorReporter.onError()
        }


        /*Back Press*/
        onBackPressedAction {
            goToBalance()
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter is already set above, so the collector finds it. The scope ends with the
            // view, which stops the collect.
            TradeHistoryCollector(this@TradeHistoryFragment).collect(this)
        }




    }

    /** Leaves the order screens, back to the balance screen that opened them. */
    fun goToBalance() {
        // Finishing the activity closes this fragment together with any other screen in the same
        // activity.
        requireActivity().finish()
    }

    /** Loads the trades again, for the filters in use. */
    fun refresh() {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes only the current PagingData. A later emission needs another refresh()
            // call.
            val pages = viewModel.trades.first()
            adapter?.submitData(viewLifecycleOwner.lifecycle, pages)
            // submitData with a lifecycle returns at once, so the spinner stops before the pages
            // finish loading.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /** Shows the no-record view when the loaded list is empty, and hides it otherwise. */
    fun noData(empty: Boolean) {
        // The empty flag comes from TradeHistoryCollector: a finished refresh with zero items.
        if (empty) ViewStyler.show(binding.noRecordLayout.root) else ViewStyler.hide(binding.noRecordLayout.root)
    }

    companion object

}
