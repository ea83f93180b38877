/*
 * Reacts to DerivativesViewModel LiveData on behalf of a QuickTradeFragment, one instance per
 * source chosen by mode. Mode 0 applies localized texts and builds the position list's adapter,
 * mode 1 recomputes each open position against fresh pair prices and redraws its row, modes 2 and
 * 3 refill the list through the fragment's updateOrderList, and any other mode may start an order
 * submission. Modes 0 and 3 write to the fragment's binding, so they rely on its view existing,
 * which the fragment's view-lifecycle registrations provide.
 */
package futures

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.veldevio.exchange.R
import app.veldevio.exchange.models.FutureOpenPositionHistory
import app.veldevio.exchange.models.PairsFutures
import app.veldevio.exchange.models.VeldevioLocalization

import analytics.AnalyticsTracker
import app.support.applyDrawableStyle
import app.socket.MultiTypeAdapter
import derivatives.OrderSubmitHandler
import app.referral.ActionHandler
import logging.Logger2
import androidx.core.view.ViewCompat

import kotlinx.coroutines.launch

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The mode fixes how p1 is cast: 0 VeldevioLocalization, 1 PairsFutures, 2 position list, 3
 * nullable Boolean, others non-null Boolean. A mode registered on the wrong LiveData throws
 * ClassCastException.
 */
