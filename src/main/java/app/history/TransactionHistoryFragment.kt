/*
 * Shows a paged list of referral transfers with pull-to-refresh and an empty-state view.
 * onViewCreated builds the adapter and feeds it PagingData from viewModel.transactions. It routes
 * localization updates through a callback and collects the adapter's load states to drive the
 * refresh spinner and the empty view. onDestroyView detaches the refresh listener and drops the
 * adapter, so each later adapter?. call does nothing. Both observers use viewLifecycleOwner, so
 * they stop when the view is destroyed.
 */
package app.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.ReferralTransferAdapter
import analytics.AnalyticsTracker
import app.support.ErrorReporter
import app.support.ViewStyler
import by.kirich1409.viewbindingdelegate.viewBinding
import app.veldevio.exchange.databinding.FragmentTransactionHistoryBinding
import app.veldevio.exchange.models.VeldevioLocalization
import kotlinx.coroutines.launch
import logging.Logger
import orders.BaseFragment
import signup.ObserverFunctionAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod

internal class TransactionHistoryFragment : BaseFragment(21) {

    companion object {
        /** The companion under the name the Java helpers read it by. */
        @JvmField val companion: Companion = this
    }

    val viewModel: TransactionHistoryViewModel by viewModels()

    /**
     * Exists only between onViewCreated and onDestroyView; every use goes through ?. so that
     * refresh taps or load-state events arriving outside that window are ignored.
     */
    @JvmField var adapter: ReferralTransferAdapter? = null

    /**
     * BIND attaches to the view the fragment already created instead of inflating a new one, so
     * the binding is usable only while that view exists.
     */
    private val binding: FragmentTransactionHistoryBinding by viewBinding(
        FragmentTransactionHistoryBinding::class.java,
        CreateMethod.BIND
    )

    /**
     * Holds a default-constructed instance until something assigns a delivered localization; it is
     * a public field so other classes can replace it.
     */
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    /** The screen's binding, as its Java helpers read it. */
    val historyBinding: FragmentTransactionHistoryBinding get() = binding
    /**
     * Being lazy, viewModel.retry() runs at most once, on the first read of action inside the
     * subscribe lambda, and later reads return the cached result.
     */
    private val action by lazy {
        viewModel.retry()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener keeps the swipe view from holding a lambda that reaches the
        // adapter after the view is gone.
        binding.swipeRefresh.setOnRefreshListener(null)
        adapter = null

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ViewStyler.applyAutoSizeRecursive(root)
            // Refresh restarts paging from the first page; the spinner is cleared by the
            // load-state collector below, not by this listener.
            swipeRefresh.setOnRefreshListener {
                adapter?.refresh()
            }


            val manager = LinearLayoutManager(requireContext())
            // The observer below hands each new localization to the adapter as well; a tapped
            // transfer opens its details (TransactionHistoryCallback's default kind).
            adapter = ReferralTransferAdapter(TransactionHistoryCallback(this@TransactionHistoryFragment, 2))
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter
            ViewStyler.disableChangeAnimations(recyclerView)
            // Observation failures are reported and swallowed so the screen stays usable
            try {
                viewModel.transactions.observe(viewLifecycleOwner) {
                    // submitData is tied to the view lifecycle, so loading stops with the view;
                    // the cast to PagingData<Any> is unchecked.
                    adapter?.submitData(viewLifecycleOwner.lifecycle, it as PagingData<Any>)
                }
            } catch (e: IllegalStateException) {
                // IllegalStateException is only logged at debug level, while any other failure is
                // also recorded through ErrorReporter.
                Logger.debug(e)
                AnalyticsTracker.trackHandledError()
            } catch (e: Throwable) {
                ErrorReporter.record(e)
                Logger.warn("withTry")
                AnalyticsTracker.trackHandledError()
            }

            try {
                viewModel.config.localization.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, TransactionHistoryCallback(this@TransactionHistoryFragment, 0)))
            } catch (e: IllegalStateException) {
                Logger.debug(e)
                AnalyticsTracker.trackHandledError()
            } catch (e: Throwable) {
                ErrorReporter.record(e)
                Logger.warn("withTry")
                AnalyticsTracker.trackHandledError()
            }
        }
        subscribe { action }
        // The coroutine is cancelled when the view is destroyed; adapter is read once at launch,
        // so a null adapter means nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow
                ?.collect { loadStates ->
                    binding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                    // The empty view is only re-evaluated once refresh is no longer loading, so it
                    // keeps its state during a reload; e.g. a finished refresh with 0 items shows
                    // it, and one with 15 items hides it.
                    if (loadStates.refresh !is LoadState.Loading) binding.emptyState.root.visibility = if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
        }
    }
}
