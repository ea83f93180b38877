/*
 * Shows the user's open orders and SL orders in two lists, with two tab labels to switch between
 * them, backed by OrdersViewModel. onViewCreated wires the tabs and builds both adapters. It then
 * observes openOrders and slOrders, whose JSON string answers are parsed with Gson and submitted
 * as one page each. Any change of rows calls updateVisibility, which shows the selected tab's list
 * or the no-record view. Session events and pull-to-refresh trigger reloads, and the view model's
 * state flow reports cancel and close results as snackbars.
 */
package orders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.UiUtils
import app.support.makeInvisible
import app.support.makeVisible
import app.support.onClick
import app.support.setBackground
import app.support.setTextColorRes
import delegates.AutoClearedValue
import app.veldevio.exchange.R
import adapters2.OpenOrderSpotListAdapter as OpenOrderPagingAdapter
import adapters2.SlOrderAdapter as SlOrderPagingAdapter
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.databinding.FragmentOpenOrderBinding
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import androidx.paging.PagingData
import viewmodel2.BaseListAdapter
import kotlinx.coroutines.launch
import timber.log.Timber

class OpenOrderFragment : BaseFragment(0) {


    val binding: FragmentOpenOrderBinding by viewBinding(FragmentOpenOrderBinding::class.java, CreateMethod.BIND)
    val viewModel: OrdersViewModel by viewModels()
    /**
     * Both adapters are held through AutoClearedValue and assigned in onViewCreated. They must be
     * set before anything reads them: resetTabState, updateVisibility and registerCallback all use
     * them.
     */
    var adapterOpenOrder: OpenOrderPagingAdapter by AutoClearedValue(this)
    var adapterSlOrder: SlOrderPagingAdapter by AutoClearedValue(this)
    @JvmField var localization = VeldevioLocalization()