class PositionObserver(
    private val mode: Int,
    private val f: QuickTradeFragment
) : (Any?) -> Unit {

    /** The Java helpers' argument order. */
    constructor(f: QuickTradeFragment, mode: Int) : this(mode, f)

    override fun invoke(p1: Any?) {

        when (mode) {
            0 -> {
                // The localization is stored on the fragment first because the adapter built below
                // is created from it.
                f.localization = p1 as VeldevioLocalization
                val binding = f.binding

                binding.also {
                    it.checkBox.text = f.localization.selectedPairOnly
                    it.footerText.text = f.localization.filter
                    it.totalText.text = f.localization.noDataFound
                    it.summaryText.text = f.localization.cancelAllOrders
                    it.headerText.text = f.localization.addFundTitle
                    it.valueText.text = f.localization.addFundCredit
                    it.detailText.text = f.localization.addFundCreditDescription
                }

                val virtualContext = f.requireContext()

                // prepare layout manager
                val layoutManager = LinearLayoutManager(virtualContext, RecyclerView.VERTICAL, false)


                // Every localization emission replaces the adapter, so the rows shown come from
                // the next updateOrderList call that reaches the new one.
                f.adapter = MultiTypeAdapter(f.localization, ActionHandler(f, 12))
                f.binding.recyclerView.apply {
                    this.layoutManager = layoutManager
                    adapter = f.adapter
                    isNestedScrollingEnabled = false
                }
                ViewCompat.setNestedScrollingEnabled(f.binding.recyclerView, false)

            }

            1 -> {
                val p = p1 as PairsFutures

                // The list is walked by index because the same index i is later written back into
                // openPositions and passed to the adapter; positions whose symbol findFuture
                // cannot match are left unchanged.
                val pendingPositions = f.viewModel.tradeState.openPositions.value as ArrayList<*>?

                // Recalculate PnL, ROE, margin and liquidation price of each open position with the current prices
                pendingPositions?.let { list ->
                    for (i in list.indices) {
                        val pair = f.viewModel.findFuture((list[i] as FutureOpenPositionHistory).symbol)
                        val item = list[i] as FutureOpenPositionHistory

                        pair?.let {
                            // Side "b" is valued at the pair's bid and every other side at its
                            // ask; the same choice feeds margin, ROE and currentPrice below.
                            val pnl =
                                f.viewModel.calculatePnl(
                                    item.side,
                                    if (item.side == "b") pair.bid  else pair.ask ,
                                    BigDecimal(item.entry),
                                    BigDecimal(item.size))
                            val pnlConverted =
                                f.viewModel.tradeState.concat(pnl, item.side, item.symbol, BigDecimal(
                                    1
                                ))
                            val calculatedMargin = f.viewModel.tradeState.concat(BigDecimal(item.margin), item.side, item.symbol,
                                if (item.side == "b") pair.bid else pair.ask )

                            // ROE is pnl times 100 divided by margin times the side price, kept at
                            // pnl's scale with HALF_EVEN rounding; for example pnl 5, margin 10,
                            // bid 2 gives 500 / 20 = 25. A zero margin or price makes the divide
                            // throw ArithmeticException, which yields an ROE of zero.
                            val roe = try {
                                var margin = if (item.side == "b") BigDecimal(item.margin).multiply(pair.bid ) else BigDecimal(item.margin).multiply(
                                    pair.ask )
                                pnl.multiply(BigDecimal(100)).divide(margin, RoundingMode.HALF_EVEN)
                            } catch (arithmeticException: ArithmeticException) {
                                BigDecimal.ZERO
                            }

                            // These four view-model refreshes run once for every matched position
                            // on each price update, not once per update.
                            f.viewModel.fetchMarketData()
                            f.viewModel.refreshPositions()
                            f.viewModel.updateAvailableBalance()
                            f.viewModel.tradeState.updateOrderMarginTotal()

                            // item is the object held in openPositions, so these assignments
                            // change that list's entry in place; liquidationPrice below is
                            // computed from pnlConverted.
                            item.pnl = pnlConverted
                            item.roe = roe
                            item.currentPrice = if (item.side == "b") pair.bid   else  pair.ask
                            item.calculatedMargin = calculatedMargin

                            item.liquidationPrice =
                                f.viewModel.tradeState.calculateLiquidationPrice(
                                    item.symbol,
                                    item.side, BigDecimal(item.entry),
                                    BigDecimal(item.size),
                                    pnlConverted
                                )

                            // openPositions is read again and the updated item stored at the same
                            // index, skipped only when that list is null or empty.
                            val currentPositions = f.viewModel.tradeState.openPositions.value as ArrayList<Any?>?
                            if (currentPositions != null && currentPositions.size > 0) {
                                currentPositions[i] = item
                            }

                             // The payload notify redraws only row i, using the openPositions
                             // index as the adapter position; with no adapter yet nothing is
                             // redrawn.
                             f.adapter?.notifyItemChanged(i, item)
                        }
                    }
                }
            }

            2 -> {
                // The emitted list is only checked for null; the rows come from
                // filterOpenPositions rather than from p.
                val p = p1 as ArrayList<*>?
                if (p != null) {
                    val filteredPositions =
                        f.viewModel.filterOpenPositions()

                    f.updateOrderList(filteredPositions)
                }
            }

            3 -> {
                val p =  p1 as Boolean?

                Logger2.tracker.tag("Derivative_response")
                AnalyticsTracker.logInfo()
                // A null value is ignored; otherwise the list is refiltered and the checkbox and
                // filter icon (filled when true, unfill when false) follow the value.
                if (p != null) {
                    var b: Boolean = p

                    Logger2.tracker.tag("Derivative_response_in")
                    AnalyticsTracker.logInfo()

                    f.updateOrderList(f.viewModel.filterOpenPositions())
                    // Setting isChecked invokes the checkbox's change listener whenever the state
                    // actually changes.
                    f.binding.checkBox.isChecked = b
                    f.binding.filterIcon.applyDrawableStyle(
                        if (b) R.drawable.filled else R.drawable.unfill, 0
                    )
                }
            }

            else -> {
                val p = p1 as Boolean
                // Only true launches OrderSubmitHandler in viewModelScope, so the submission is
                // bound to the view model rather than this fragment's view; false does nothing.
                if (p) {
                    val viewModel = f.viewModel
                    viewModel.viewModelScope.launch(
                        block = OrderSubmitHandler(viewModel, null)
                    )
                }
            }
        }
    }
}
