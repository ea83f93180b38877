/*
 * Loads details for one coin symbol through tradeRepository.getByKey and stores them in the spot
 * view model. A failed Result is passed to viewModel.handleError with a label. A successful one
 * with status 200 and a JSON object payload is handed to V_2.h as JSON text together with the
 * CoinDetails class, and that call's result becomes spotState.balanceLive.value. Other statuses or
 * a non-object payload change nothing.
 */
package app.exchange.requests

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.CoinDetails

import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import logging.Logger2

class CoinDetailsRequest(
    private val viewModel: SpotTradingViewModel,
    private val symbol: String
) {



    suspend operator fun invoke() {
        val result = viewModel.tradeRepository.getByKey(symbol)
        when {
            result.isFailure -> {
                viewModel.handleError(result, "getMarketCoinDetails");

            }
            result.isSuccess -> {
                val res = result.getOrNull()
                if (res != null) {
                    Logger2.tag("getMarketCoinDetails");
                    res.toString();
                    AnalyticsTracker.track()
                    if (res.statusCode == 200) {
                        if ((res.data as JsonElement).isJsonObject) {
                            viewModel.spotState.balanceLive.value =
                                V_2.h(
                                    CoinDetails::class.java,
                                    (res.data as JsonObject).toString()
                                )
                        }
                    }
                }
            }
        }
    }



}
