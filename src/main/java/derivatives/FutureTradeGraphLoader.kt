/*
 * Requests candles for one symbol, resolution and time range, and turns the rows of a successful
 * reply into Candle objects posted to the market live data. The isSubmitting flag reports whether
 * this load has succeeded.
 */
package derivatives

import app.indicator2.Candle
import app.veldevio.exchange.models.FutureChartModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import p2.SilentResult

class FutureTradeGraphLoader(
    val viewModel: DerivativesViewModel,
    val symbol: String,
    val resolution: String,
    val from: String,
    val to: String,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        load()
    }

    suspend fun load() {
        // Cleared first and set true only when candles are posted, so a failed call or any status
        // other than 200 leaves it false.
        viewModel.isSubmitting.value = false
        val payload = HashMap<String, String>().apply {
            put("symbol", symbol)
            put("resolution", resolution)
            put("from", from)
            put("to", to)
        }
        val result = viewModel.api.putHashMap(payload)
        if (!result.isFailure) {
            // Set for every successful call, even when the status or body later yields no candles.
            viewModel.priceEvents.value = SilentResult.INSTANCE
            val response = result.getOrNull()
            val chartList = if (response?.statusCode == 200 && response.data.isJsonObject
            ) {
                val dataJson = response.data.asJsonObject.getAsJsonArray("rows").toString()
                val type = object : TypeToken<ArrayList<FutureChartModel>>() {}.type
                Gson().fromJson<ArrayList<FutureChartModel>>(dataJson, type).map {
                    // Volume is fixed at 0.0, and low and high are also passed as BigDecimal
                    // values parsed from their string form.
                    Candle(it.open, it.low, it.high, it.close, 0.0, it.timestamp, BigDecimal(it.low.toString()), BigDecimal(it.high.toString()))
                }
            } else null

            chartList?.let {
                viewModel.isSubmitting.value = true
                viewModel.tradeState.marketLive.postValue(ArrayList(it))
            }
        } else {
            viewModel.isSubmitting.value = false
            try {
                viewModel.showErrorToast(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
