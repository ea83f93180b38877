/*
 * Fetches recent trades for a symbol, asking tradeRepository.fetchPage for 24, and publishes them
 * as MarketTrade rows in spotState.preferenceLive. Failures go to viewModel.handleError. On status
 * 200 with a JSON array payload, each inner array becomes one trade and the list is padded to 24
 * rows.
 */
package app.exchange.requests

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.MarketTrade

import com.google.gson.JsonArray
import com.google.gson.JsonElement

import logging.Logger2

import java.math.BigDecimal

class MarketTradesRequest(
    private val viewModel: SpotTradingViewModel,
    private val symbol: String
) {



    suspend operator fun invoke() {
        val result = viewModel.tradeRepository.fetchPage(symbol, 24)
        when {
            result.isFailure -> {
                viewModel.handleError(result, "getMarketTrades");

            }
            result.isSuccess -> {
                val res = result.getOrNull()
                if (res != null) {
                    Logger2.tag("getMarketTrades");
                    res.toString();
                    AnalyticsTracker.track()
                    if (res.statusCode == 200) {
                        if ((res.data as JsonElement).isJsonArray) {
                            val tx = ArrayList<MarketTrade>();
                            val body = res.data as JsonArray;
                            val trades = viewModel.spotState;
                            // An empty array stores an empty list with no padding, so the 24-row
                            // shape applies only when at least one element arrived.
                            if (body.size() > 0) {
                                for (i in body) {
                                    // Elements that are not arrays are skipped. Each kept one must
                                    // hold at least six entries or indexing throws, and entries 2
                                    // and 3 must be numeric text or BigDecimal throws.
                                    if (i.isJsonArray) {
                                        val j = i.asJsonArray
                                        // The second entry becomes true only when its text is
                                        // exactly "0"; any other value, such as "1", gives false.
                                        tx.add(
                                            MarketTrade(
                                                j[0].asString,
                                                j[1].asString == "0",
                                                BigDecimal(j[2].asString),
                                                BigDecimal(j[3].asString),
                                                j[4].asString,
                                                j[5].asString
                                            )
                                        );
                                    }
                                }
                                // pad with empty rows up to 24 entries
                                if (tx.size < 24) {

                                    // For example, 10 parsed trades add 14 blank MarketTrade()
                                    // rows; 24 or more add none, and nothing is trimmed.
                                    for (i in 0 until (24 - tx.size)) {
                                        tx.add(MarketTrade())
                                    }
                                }
                                trades.preferenceLive.value = tx
                            }
                            else{
                                trades.preferenceLive.value = ArrayList<MarketTrade>()

                            }
                        }
                    }
                }
            }
        }
    }




}
