/*
 * Sends the symbol, resolution and time range as a map through the view model's appRepository and
 * turns a 200 response whose data is a JSON object into candles built from its rows array. Those
 * candles are published on symbolLiveData, and loadingFlag is then set to true. Every non-null
 * response is tracked as a success, including non-200 ones. Any failure sets loadingFlag to false.
 * An HttpException also has its error body parsed into a BaseResponse; a non-empty message from it
 * is emitted as a ToastMsg on dataSignal, and the failure is logged and tracked.
 */
package ralrezo

import logging.Logger2
import app.indicator2.Candle
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.FutureChartModel
import app.veldevio.exchange.models.ToastMsg
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import analytics.AnalyticsTracker
import java.math.BigDecimal
import retrofit2.HttpException

/** Loads the futures candles for [symbol] and publishes them on [viewModel]. */
class FutureChartLoader(
    private val symbol: String,
    private val resolution: String,
    private val from: String,
    private val to: String,
    private val viewModel: RalreZoViewModel,
) {
    suspend fun load() {
        val map = HashMap<String, String>()
        map["symbol"] = symbol
        map["resolution"] = resolution
        map["from"] = from
        map["to"] = to

        viewModel.appRepository.putHashMap(map)
            .onSuccess { value ->
                value?.let { response ->
                    Logger2.LogTree.info("getNormalChartView")
                    response.toString()
                    AnalyticsTracker.trackSuccess()
                    // Any other status, or data that is not a JSON object, leaves symbolLiveData
                    // and loadingFlag unchanged.
                    if (response.statusCode == 200 && (response.data as JsonElement).isJsonObject) {
                        // The rows array is turned back into a string so that Gson can parse it
                        // into a typed list.
                        val rowString = (response.data as JsonElement).asJsonObject.getAsJsonArray("rows").toString()
                        val pendingList = Gson().fromJson<ArrayList<FutureChartModel>>(
                            rowString,
                            object : TypeToken<ArrayList<FutureChartModel>>() {}.type,
                        )
                        val candles = ArrayList<Candle>()
                        // Low and high are also copied into BigDecimal through toString, so each
                        // decimal holds the printed form of its value.
                        pendingList.forEach { item ->
                            // volume is left at its default
                            candles.add(Candle(
                                item.open, item.low, item.high, item.close,
                                timestamp = item.timestamp,
                                lowDecimal = BigDecimal(item.low.toString()),
                                highDecimal = BigDecimal(item.high.toString()),
                            ))
                        }
                        viewModel.symbolLiveData.value = candles
                        viewModel.loadingFlag.value = true
                    }
                }
            }
            .onFailure { e ->
                viewModel.loadingFlag.value = false
                if (e is HttpException) {
                    val message = e.response()?.let { response ->
                        val rawError = response.errorBody()?.string()
                        if (rawError != null) {
                            V_2.h(BaseResponse::class.java, rawError) as BaseResponse<*>?
                        } else null
                    }?.message ?: ""
                    // A missing response, a missing error body or a null message falls back to an
                    // empty string, so no toast is shown.
                    if (message.isNotEmpty()) {
                        viewModel.dataSignal.value = ToastMsg(message)
                    }
                    Logger2.LogTree.info("getNormalChartView")
                    e.response()?.errorBody()?.string()
                    AnalyticsTracker.trackFailure()
                }
            }
    }
}
