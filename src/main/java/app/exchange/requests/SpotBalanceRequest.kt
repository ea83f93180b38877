/*
 * Loads spot balances through tradeRepository.loadSession and stores them in
 * spotState.openOrdersLive. A failed Result is passed to viewModel.handleError with a label. On
 * status 200 with a JSON array payload, Gson decodes the array into ArrayList<SpotBalance>, with
 * the anonymous TypeToken keeping the element type at runtime. Any other status or payload shape
 * leaves the state unchanged.
 */
package app.exchange.requests

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.SpotBalance

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import logging.Logger2

class SpotBalanceRequest(
    private val viewModel: SpotTradingViewModel
) {



    suspend operator fun invoke() {


        val result = viewModel.tradeRepository.loadSession()
        when {
            result.isFailure -> {
                viewModel.handleError(result, "getSpotBalance");

            }
            result.isSuccess -> {
                val res = result.getOrNull()
                if (res != null) {
                    Logger2.tag("getSpotBalance");
                    res.toString();
                    AnalyticsTracker.track()
                    if (res.statusCode == 200) {
                        // A payload that is not a JsonElement makes this cast throw.
                        if ((res.data as JsonElement).isJsonArray) {
                            viewModel.spotState.openOrdersLive.value = Gson().fromJson(
                                (res.data as JsonArray).toString(),
                                object : TypeToken<ArrayList<SpotBalance>>() {}.type
                            )
                        }
                    }
                }
            }
        }
    }




}
