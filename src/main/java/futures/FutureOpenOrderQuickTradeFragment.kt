/*
 * Shows a compact open-orders panel backed by the activity-scoped DerivativesViewModel, which is
 * shared with the rest of the quick-trade screen. onViewCreated styles the views and wires the
 * cancel-all label and the refresh card. Each onResume builds a new adapter, re-registers every
 * observer (removing the previous ones first) and sets the current-pair checkbox listener.
 * Websocket order streams are passed into the view model. The quickTradeOrders LiveData drives the
 * list, switches between the empty card and the cancel-all label, and publishes the order count
 * back to the view model.
 */
package futures

import derivatives.DerivativesViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters2.OrderAlertAdapter
import analytics.AnalyticsTracker
import app.referral.ActionHandler
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentFutureOpenOrderQuickTradeBinding
import app.veldevio.exchange.models.FutureOpenOrderHistory
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import orders.BaseFragment

/** Compact open-orders panel for futures quick-trade view. */
@AndroidEntryPoint
class FutureOpenOrderQuickTradeFragment : BaseFragment(16) {

    /** Opens the passcode screen for a result. */
    @JvmField
    val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    /**
     * Replaced with a new adapter on every resume.
     */
    private var adapter: OrderAlertAdapter? = null
    val viewModel: DerivativesViewModel by activityViewModels()
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    val binding: FragmentFutureOpenOrderQuickTradeBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raw color resource ids
        ViewStyler.setTintedBackground(binding.textThird, 2131100748, 0, 0, 62)
        ViewStyler.setTextColorResource(binding.textSecond, 2131100556)
        // The cancel-all label is only visible while the list is non-empty; see updateUi.
        ViewStyler.setOnClickAction({ viewModel.cancelAllOrders() }, binding.textSecond)
        // The card is shown only for an empty list, and tapping it requests a refresh.
        binding.cardView.setOnClickListener {
            viewModel.refreshOrders()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the observers below must first drop their
        // earlier registrations.
        setupRecyclerView()
        observeOpenOrders()
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setShowCurrentPairOnly(isChecked)
        }
    }

    private fun observeOpenOrders() {
        // Subscription failures are logged and reported instead of crashing.
        try {
            // Each method reference creates a new observer instance, so without this removal every
            // resume would add another observer. Removing all of this owner's observers leaves
            // exactly one.
            viewModel.websocketResponse.flowOrders.removeObservers(viewLifecycleOwner)
            viewModel.websocketResponse.flowOrders.observe(viewLifecycleOwner, ::onFuturesResponse)
        } catch (e: IllegalStateException) {
            Logger.instance.debug(e)
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            UiUtils.recordException(e)
            Logger.instance.error("withTry")
            AnalyticsTracker.trackError()
        }
        viewModel.websocketResponse.flowOrdersAll.removeObservers(viewLifecycleOwner)
        viewModel.websocketResponse.flowOrdersAll.observe(viewLifecycleOwner, ::onFuturesAllResponse)
        viewModel.tradeState.localeState.removeObservers(viewLifecycleOwner)
        viewModel.tradeState.localeState.observe(viewLifecycleOwner) { FutureQuickTradeObserver(this, 3).invoke(it) }
        viewModel.quickTradeOrders.removeObservers(viewLifecycleOwner)
        // A value that is not a Response becomes null through as?, and updateUi ignores null.
        viewModel.quickTradeOrders.observe(viewLifecycleOwner) { orders ->
            updateUi((orders as? Response<FutureOpenOrderHistory>)?.data)
        }
    }

    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A new ActionHandler with selector 11 is created for each adapter.
        adapter = OrderAlertAdapter(localization, ActionHandler(this, 11))
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@FutureOpenOrderQuickTradeFragment.adapter
            setNestedScrollingEnabled(false)
        }
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
    }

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

    /** Shows [list] (the Java helpers' name for updateUi). */
    fun updateOrderList(list: List<FutureOpenOrderHistory?>?) = updateUi(list)

    private fun updateUi(list: List<FutureOpenOrderHistory?>?) {
        // A null list leaves the views and the count unchanged. Example: 3 orders hide the card,
        // show cancel-all and publish a count of 3. An empty list shows the card, hides cancel-all
        // and publishes 0.
        list?.let {
            if (list.isEmpty()) {
                binding.cardView.visibility = View.VISIBLE
                ViewStyler.hide(binding.textSecond)
            } else {
                binding.cardView.visibility = View.GONE
                ViewStyler.show(binding.textSecond)
            }
            adapter?.submitList(list)
            // The count is written into the shared view model so other observers of
            // openOrdersCount can read it.
            viewModel.openOrdersCount.value = list.size
        }
    }

    companion object : io.sentry.hints.i() {
        /** The companion under the name the Java helpers read it by. */
        @JvmField
        val companion = this
    }
}
