/*
 * Dispatches LiveData updates for the futures position screen, with one handler per observed
 * stream chosen by the constructor's type. Type 1 builds the MultiTypeAdapter, and types 2 and 3
 * skip their adapter calls while it is still null. Type 2 replaces the whole position list and
 * recomputes margin, balance and equity totals. Type 3 reprices each open position against the
 * latest pair bid or ask and refreshes that row. All branches write straight into the fragment's
 * binding, adapter, localization and view models.
 */
package futures

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.referral.ActionHandler
import app.socket.MultiTypeAdapter
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.models.PairsFutures
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

import kyc.verification.ErrorState
import kyc.verification.FuturesUiState

class FuturesCallbackHandler(
    private val fragment: FuturePositionFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    // The type selects which of the fragment's observers this callback serves.
    override fun invoke(value: Any?): Unit = with(fragment) {
        // Types 0 to 3 have their own branches. Any other type casts value to ToastMsg, so a value
        // of a different type throws ClassCastException.
        when (type) {
            0 -> {
                val state = value as FuturesUiState?
                if (state is ErrorState) {
                    // The progress view is shown for ErrorState and hidden for every other state,
                    // null included.
                    ViewStyler.show(progressVisibility as View)
                } else {
                    ViewStyler.hide(progressVisibility as View)
                }
            }
            1 -> {
                localization = value as VeldevioLocalization
                binding.textFirst.text = localization.displaySelectedPair
                binding.textThird.text = localization.filter
                binding.noRecordFound.noRecordText.text = localization.noResult
                binding.textSecond.text = localization.closeAll

                val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                // A new adapter is built on each localization update, with ActionHandler type 10
                // for row actions; rows from the previous adapter are not carried over.
                adapter = MultiTypeAdapter(localization, ActionHandler(this, 10))

                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
                binding.recyclerView.isNestedScrollingEnabled = false
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val futures = value as ArrayList<Any>?
                if (futures != null) {
                    // The position count is published through futureFeesViewModel.error, so an
                    // empty list yields 0.
                    futureFeesViewModel.error.value = futures.size
                    if (futures.size <= 0) {
                        futureFeesViewModel.error.value = 0
                    }
                    adapter?.apply {
                        @Suppress("UNCHECKED_CAST")
                        val list = items as ArrayList<Any>
                        list.clear()
                        list.addAll(futures)
                        notifyDataSetChanged()
                    }
                    // Totals are recomputed after each new list, whether or not the adapter exists
                    // yet.
                    viewModel.balanceSource.updatePositionMarginTotal()
                    viewModel.balanceSource.updateOrderMarginTotal()
                    viewModel.updateAvailableBalance()
                    viewModel.updateTotalEquity()
                    if (futures.isEmpty()) {
                        this.binding.noRecordFound.root.visibility = View.VISIBLE
                        ViewStyler.hide(progressVisibility as View)
                    } else {
                        this.binding.noRecordFound.root.visibility = View.GONE
                    }
                }
            }
            3 -> {
                val pairsFutures: PairsFutures? = value as PairsFutures?
                val positions = viewModel.balanceSource.openPositions.value
                // Null open positions skip repricing entirely. A position whose symbol has no pair
                // in futuresPairsLive is left unchanged.
                if (positions != null) {
                    for (i in positions.indices) {
                        val future = viewModel.balanceSource.futuresPairsLive.value?.futures?.firstOrNull { item -> item.symbol == positions[i].symbol }
                        val future1 = positions[i]
                        future?.let {
                            // A null side throws NullPointerException here. Any side other than
                            // "b" is priced with the ask and signed as a sell.
                            val side = future1.side!!
                            val price = (if (future1.side == "b") future.bid else future.ask)
                            // Example: a buy with entry 100, bid 110 and size 2 gives calc 20;
                            // with margin 5 the ROE is 20 / 550 × 100 ≈ 3.64. A sell with entry
                            // 100, ask 90 and size 2 also gives calc 20.
                            val entry = BigDecimal(future1.entry.toString())
                            // Buy positions gain when the price rises, sell positions when it falls.
                            val calc = (if (side == "b") price.subtract(entry) else entry.subtract(price)).multiply(BigDecimal(future1.size.toString()))
                            val value1 = viewModel.balanceSource.concat(calc, side, (future1.symbol.toString()), BigDecimal(1))
                            val calculateMargin = viewModel.balanceSource.concat(BigDecimal(future1.margin), side, (future1.symbol.toString()), if (future1.side.toString() == "b") future.bid else future.ask)
                            // ROE is PnL / (margin × price) × 100. The quotient is rounded
                            // half-even to 34 significant digits. A zero margin or price raises
                            // ArithmeticException, which gives an ROE of 0.
                            val roe = try {
                                calc.divide(
                                    if (future1.side == "b") {
                                        BigDecimal(future1.margin).multiply(future.bid)
                                    } else {
                                        BigDecimal(future1.margin.toString()).multiply(future.ask)
                                    },
                                    MathContext.DECIMAL128
                                ).multiply(BigDecimal(100))
                            } catch (e: ArithmeticException) {
                                BigDecimal.ZERO
                            }
                            // Order margin, balance and equity are refreshed once per repriced
                            // position, before its new values are stored. Position margin is
                            // refreshed after the row is updated.
                            viewModel.balanceSource.updateOrderMarginTotal()
                            viewModel.updateAvailableBalance()
                            viewModel.updateTotalEquity()
                            future1.pnl = value1
                            future1.roe = roe
                            future1.currentPrice = if (future1.side.toString() == "b") future.bid else future.ask
                            future1.calculatedMargin = calculateMargin
                            // The liquidation price takes the pnl returned by concat, not the raw
                            // calc.
                            future1.liquidationPrice =
                                viewModel.balanceSource.calculateLiquidationPrice(future1.symbol, future1.side, BigDecimal(future1.entry), BigDecimal(future1.size.toString()), value1)
                            // The element is replaced inside the existing list, which does not
                            // re-emit openPositions. notifyItemChanged passes the position as a
                            // payload so that only this row rebinds.
                            viewModel.balanceSource.openPositions.value?.set(i, future1)
                            adapter?.notifyItemChanged(i, future1)
                            viewModel.balanceSource.updatePositionMarginTotal()
                        }
                    }
                }
            }
            else -> {
                val toastMsg = value as ToastMsg
                UiUtils.showToast(this.binding.root, toastMsg.message, toastMsg.type)
            }
        }
    }
}
