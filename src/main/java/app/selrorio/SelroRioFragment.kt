/*
 * Shows a paged rebate report in a swipe-to-refresh list, and leads back to the transfer screen.
 * onViewCreated styles the date text, builds a fresh paging adapter, and wires three ViewModel
 * observers. It then starts SelroRioCollector, which calls noData as load states change. Every
 * reload goes through refresh(): it takes one PagingData snapshot from viewModel.rebates, hands it
 * to the adapter and stops the spinner. Both refresh() and the collector read adapterHistory, so
 * it must be set before either runs.
 */
package app.selrorio

import support.ToastHelper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.veldevio.exchange.R
import adapters2.RebateHistoryAdapter as RebatePagingAdapter
import app.veldevio.exchange.databinding.FragmentRepateReportBinding
import app.veldevio.exchange.models.Filter
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import delegates.AutoClearedValue
import errors.ErrorReporter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.navigation.NavDirections
import logging.Logger
import orders.BaseFragment
import app.support.ErrorReporter as ErrorUtils
import app.support.ViewStyler

class SelroRioFragment : BaseFragment(2) {

    val viewModel: SelroRioViewModel by viewModels()

    val binding: FragmentRepateReportBinding by viewBinding(CreateMethod.BIND)

    /**
     * Set in onViewCreated before the observers and the collector start. Both refresh() and
     * SelroRioCollector read it.
     */
    var adapterHistory: RebatePagingAdapter by AutoClearedValue(this)

    val navController by lazy { findNavController() }

    var localization = VeldevioLocalization()

    var filter = Filter()

    /**
     * The listener's lambda calls refresh(), which uses viewLifecycleOwner. That owner throws once
     * the view is gone, so the listener is dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.refreshLayout.setOnRefreshListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Set Colors*/
        ViewStyler.setTintedBackground(binding.dateText, R.color.categoryBg)
        // Tapping the date text leaves this screen for the transfer screen, the same place back
        // press leads.
        ViewStyler.setOnClickAction({
            val action = SelroRioFragmentDirections.actionRepateReportFragmentToTransferFragment()
            goTo(action)
        }, binding.dateText)

        val refreshListener = SwipeRefreshLayout.OnRefreshListener {
            refresh()
        }

        /*Setup Refresh*/
        binding.refreshLayout.setOnRefreshListener(refreshListener)

        /*Recycler View*/
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A new adapter is built for each view, so a recreated view starts with an empty list
        // until refresh() submits pages.
        val historyAdapter = RebatePagingAdapter(RebatePagingAdapter.DIFF_CALLBACK)
        VeldevioLocalization()
        adapterHistory = historyAdapter
        binding.reportList.apply {
            this.layoutManager = layoutManager
            adapter = adapterHistory

            ViewStyler.disableChangeAnimations(this)
        }

        /*Observe*/
        try {
            // Any listData emission, whatever its value, reloads the pages through refresh().
            viewModel.listData.observe(viewLifecycleOwner) {
                refresh()
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException is only reported. Any other throwable is also passed to the
            // error handler and logged.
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
                // ViewModel errors appear as an error toast with the exception's localized
                // message.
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
            goTo(SelroRioFragmentDirections.actionRepateReportFragmentToTransferFragment())
        }

        /*Observe load states*/
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in the view lifecycle scope, so its endless collect stops when
            // the view is destroyed.
            SelroRioCollector(this@SelroRioFragment).collect(this)
        }
    }

    /** Opens the transfer screen (the date text and back lead there). */
    fun goTo(directions: NavDirections) {
        navController.navigate(directions)
    }

    /** Loads the rebate pages again, for the filters in use. */
    fun refresh() {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes only the current PagingData from the flow. A later emission needs
            // another refresh() call.
            val pages = viewModel.rebates.first()
            // This lifecycle overload does not suspend, so the next line turns the spinner off as
            // soon as the data is submitted, not when loading ends.
            adapterHistory.submitData(viewLifecycleOwner.lifecycle, pages)
            binding.refreshLayout.isRefreshing = false
        }
    }

    /** The list is hidden while the loaded report is empty (the layout has no no-record view). */
    fun noData(empty: Boolean) {
        // With no no-record view, an empty report leaves the list hidden; any loaded row shows it
        // again.
        if (empty) ViewStyler.hide(binding.reportList) else ViewStyler.show(binding.reportList)
    }

    companion object
}
