/*
 * Fetches the market price for the fixed selector "BTC" from the view model's repository. On a
 * non-null success with status 200 and a JSON object as data, it stores a CoinPrice built from
 * that object in the view model state. On an HTTP failure it shows the raw error body as a toast
 * when it is not empty, logs, and records a failure event. Only the failure branch resets the
 * loading state, and it does so for every kind of exception.
 */
package z2

import app.veldevio.exchange.models.CoinPrice
import app.veldevio.exchange.models.ToastMsg
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import kyc.verification.SuccessState
import analytics.AnalyticsTracker
import logging.Logger2
import referral.ReferralViewModel
import retrofit2.HttpException

class MarketCoinPriceLoader(private val viewModel: ReferralViewModel) {
    suspend fun load() {
        val selector = "BTC"
        val result = viewModel.repository.getMarketCoinPrice(selector)
        if (result.isSuccess) {
            val response = result.getOrNull()
            response?.let {
                val description = "getMarketCoinPrice"
                Logger2.tree.info(description)
                it.toString()
                AnalyticsTracker.logSuccess()
                // Both conditions must hold before anything is stored, so a 200 whose data is a
                // JSON array or primitive leaves the price unchanged. The cast throws if data is
                // not a JsonElement.
                if (it.statusCode == 200 && (it.data as JsonElement).isJsonObject) {
                    // The object is written back to a JSON string and passed with the target class
                    // to V_2.h, whose result is typed as CoinPrice.
                    val coinPrice = V_2.h<CoinPrice>(
                        CoinPrice::class.java,
                        ((it.data as JsonElement).asJsonObject.toString())
                    )
                    viewModel.state.coinPrice.value = coinPrice
                }
            }
        } else {
            val response = result.exceptionOrNull()
            if (response is HttpException) {
                // Calling toString on the nullable body gives the text "null" when there is no
                // error body, and that text passes the length check below.
                val err = response.response()?.errorBody()?.string().toString()
                if (err.length > 0) {
                    val toastMsg = ToastMsg(err)
                    viewModel.toastMsg.value = toastMsg
                }
                val description = "getMarketCoinPrice"
                Logger2.tree.info(description)
                response.response()?.errorBody()?.string()
                AnalyticsTracker.logFailure()
            }
            // This runs for HTTP and non-HTTP failures alike. A successful call never changes the
            // loading state here.
            viewModel.loadingState.value = SuccessState.INSTANCE
        }
    }
}
