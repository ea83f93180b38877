/*
 * Hosts a paged trade history list whose adapter is built only when a localization arrives.
 * onViewCreated tints the value text, then routes the locale stream, the view model's mapped data
 * and the trade list stream to FutureTradeHistoryObserver with kinds 1, 2 and 0. Until the locale
 * observer runs, adapter is null, and updates from the other two streams have no effect.
 */
package futures

import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod

import callbacks.UiActionRunner as FragmentAction
import adapters2.HistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentFutureTradeHistoryBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.support.ErrorReporter
import logging.Logger2.LogTree
import signup.ObserverFunctionAdapter
import orders.BaseFragment

class FutureTradeHistoryFragment : BaseFragment(13) {
    var adapter: HistoryAdapter? = null
    var localization: VeldevioLocalization = VeldevioLocalization()
    val viewModel: OrderFiltersViewModel by viewModels()
    val binding: FragmentFutureTradeHistoryBinding by viewBinding(FragmentFutureTradeHistoryBinding::class.java, CreateMethod.BIND)
    /** The progress overlay, added over the list on first use. */
    val progressView = lazy { app.veldevio.exchange.databinding.VeldevioProgressBinding.inflate(layoutInflater, binding.root).progressContainer }
    fun viewBinding() = binding
    val deferredAction by lazy(FragmentAction(this, 17))

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        ViewStyler.setTintedBackground(binding.valueText, 2131100748, 0, 0, 62)
        // If the locale subscription fails, the failure is reported, and the paging and list
        // observers below are still attached.
        try {
            viewModel.balanceSource.localeState.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(14, FutureTradeHistoryObserver(this, 1))
            )
        } catch (e: IllegalStateException) {
            ErrorReporter.onError()
        } catch (e: Throwable) {
            UiUtils.logError(e)
            LogTree.tracker.tag("withTry")
            ErrorReporter.onError()
        }
        binding
        viewModel.mappedLiveData.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(14, FutureTradeHistoryObserver(this, 2))
        )
        // Items from tradeListLive are appended to the adapter's current snapshot rather than
        // replacing it.
        viewModel.balanceSource.tradeListLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(14, FutureTradeHistoryObserver(this, 0))
        )
    }

    companion object
}
