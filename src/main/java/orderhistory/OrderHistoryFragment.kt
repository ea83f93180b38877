/*
 * Shows order history in a pull-to-refresh list backed by an OpenOrderAdapter. When the view is
 * created, the fragment styles the title and wires its click, hooks refresh, builds a new adapter,
 * and then subscribes to the view model's filters and the session's locale state. Each
 * subscription has its own guard, so a failure is only logged and tracked. The adapter's
 * load-state flow is collected for as long as the view lives. The refresh listener is detached
 * once the view is destroyed.
 */
package orderhistory

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.veldevio.exchange.R
import adapters2.OpenOrderAdapter
import app.veldevio.exchange.databinding.FragmentOrderHistoryBinding
import app.veldevio.exchange.models.Filter
import app.veldevio.exchange.models.VeldevioLocalization

import analytics.AnalyticsTracker
import app.referral.ActionLambda
import app.referral.EmptyStateCollector
import app.referral.FunctionObserver
import callbacks.InitDoneCallback
import logging.Logger
import orders.BaseFragment
import app.session.SessionHelper
import app.support.UiUtils
import app.support.ViewStyler
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.coroutines.launch

class OrderHistoryFragment : BaseFragment(1) {
    val viewModel: OrderHistoryViewModel by viewModels()
    /**
     * BIND attaches to the view the fragment already created instead of inflating one, so the
     * binding is usable only while that view exists.
     */
    val binding: FragmentOrderHistoryBinding by viewBinding(FragmentOrderHistoryBinding::class.java, CreateMethod.BIND)
    /**
     * Assigned in onViewCreated. listAdapter and the load-state collection read it only after that
     * assignment.
     */
    var adapterHistory: OpenOrderAdapter by SessionHelper(this)
    val lazyValue = lazy(OrderHistoryAction(this, 1))
    /** The progress overlay made by lazyValue; the load-state collector shows and hides it. */
    @Suppress("UNCHECKED_CAST")
    val progressView get() = lazyValue as Lazy<View>
    fun viewBinding() = binding
    fun listAdapter() = adapterHistory
    /** The rows loaded so far; with none and an empty adapter the header is hidden. */
    val loadedItems = ArrayList<Any>()
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    var filter: Filter = Filter()
    /**
     * A LinkedHashMap keeps the options in the order in which they were put.
     */
    @JvmField var selectedOptions: MutableMap<Any?, Any?> = LinkedHashMap()

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener holds this fragment, so it is removed to keep the destroyed view from
        // referencing it.
        binding.refreshLayout.setOnRefreshListener(null)
    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ViewStyler.setRoundedBackground(binding.titleText, R.color.colorWidget, R.color.colorPopup, 16)
        val viewBinding = binding
        val titleText = viewBinding.titleText
        ViewStyler.setOnClickAction(ActionLambda(8, this, viewBinding), titleText)
        viewBinding.refreshLayout.setOnRefreshListener(InitDoneCallback(this, 18))
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        val linearLayoutManager = LinearLayoutManager(requireContext(), 1, false)
        val listBinding = binding
        val callback = OrderHistoryCallback(this, 0)
        // A new adapter is built for every view, so the property always refers to the one attached
        // to the current list.
        adapterHistory = OpenOrderAdapter(callback)
        val recyclerView = listBinding.historyList
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setAdapter(adapterHistory)
        ViewStyler.disableChangeAnimations(recyclerView)
        // An IllegalStateException, such as one from viewLifecycleOwner when no view exists, is
        // only tracked. Any other throwable is also passed to wrapHttpException and logged under
        // "withTry".
        try {
            val filters = viewModel.filtersLiveData
            val owner = viewLifecycleOwner
            val filtersCallback = OrderHistoryCallback(this, 1)
            filters.observe(owner, FunctionObserver(19, filtersCallback))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackError()
        } catch (t: Throwable) {
            UiUtils.wrapHttpException(t)
            Logger.logEvent("withTry")
            AnalyticsTracker.trackError()
        }
        // This block is guarded apart from the filters block, so locale updates still register if
        // the filters subscription failed.
        try {
            val state = viewModel.session.localeState
            val owner = viewLifecycleOwner
            val stateCallback = OrderHistoryCallback(this, 2)
            state.observe(owner, FunctionObserver(19, stateCallback))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackError()
        } catch (t: Throwable) {
            UiUtils.wrapHttpException(t)
            Logger.logEvent("withTry")
            AnalyticsTracker.trackError()
        }
        registerBackAction(OrderHistoryAction(this, 0))
        // The view lifecycle scope cancels this collection when the view is destroyed, and the
        // next onViewCreated starts a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            adapterHistory.loadStateFlow.collect(EmptyStateCollector(this@OrderHistoryFragment, 3))
        }
    }

    companion object
}
