/*
 * Shows the open positions held in an activity-shared DerivativesViewModel as a list.
 * onViewCreated sets text colors and the checkbox and card handlers, and onResume wires prices,
 * localization, the position list and the open-only flag to PositionObserver instances. Those
 * observers build the adapter and call updateOrderList, which swaps the summary text and empty
 * card and copies rows into the adapter.
 */
package futures

import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentFuturePositionQuickTradeBinding
import app.veldevio.exchange.models.VeldevioLocalization

import com.google.android.material.textview.MaterialTextView

import derivatives.DerivativesViewModel

import analytics.AnalyticsTracker
import app.support.setTextColorResource
import app.support.unwrapHttpException
import app.support.setOnClickAction
import app.socket.MultiTypeAdapter
import listeners.CheckChangeHandler
import logging.Logger2

import orders.BaseFragment

class QuickTradeFragment :
    BaseFragment(17) {

    /** Opens the passcode screen for a result. */
    @JvmField
    val passcodeLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())
    /**
     * Null until the localization observer builds it; every use goes through a safe call, so list
     * updates before then only change visibility and sliderPosition.
     */
    var adapter: MultiTypeAdapter? = null
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    /**
     * Binds to the fragment's existing view, so it is usable only while that view exists.
     */
    val binding: FragmentFuturePositionQuickTradeBinding by
        viewBinding(FragmentFuturePositionQuickTradeBinding::class.java, CreateMethod.BIND)
    /**
     * Scoped to the host activity, so this state is shared with other fragments of the same
     * activity.
     */
    val viewModel: DerivativesViewModel by activityViewModels()

    init {
        ArrayList<Any?>()
    }

    /**
     * A null list changes nothing. A non-empty list shows summaryText and hides cardView, an empty
     * one does the reverse; the adapter's items are replaced with the list's entries and
     * sliderPosition gets its size, so three positions give sliderPosition 3.
     */
    fun updateOrderList(list: ArrayList<*>?) {
        if (list != null) {
            if (list.size > 0) {

                binding.summaryText.visibility = View.VISIBLE
                binding.cardView.visibility = View.GONE
            } else {
                binding.summaryText.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
            }

            adapter?.let { a ->
                val items = a.items as ArrayList<Any?>
                items.clear()
                items.addAll(list)
                a.notifyDataSetChanged()
            }

            viewModel.sliderPosition.value = list.size
        }
    }

    /** Runs action; a failure is reported and the screen goes on (a view already gone is only counted). */
    fun runAction(action: () -> Any?) {
        try {
            action()
        } catch (e: IllegalStateException) {
            analytics.AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            app.support.ErrorReporter.record(e)
            analytics.AnalyticsTracker.trackError()
        }
    }

    override fun onResume() {
        super.onResume()

        var summaryText: MaterialTextView = binding.summaryText

        setOnClickAction(FutureTradeClickAction(this, 1), summaryText)

        // Each observer is removed before being added again because onResume runs on every return
        // to the screen; without this the same LiveData would gain another observer each time.
        viewModel.tradeState.futuresPairsLive.removeObservers(getViewLifecycleOwner())
        viewModel.tradeState.futuresPairsLive.observe(
            getViewLifecycleOwner(),
            Observer(PositionObserver(1, this))
        )

        try {
            viewModel.tradeState.localeState.removeObservers(getViewLifecycleOwner())
            // Localization is observed before openPositions so that, when both already hold
            // values, the adapter exists before the list's first delivery fills it.
            viewModel.tradeState.localeState.observe(
                getViewLifecycleOwner(),
                Observer(PositionObserver(0, this))
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (th: Throwable) {
            unwrapHttpException(th)
            Logger2.tracker.tag("withTry")
            AnalyticsTracker.logError()
        }

        viewModel.tradeState.openPositions.removeObservers(getViewLifecycleOwner())
        viewModel.tradeState.openPositions.observe(
            getViewLifecycleOwner(),
            Observer(PositionObserver(2, this))
        )

        viewModel.isOpenOrdersOnly.removeObservers(getViewLifecycleOwner())
        viewModel.isOpenOrdersOnly.observe(getViewLifecycleOwner(), Observer(PositionObserver(3, this)))

        // Tapping listContainer toggles isOpenOrdersOnly, which the mode 3 observer turns into a
        // refiltered list and checkbox state.
        binding.listContainer.setOnClickListener(QuickTradeClickListener(0, this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            footerText.setTextColorResource(R.color.onPrimaryHighTextColor)
            summaryText.setTextColorResource(2131100556)

            checkBox.setOnCheckedChangeListener(CheckChangeHandler(this@QuickTradeFragment, 7))
            cardView.setOnClickListener(QuickTradeClickListener(1, this@QuickTradeFragment))
        }
    }

    companion object : fragments.FragmentCompanion()
}