    /** The progress overlay shown while a list loads with nothing on screen yet. */
    val loadingLayout by lazy { VeldevioProgressBinding.bind(binding.root).progressContainer }
    /**
     * Chooses the visible list: 0 means the open orders in orderList (adapterOpenOrder), and 1
     * means the SL orders in tradeList (adapterSlOrder). It is read by updateVisibility and
     * flipped by either tab label.
     */
    @JvmField var selectedTab=0
    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the refresh listener stops the refresh layout from keeping a lambda that
        // captures this fragment's view model once the view is gone.
        binding.refreshLayout.setOnRefreshListener(null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footerLayout.setBackground(
            2131099680,
            2131099680,
            16
        )
        binding.apply {
            // A tap on this label flips selectedTab whatever its current value, so tapping the
            // already-highlighted tab switches away from it. The newly selected tab's label gets
            // the highlight background and dark text.
            secondText.onClick {
                if (selectedTab == 0) {
                    selectedTab = 1

                    // Both lists are hidden first; updateVisibility then shows only the selected
                    // tab's list, and only if it has rows.
                    tradeList.makeInvisible()
                    orderList.makeInvisible()
                    thirdText.setBackground(
                        R.color.cam_success,
                        R.color.cam_success,
                        16
                    )
                    thirdText.setTextColorRes(R.color.blackDark)
                    secondText.background = null
                    secondText.setTextColorRes(R.color.cam_text_secondary)

                } else {
                    selectedTab = 0

                    tradeList.makeInvisible()
                    orderList.makeInvisible()
                    secondText.setBackground(R.color.cam_success, R.color.cam_success, 16)
                    secondText.setTextColorRes(R.color.blackDark)
                    thirdText.background = null
                    thirdText.setTextColorRes(R.color.cam_text_secondary)
                }
                updateVisibility()
            }
        }

        // Pull-to-refresh reloads only the open orders, passing false, while every other reload
        // call in this fragment passes true.
        binding.refreshLayout.setOnRefreshListener { viewModel.getUserFuturesOpenOrders(false) }
        with(binding) {
            // This handler is identical to secondText's, so tapping either label toggles between
            // tab 0 and tab 1.
            thirdText.onClick {

                if (selectedTab == 0) {
                    selectedTab = 1

                    tradeList.makeInvisible()
                    orderList.makeInvisible()
                    thirdText.setBackground(
                        R.color.cam_success,
                        R.color.cam_success,
                        16
                    )
                    thirdText.setTextColorRes(R.color.blackDark)
                    secondText.background = null
                    secondText.setTextColorRes(R.color.cam_text_secondary)

                } else {
                    selectedTab = 0

                    tradeList.makeInvisible()
                    orderList.makeInvisible()
                    secondText.setBackground(R.color.cam_success, R.color.cam_success, 16)
                    secondText.setTextColorRes(R.color.blackDark)
                    thirdText.background = null
                    thirdText.setTextColorRes(R.color.cam_text_secondary)

                }
                updateVisibility()
            }
            firstText.onClick {
                // A tap on firstText opens the cancel-all sheet (OrdersAction 2); its confirmation
                // cancels every order of the selected tab and reloads that list (OrdersCallback 2).
                OrdersAction(this@OpenOrderFragment, 2).invoke()
            }
        }

        // Initialize RecyclerViews with LinearLayoutManager
        binding.orderList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The second argument tells the handler which list a tapped row came from: 0 for the
            // open-order list, 1 for the SL list, matching the selectedTab values.
            adapterOpenOrder = OpenOrderPagingAdapter(OrderSelectionHandler(this@OpenOrderFragment, 0))
            adapter = adapterOpenOrder
        }
        binding.tradeList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapterSlOrder = SlOrderPagingAdapter(OrderSelectionHandler(this@OpenOrderFragment, 1))
            adapter = adapterSlOrder
        }

        // This runs after both adapters exist, because updateVisibility reads their itemCount. It
        // selects tab 0, highlights secondText with the cam_bg colour, and hides tradeList.
        resetTabState()
        // The app's texts label the sub-tabs, Cancel all orders and the no-result view (kind 1).
        viewModel.session.localeState.observe(viewLifecycleOwner) { OpenOrderEventHandler(1, this)(it) }

        // Observe the order lists; observer registration failures are only logged
        try {
            viewModel.openOrders.observe(getViewLifecycleOwner()) { result ->
                when (result) {
                    is DataState.Error -> {
                        // A failed load shows the throwable's message. The list keeps its previous
                        // rows.
                        UiUtils.showSnackBar(requireView(), result.throwable.message)
                    }

                    is DataState.Success<*> -> {
                        val data = result.data

                        // The data must be a JSON String. Each non-null JsonObject in its response
                        // list becomes one row of the adapter's type through the reified
                        // submitList below.
                        val response = Gson().fromJson(data as String, Responses::class.java)
                        val positions: List<JsonObject?> = response.response.ifEmpty { listOf() }

                        // Update adapters
                        adapterOpenOrder.submitList(positions)
                        updateVisibility()
                    }
                    else -> OpenOrderEventHandler(0, this)(result)
                }
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            val trace = e.stackTraceToString()
            Timber.tag("withTry").e(trace)
        }
        try {
            viewModel.slOrders.observe(getViewLifecycleOwner()) { result ->
                when (result)

                {

                    is DataState.Error -> {
                        // Market-closed errors are silent for the SL list only; the open-order
                        // observer shows every error.
                        val isMarketClosed = result.throwable.isMarketClosedError()
                        if (!isMarketClosed) {
                            UiUtils.showSnackBar(requireView(), result.throwable.message)
                        }
                    }

                    is DataState.Success<*> -> {
                        // A success with null data leaves the SL list unchanged and skips
                        // updateVisibility.
                        val data = result.data ?: return@observe
                        val responseString = data as String
                        val response: Responses = Gson().fromJson(responseString, Responses::class.java)
                        val trades = response.response.ifEmpty { emptyList() }
                        trades.let {
                            adapterSlOrder.submitList(trades)
                            updateVisibility()
                        }
                    }
                    else -> OpenOrderEventHandler(3, this)(result)
                }
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            val trace = e.stackTraceToString()
            Timber.tag("withTry").e(trace)
        }
        // A closed or canceled trade shows the session's message, then reloads both lists so the
        // gone order disappears from whichever list held it.
        viewModel.session.tradeClosed.observe(getViewLifecycleOwner()) {

            UiUtils.showSnackBar(requireView(), it)
            viewModel.getSLOrders(true)
            viewModel.getUserFuturesOpenOrders(true)
        }

        viewModel.session.tradeCanceled.observe(getViewLifecycleOwner()) {

            UiUtils.showSnackBar(requireView(), it)
            viewModel.getSLOrders(true)
            viewModel.getUserFuturesOpenOrders(true)
        }
        try {
            viewModel.session.accountUpdates.observe(getViewLifecycleOwner()) { data ->
                data.firstOrNull()?.payload?.let {
                    UiUtils.showSnackBar(requireView(), it)
                }
                viewModel.getUserFuturesOpenOrders(true)
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            val trace = e.stackTraceToString()
            Timber.tag("withTry").e(trace)
        }

        // Registered after both adapters are set. Load-state changes, such as a submitted page or
        // a refresh, keep the no-record view and header in step with the row counts.
        registerCallback { updateVisibility() }
        refreshData()
        getViewLifecycleOwner().lifecycleScope.launch {
            // The collector runs in the view lifecycle's scope, so it stops when the view is
            // destroyed. Cancel and close results refresh both adapters, because deleteItem
            // reloads rather than removing one row.
            viewModel.state.collect { s ->
                when (s) {
                    is OrdersState.CancelSlResult -> {

                        adapterOpenOrder.deleteItem(s.trade)
                        adapterSlOrder.deleteItem(s.trade)
                        UiUtils.showSnackBar(view, s.message)
                    }

                    is OrdersState.CloseTradeResult -> {
                        adapterOpenOrder.deleteItem(s.trade)
                        adapterSlOrder.deleteItem(s.trade)
                        UiUtils.showSnackBar(view, s.message)
                    }

                    is OrdersState.Error -> {
                        UiUtils.showSnackBar(view, s.message)
                    }


                    else -> {}
                }
            }
        }
    }



    /** Runs [onChange] whenever either list's rows change (a page arrives, a row goes). */
    private fun registerCallback(onChange: () -> Unit) {
        adapterOpenOrder.addLoadStateListener { onChange() }
        adapterSlOrder.addLoadStateListener { onChange() }
    }

    /** Shows the rows of a one-page answer, each read as the list's row type, in place of the paged rows. */
    private inline fun <reified T : Any> BaseListAdapter<T>.submitList(rows: List<JsonObject?>) =
        submitData(viewLifecycleOwner.lifecycle, PagingData.from(rows.filterNotNull().map { Gson().fromJson(it, T::class.java) }))

    /** Drops the row of order [trade] (its id): the list reloads from its source, which no longer holds it. */
    private fun BaseListAdapter<*>.deleteItem(trade: String) = refresh()

    private fun resetTabState() {
        // The initial tab style uses cam_bg and cam_text_primary, unlike the cam_success and
        // blackDark highlight the tab labels apply on a tap.
        selectedTab=0
        binding.thirdText.background = null
        binding.thirdText.setTextColorRes(R.color.cam_text_secondary)
        binding.tradeList.makeInvisible()
        binding.secondText.setBackground(R.color.cam_bg, R.color.cam_bg, 16)
        binding.secondText.setTextColorRes(R.color.cam_text_primary)
        updateVisibility()
    }

    /** Loads both lists again (the stop-limit orders and the open orders). */
    fun refreshData() {
        viewModel.getSLOrders(true)
        viewModel.getUserFuturesOpenOrders(true)
    }

    /**
     * Shows either the no-record view or the header and the selected list, judged by the selected
     * adapter's itemCount. Example: on tab 1 with 0 SL rows, noRecordFound's root is shown and the
     * header and tradeList are hidden. Any selectedTab value other than 0 or 1 changes nothing.
     */
    fun updateVisibility() {
        binding.apply {
            when (selectedTab) {
                0 -> {
                    if (adapterOpenOrder.itemCount == 0) noRecordFound.rootView.makeVisible() else noRecordFound.rootView.makeInvisible()
                    if (adapterOpenOrder.itemCount != 0) headerLayout.makeVisible() else headerLayout.makeInvisible()
                    if (adapterOpenOrder.itemCount != 0) orderList.makeVisible() else orderList.makeInvisible()
                }

                1 -> {
                    if (adapterSlOrder.itemCount == 0) noRecordFound.rootView.makeVisible() else noRecordFound.rootView.makeInvisible()
                    if (adapterSlOrder.itemCount != 0) headerLayout.makeVisible() else headerLayout.makeInvisible()
                    if (adapterSlOrder.itemCount != 0) tradeList.makeVisible() else tradeList.makeInvisible()
                }
            }
        }
    }

}
