/*
 * Lists open futures orders in a RecyclerView backed by the fragment-scoped
 * FutureOpenOrdersViewModel. onViewCreated styles the header, posts the adapter setup, then
 * registers all observers at once. Websocket order streams feed the view model's lists. Type and
 * kind filter changes cancel the running job, save the new value and refetch. A derivativeId
 * change asks the activity-scoped FutureFeesViewModel for fees. The openOrders LiveData is
 * rendered through FutureOrdersBinder. The adapter is built in a posted runnable, so emissions
 * that arrive before it exists skip the adapter's precision calls but still reach the view model.
 */
package futures

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.OrderAlertAdapter
import analytics.AnalyticsTracker
import app.referral.ActionHandler
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentFutureOpenOrderBinding
import app.veldevio.exchange.models.FutureOpenOrderHistory
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import orders.BaseFragment

/** Fragment showing open futures orders. */
@AndroidEntryPoint
class FutureOpenOrderFragment : BaseFragment(10) {

    /**
     * Null until the posted setup runs, which is why every adapter call below uses a safe call.
     */
    @JvmField var adapter: OrderAlertAdapter? = null
    /**
     * Scoped to this fragment, unlike feesViewModel, which is shared by all fragments of the
     * activity.
     */
    val viewModel: FutureOpenOrdersViewModel by viewModels()
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    val binding: FragmentFutureOpenOrderBinding by viewBinding(CreateMethod.BIND)
    private val feesViewModel: FutureFeesViewModel by activityViewModels()
    /** The activity's FutureFeesViewModel, for the Java helpers (the open-orders count goes there). */
    @JvmField
    val viewModelDelegateQuick = androidx.lifecycle.ViewModelLazy(
        FutureFeesViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )
    /** The progress container of the included progress layout. */
    @JvmField
    val bindingProperty = lazy { ViewModelLauncher(this, 1).invoke() }
    /**
     * Lazy, so one handler is created on first use and reused if the recycler setup runs again.
     */
    private val onOrderAction by lazy { ActionHandler(this, 9) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raw color resource ids
        ViewStyler.setTintedBackground(binding.textThird, 2131099878, 0, 0, 62)
        ViewStyler.setTextColorResource(binding.textSecond, 2131100556)
        ViewStyler.setRoundedBackground(binding.textSecond, 2131100556, 2131100556, 10)
        // Setup is deferred while the observers register immediately, so the adapter can still be
        // null when the first data arrives.
        launchWhenReady { setupRecyclerView() }
        observeOpenOrders()
    }

    private fun observeOpenOrders() {
        // Subscription failures are logged and reported instead of crashing.
        try {
            // Only this registration is inside the try. A failure in any of the registrations
            // after it propagates to the caller.
            viewModel.websocketResponse.flowOrders.observe(viewLifecycleOwner, ::onFuturesResponse)
        } catch (e: IllegalStateException) {
            Logger.instance.debug(e)
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            UiUtils.recordException(e)
            Logger.instance.error("withTry")
            AnalyticsTracker.trackError()
        }
        viewModel.websocketResponse.flowOrdersAll.observe(viewLifecycleOwner, ::onFuturesAllResponse)
        viewModel.selectTypeKind.observe(viewLifecycleOwner) { index ->
            onTypeChanged(index)
        }
        viewModel.selectKind.observe(viewLifecycleOwner) { index ->
            onKindChanged(index)
        }
        // The emitted value is ignored: every derivativeId emission triggers a fee fetch.
        viewModel.derivativeId.observe(viewLifecycleOwner) {
            feesViewModel.fetchFees()
        }
        viewModel.balanceSource.localeState.observe(viewLifecycleOwner) { FutureOrdersBinder(this, 2).invoke(it) }
        // A null wrapper or null data still reaches updateUi as null.
        viewModel.openOrders.observe(viewLifecycleOwner) { orders ->
            updateUi(orders?.data)
        }
    }

    /** Runs [action] once the view's current layout pass is done (the Java helpers call it runWhenReady). */
    fun launchWhenReady(action: () -> Any?) {
        // If the view is already gone, nothing is posted and the action is dropped. Otherwise it
        // runs later on the main thread.
        view?.post { action() }
    }

    fun runWhenReady(action: () -> Any?) = launchWhenReady(action)

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        adapter = OrderAlertAdapter(localization, onOrderAction)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@FutureOpenOrderFragment.adapter
            // Nested scrolling is turned off so that an enclosing scroll container handles the
            // scrolling.
            setNestedScrollingEnabled(false)
        }
    }

    /**
     * A null response or null data is ignored. The adapter's precision is set before the view
     * model's lists are updated.
     */
    private fun onFuturesResponse(response: Response<FutureOpenOrderHistory>?) {
        response?.data?.let { orders ->
            adapter?.setDecimalPrecision(orders)
            viewModel.getFutures(data = orders)
            viewModel.getList(items = orders)
        }
    }

    private fun onFuturesAllResponse(response: Response<FutureOpenOrderHistory>?) {
        response?.data?.let { orders ->
            adapter?.setDecimalPrecisionAll(orders)
            viewModel.allList(items = orders)
        }
    }

    /**
     * The new type is saved before fetchOrders runs. The previous job is cancelled first.
     */
    private fun onTypeChanged(index: Int) {
        viewModel.cancelJob()
        viewModel.saveTypeKind(type = index)
        viewModel.fetchOrders()
    }

    private fun onKindChanged(index: Int) {
        viewModel.cancelJob()
        viewModel.saveKind(kind = index)
        viewModel.fetchOrders()
    }

    private fun updateUi(list: List<FutureOpenOrderHistory?>?) {
        // The rows, the no-result view and the history's "Open orders" tab count.
        FutureOrdersBinder(this, 1).invoke(list)
    }

    companion object : openorders.FragmentCompanion() {
        /** The companion under the name the Java helpers read it by. */
        @JvmField
        val companion = this
    }
}
