/*
 * Merges incoming futures quotes into the futures list held in the socket view model's LiveData,
 * then republishes it. For each listed future, update() finds one changed subscription with the
 * same symbol, sets bid, ask and mid-price trends, copies the incoming quote onto the future and
 * refreshes its formatted prices. The mutated list is posted once, after the loop.
 */
package app.socket

import analytics.AnalyticsTracker
import app.support.UiUtils
import ui.PriceDirection
import logging.Logger2
import java.math.BigDecimal

class FuturePriceUpdateJob (
    val viewModel: SocketManager, val subscriptions: ArrayList<SocketFutures>
) {
    fun update() {
        try {
            val socketViewModel = viewModel.viewModel
            val futurePairs = socketViewModel.futuresPairsLive.value ?: return
            val updatedFutures = subscriptions

            // singleOrNull gives null for zero matches or for two or more, so futures with an
            // unchanged quote or with duplicate subscriptions are skipped; symbols match ignoring
            // case.
            futurePairs.futures.forEach { future ->
                // Find matching subscription (if any)
                val match = updatedFutures
                    .filter { item ->
                        item.symbol.lowercase() == future.symbol.lowercase() &&
                                !(item.bid == future.bid && item.ask == future.ask)
                    }
                    .singleOrNull() ?: return@forEach

                // oldBid and oldAsk are the incoming subscription quote, while the future still
                // holds the previous one; an incoming bid of 101 against a current 100 gives UP.
                val oldBid = match.bid
                val oldAsk = match.ask

                // Bid trend
                future.bidPriceTrend = when {
                    oldBid > future.bid -> PriceDirection.UP
                    oldBid < future.bid -> PriceDirection.DOWN
                    else -> PriceDirection.NORMAL
                }

                // Ask trend
                future.askPriceTrend = when {
                    oldAsk > future.ask -> PriceDirection.UP
                    oldAsk < future.ask -> PriceDirection.DOWN
                    else -> PriceDirection.NORMAL
                }

                // Price trend (compare incoming avg vs current avg)
                future.priceTrend = when {
                    // Midpoints divide by 2, which always terminates, so divide without a
                    // MathContext does not throw here; e.g. (100.1 + 100.3) / 2 = 100.2, then both
                    // midpoints are compared after UiUtils.formatDecimal with groupPrecision.
                    UiUtils.formatDecimal(
                        future.groupPrecision,
                        oldBid.add(oldAsk).divide(BigDecimal(2))
                    ) > UiUtils.formatDecimal(
                        future.groupPrecision,
                        future.bid.add(future.ask).divide(BigDecimal(2))
                    ) -> PriceDirection.UP

                    UiUtils.formatDecimal(
                        future.groupPrecision,
                        oldBid.add(oldAsk).divide(BigDecimal(2))
                    ) < UiUtils.formatDecimal(
                        future.groupPrecision,
                        future.bid.add(future.ask).divide(BigDecimal(2))
                    ) -> PriceDirection.DOWN

                    else -> PriceDirection.NORMAL
                }

                // Update current bid and ask (positions value longs at the bid, shorts at the ask)
                future.bid = oldBid
                future.ask = oldAsk

                // Format display values
                future.priceInOwnCurrency = HomeViewModel.formatCurrencyValue(future.groupPrecision, future.last)
                future.priceInOwnCurrency = socketViewModel.formatAssetValue(
                    future.symbol,
                    future.last,
                    future.groupPrecision
                )
                future.sellPriceInOwnCurrency = socketViewModel.formatAssetValue(
                    future.symbol,
                    oldAsk,
                    future.groupPrecision
                )
                future.buyPriceInOwnCurrency = socketViewModel.formatAssetValue(
                    match.symbol,
                    oldBid,
                    future.groupPrecision
                )
            }

            // Posted once after all changes; postValue can be called off the main thread.
            socketViewModel.futuresPairsLive.postValue(futurePairs)

        } catch (e: Exception) {
            // Any exception stops the loop; futures already changed keep their new values but are
            // not posted.
            Logger2.LogTree.tag("socket")
            AnalyticsTracker.track()
        }
    }
}
