/*
 * Fetches the order book for one symbol and converts the asks and bids into BidsAsks rows. Each
 * side is padded to 24 rows before both are published together on spotState.tickerLive. Failures
 * go to handleError. A null result, a status other than 200 or data that is not a JSON object
 * leaves the previous book in place.
 */
package app.exchange.requests

import logging.Logger2
import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.BidsAsks
import app.veldevio.exchange.models.OrderBook
import app.veldevio.exchange.models.OrderBookAskBid
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import java.math.BigDecimal

class OrderBookFetch(
    private val viewModel: SpotTradingViewModel,
    private val symbol: String
) {
    suspend fun execute() {
        val result = viewModel.tradeRepository.requestByString(symbol)
        when {
            result.isFailure -> {
                viewModel.handleError(result, "getOrderBook")
            }
            else -> {
                val response = result.getOrNull() as BaseResponse<*>? ?: return
                Logger2.tracker.log("getOrderBook")
                response.toString()
                AnalyticsTracker.logEnd()
                if (response.statusCode != 200) return
                val dataElement = response.data as JsonElement
                if (!dataElement.isJsonObject) return
                val parsed = V_2.h(OrderBook::class.java, dataElement.asJsonObject.toString())
                // Data that is not a JSON object was already rejected above, before this parse and
                // cast.
                val orderBook = parsed as OrderBook

                val asks = ArrayList<BidsAsks>()
                val bids = ArrayList<BidsAsks>()

                orderBook.asks.forEach {
                    val price = BigDecimal(java.lang.String.valueOf(it[0].toDouble()))
                    val amount = BigDecimal(java.lang.String.valueOf(it[1].toDouble()))
                    asks.add(BidsAsks(price, amount))
                }

                orderBook.bids.forEach {
                    val price = BigDecimal(java.lang.String.valueOf(it[0].toDouble()))
                    val amount = BigDecimal(java.lang.String.valueOf(it[1].toDouble()))
                    bids.add(BidsAsks(price, amount))
                }

                // Pad short sides with empty rows
                if (asks.size < 24) {
                    // Each side is filled to 24 rows with default BidsAsks entries, so 10 asks
                    // gain 14 blanks. A side with 24 or more rows keeps every row, since nothing
                    // is trimmed.
                    val missing = 24 - asks.size
                    for (i in 0 until missing) {
                        asks.add(BidsAsks())
                    }
                }

                if (bids.size < 24) {
                    val missing = 24 - bids.size
                    for (i in 0 until missing) {
                        bids.add(BidsAsks())
                    }
                }

                // Both sides are published in one assignment, so observers never see asks from one
                // reply paired with bids from another.
                viewModel.spotState.tickerLive.value = OrderBookAskBid(asks, bids)
            }
        }
    }
}
