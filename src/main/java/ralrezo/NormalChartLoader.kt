/*
 * Sends the symbol, resolution and time range as a map through the view model's service. A 200
 * response whose data is a JSON array is turned into candles, which are posted to
 * config.depthLive. The class is itself a suspending CoroutineScope block, so launching it runs
 * load. On an HttpException with code 400, the error body is parsed into a BaseResponse and its
 * message, or an empty string, is sent as a ToastMsg on pendingEvents. Every HttpException is then
 * logged and tracked as a failure; other failures are ignored.
 */
package ralrezo

import logging.Logger2
import app.indicator2.Candle
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ChartModel
import app.veldevio.exchange.models.ToastMsg
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import analytics.AnalyticsTracker
import retrofit2.HttpException

/**
 * Loads the candles for [symbol]. A non-200 status or a non-array
 * body is a silent no-op.
 */
class NormalChartLoader(
    private val symbol: String,
    private val resolution: String,
    private val from: String,
    private val to: String,
    private val viewModel: ExchangeViewModel,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** The form ExchangeViewModel.launchLoad builds; the completion is not used: the launch supplies its own. */
    constructor(
        symbol: String, resolution: String, from: String, to: String,
        viewModel: ExchangeViewModel, completion: kotlin.coroutines.Continuation<*>?
    ) : this(symbol, resolution, from, to, viewModel)

    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        load()
    }

    suspend fun load() {
        val map = HashMap<String, String>()
        map["symbol"] = symbol
        map["resolution"] = resolution
        map["from"] = from
        map["to"] = to

        viewModel.service.postMapRequestA(map)
            .onSuccess { value ->
                value?.let { response ->
                    if (response.statusCode == 200 && (response.data as JsonElement).isJsonArray) {
                        // The array is turned back into a string so that Gson can parse it into a
                        // typed ChartModel list.
                        val json = (response.data as JsonElement).asJsonArray.toString()
                        val normalChartList = Gson().fromJson<ArrayList<ChartModel>>(
                            json,
                            object : TypeToken<ArrayList<ChartModel>>() {}.type,
                        )
                        val candles = ArrayList<Candle>()
                        // Each timestamp is scaled by 1000, so a timestamp of 60 becomes 60000.
                        // Volume is passed through here, unlike in FutureChartLoader.
                        normalChartList.forEach { item ->
                            candles.add(Candle(item.open, item.low, item.high, item.close, item.volume, 1000 * item.timestamp))
                        }
                        // postValue may be called off the main thread; observers receive the list
                        // later, on the main thread.
                        viewModel.config.depthLive.postValue(candles)
                    }
                }
            }
            .onFailure { e ->
                if (e is HttpException) {
                    // Only a 400 produces a toast, and it is emitted even when the message is
                    // empty; other codes are only logged and tracked.
                    if (e.code() == 400) {
                        val errResponse = e.response()?.let { response ->
                            val rawError = response.errorBody()?.string()
                            if (rawError != null) {
                                V_2.h(BaseResponse::class.java, rawError) as BaseResponse<*>?
                            } else null
                        }
                        viewModel.pendingEvents.value = ToastMsg(errResponse?.message ?: "")
                    }
                    Logger2.LogTree.info("login")
                    e.response()?.errorBody()?.string()
                    AnalyticsTracker.trackFailure()
                }
            }
    }
}
