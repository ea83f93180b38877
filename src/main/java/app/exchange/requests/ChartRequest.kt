/*
 * Fetches chart data for one symbol and time range and turns it into candles for the spot view
 * model. The four constructor strings go as a map body to tradeRepository.postMapRequestA. A
 * failed Result goes to viewModel.handleError with a label. A successful one with status 200 and a
 * JSON array payload is decoded with Gson into ChartModel rows, copied into Candle objects and
 * posted to spotState.depthLive. Any other status or payload shape leaves the state untouched.
 */
package app.exchange.requests

import analytics.AnalyticsTracker
import app.indicator2.Candle
import app.veldevio.exchange.models.ChartModel

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import logging.Logger2

class ChartRequest(
    private val symbol: String,
    private val resolution: String,
    private val from: String,
    private val to: String,
    private val viewModel: SpotTradingViewModel
) {



    suspend operator fun invoke() {
        val body = hashMapOf<String, String>(
            Pair("symbol", symbol),
            Pair("resolution", resolution),
            Pair("from", from),
            Pair("to", to),
        )

        val result = viewModel.tradeRepository.postMapRequestA(body)
        when {
            result.isFailure -> {
                viewModel.handleError(result, "getNormalChartView");

            }
            result.isSuccess -> {
                val res = result.getOrNull()
                if (res != null) {
                    Logger2.tag("getNormalChartView");
                    res.toString();
                    AnalyticsTracker.track()
                    if (res.statusCode == 200) {
                        // data must be a Gson JsonElement or the cast throws; a JSON object or
                        // primitive payload skips the update.
                        if ((res.data as JsonElement).isJsonArray) {
                            val data = (res.data as JsonArray).toString()
                            // The anonymous TypeToken subclass keeps the ArrayList<ChartModel>
                            // element type at runtime, which Gson needs to build ChartModel items
                            // instead of generic maps.
                            val model: ArrayList<ChartModel> = Gson().fromJson(
                                data,
                                object : TypeToken<ArrayList<ChartModel>>() {}.type
                            )
                            val clandle: ArrayList<Candle> = arrayListOf()
                            model.forEach {

                                // Each timestamp is multiplied by 1000 before it reaches Candle,
                                // so 60 becomes 60000; rows keep the order they had in the
                                // response.
                                clandle.add(
                                    Candle(
                                        it.open,
                                        it.low,
                                        it.high,
                                        it.close,
                                        it.volume,
                                        it.timestamp*1000,
                                    )
                                )
                            }
                            viewModel.spotState.depthLive.postValue(clandle)
                        }
                    }
                }
            }
        }
    }




}
