/*
 * Fetches the order book for a symbol and stores it as BigDecimal rows in spotState.tickerLive.
 * The request goes to tradeRepository.lookupByTwoKeys, with "20" as the second key. A failed
 * Result goes to viewModel.handleError. On status 200 with a JSON object payload, the JSON text
 * and the OrderBook class are handed to V_2.h, and the asks and bids of its result are converted
 * row by row.
 */
package app.exchange.requests

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BidsAsks
import app.veldevio.exchange.models.OrderBook
import app.veldevio.exchange.models.OrderBookAskBid

import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import logging.Logger2

import java.math.BigDecimal

class OrderBookRequest(
    private val viewModel: SpotTradingViewModel,
    private val symbol: String
) {



    suspend operator fun invoke() {
        val result = viewModel.tradeRepository.lookupByTwoKeys(symbol, "20")
        when {
            result.isFailure -> {
                viewModel.handleError(result, "getMobileOrderBook");

            }
            result.isSuccess -> {
                val res = result.getOrNull()
                if (res != null) {
                    Logger2.tag("getMobileOrderBook");
                    res.toString();
                    AnalyticsTracker.track()
                    if (res.statusCode == 200) {
                        if ((res.data as JsonElement).isJsonObject) {
                            val obj = V_2.h(
                                OrderBook::class.java,
                                (res.data as JsonObject).toString()
                            )


                            // Two separate lists keep asks and bids apart; each keeps the order
                            // the rows had in the response.
                            val asks: ArrayList<BidsAsks> = arrayListOf()
                            val bids: ArrayList<BidsAsks> = arrayListOf()
                            obj.asks.forEach {
                                // Only the first two entries of each row are used, in that order.
                                // Their toString text must be a plain number, or the BigDecimal
                                // constructor throws.
                                asks.add(
                                    BidsAsks(
                                        BigDecimal(it[0].toString()),
                                        BigDecimal(it[1].toString()),
                                    )
                                )
                            }
                            obj.bids.forEach {
                                bids.add(
                                    BidsAsks(
                                        BigDecimal(it[0].toString()),
                                        BigDecimal(it[1].toString())
                                    )
                                )
                            }

                            // Asks go first and bids second into OrderBookAskBid.
                            viewModel.spotState.tickerLive.value = OrderBookAskBid(
                                asks, bids
                            )

                        }
                    }
                }
            }
        }
    }



}
