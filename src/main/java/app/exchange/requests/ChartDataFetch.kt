/*
 * Requests candle data for one symbol and time range through the view model's trade repository,
 * turns the reply into Candle objects and posts them to spotState.depthLive. Failures go to the
 * view model's shared handleError. A null result, a status other than 200 or a data element that
 * is not an array ends the call quietly with nothing posted. The view model supplies the
 * repository, the error handler and the live state, so it has to be ready before execute runs.
 */
package app.exchange.requests

import app.indicator2.Candle
import logging.Logger2
import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ChartModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

class ChartDataFetch(
    private val symbol: String,
    private val resolution: String,
    private val from: String,
    private val to: String,
    private val viewModel: SpotTradingViewModel
) {
    suspend fun execute() {
        // The four constructor strings are sent unchanged as the query values; nothing here parses
        // them or checks their range.
        val query = hashMapOf(
            "symbol" to symbol,
            "resolution" to resolution,
            "from" to from,
            "to" to to
        )
        val result = viewModel.tradeRepository.postMapRequestA(query)
        when {
            result.isFailure -> {
                viewModel.handleError(result, "getNormalChartView")
            }
            else -> {
                val response = result.getOrNull() as BaseResponse<*>? ?: return
                Logger2.tracker.log("getNormalChartView")
                response.toString()
                AnalyticsTracker.logEnd()
                // Only 200 counts as success here, while the order requests in this package look
                // for 201.
                if (response.statusCode != 200) return
                val dataElement = response.data as JsonElement
                if (!dataElement.isJsonArray) return
                Logger2.tracker.log("ChartData")
                AnalyticsTracker.logStart()
                val json = dataElement.asJsonArray.toString()
                val listType = object : TypeToken<ArrayList<ChartModel>>() {}
                // The TypeToken keeps the generic ArrayList<ChartModel> type at runtime, so Gson
                // builds ChartModel elements instead of plain maps.
                val parsed = Gson().fromJson<ArrayList<ChartModel>>(json, listType.type)
                val candles = ArrayList<Candle>()
                parsed.forEach {
                    // Arguments go in the order open, low, high, close, volume, time, and the
                    // timestamp is scaled from seconds to milliseconds, so 1700000000 becomes
                    // 1700000000000.
                    candles.add(
                        Candle(
                            it.open,
                            it.low,
                            it.high,
                            it.close,
                            it.volume,
                            it.timestamp.toLong() * 1000
                        )
                    )
                }
                // postValue allows this to run off the main thread. An empty array posts an empty
                // list, not null.
                viewModel.spotState.depthLive.postValue(candles)
            }
        }
    }
}
