/*
 * Applies two API results to the trade state: the open-order list, and the position list after
 * each position is priced against its future's current bid or ask. Either result may be a failure,
 * in which case only its part is skipped. Positions are fully computed before the finished list is
 * published in one assignment.
 */
package derivatives

import app.socket.HomeViewModel
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.FutureOrderPosition
import java.math.BigDecimal
import java.math.RoundingMode

class OpenPositionsLoader(
    val listResponse: Result<Any?>,
    val positionResponse: Result<Any?>,
    val viewModel: DerivativesViewModel,
) {

    fun load() {
        val updater = viewModel.tradeState
        (listResponse.getOrNull() as BaseResponse<*>?)?.let { openOrderResponse ->
            (openOrderResponse.data as List<*>?)?.let { orderList ->
                updater.openOrders.value = HomeViewModel.toOpenOrderHistories(orderList)
            }
        }
        (positionResponse.getOrNull() as BaseResponse<*>?)?.let { positionInfo ->
            (positionInfo.data as FutureOrderPosition?)?.let { positionData ->
                viewModel.isRefreshing.value = positionData.positions.size > 0
                updater.riskValue.value = positionData.balance
                viewModel.updatePercent(viewModel.priceTotal.value.toString())
                val histories = HomeViewModel.toOpenPositionHistories(positionData.positions)
                // A position whose symbol findFuture does not resolve keeps the values it got from
                // toOpenPositionHistories.
                for (i in histories.indices) {
                    val data = viewModel.findFuture(histories[i].symbol)
                    val history = histories[i]
                    data?.let {
                        // Buy positions are valued at the bid, sell positions at the ask
                        val pnl = viewModel.calculatePnl(
                            history.side,
                            if (history.side == "b") data.bid else data.ask,
                            history.entry.toBigDecimal(), history.size.toBigDecimal()
                        )
                        // Unrealized PnL goes through concat with a rate of 1, while the margin
                        // uses the side's price as its rate.
                        val unrealizedPnlUsd = updater.concat(pnl, history.side, history.symbol, BigDecimal(1))
                        val marginUsd = updater.concat(history.margin.toBigDecimal(), history.side, history.symbol, if (history.side == "b") data.bid else data.ask)
                        // ROE is pnl times 100 divided by margin times the side's price, kept at
                        // the scale of pnl times 100 with half-even rounding. For example, pnl
                        // 5.00, margin 10 and bid 1 give 500.00 / 10 = 50.00. A zero divisor
                        // throws ArithmeticException and yields zero.
                        val roe = try {
                            pnl.multiply(BigDecimal(100)).divide(
                                if (history.side == "b") history.margin.toBigDecimal()
                                    .multiply(data.bid) else history.margin.toBigDecimal()
                                    .multiply(data.ask),
                                RoundingMode.HALF_EVEN
                            )
                        } catch (ae: ArithmeticException) {
                            BigDecimal.ZERO
                        }
                        // These four refreshes run once per matched position, so n matched
                        // positions trigger each of them n times.
                        viewModel.fetchMarketData()
                        viewModel.refreshPositions()
                        viewModel.updateTotalCost()
                        updater.updatePositionMarginTotal()
                        history.pnl = unrealizedPnlUsd
                        history.roe = roe
                        history.currentPrice =
                            if (history.side == "b") data.bid else data.ask
                        history.calculatedMargin = marginUsd
                        // The liquidation price is computed from the concat-converted PnL, not
                        // from the raw pnl.
                        val liquidationPrice = updater.calculateLiquidationPrice(
                            history.symbol, history.side,
                            history.entry.toBigDecimal(), history.size.toBigDecimal(), unrealizedPnlUsd
                        )
                        history.liquidationPrice = liquidationPrice
                    }
                }
                updater.openPositions.value = histories
            }
        }
    }
}
