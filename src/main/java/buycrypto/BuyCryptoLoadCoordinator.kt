/*
 * Fetches the first page of pairs and the currency pair list at the same time, then turns both
 * outcomes into one ResultState. When both succeed, storing the data is handed to a viewModelScope
 * coroutine and the pairs source is returned at once. A 400 from either request posts the server's
 * message as an error toast and yields null. Any other failure is logged, tracked and returned as
 * an ErrorResult with its status code.
 */
package buycrypto

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import results.ErrorResult
import results.ResultState
import results.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logger
import retrofit2.HttpException
import java.util.LinkedHashMap

internal class BuyCryptoLoadCoordinator(private val viewModel: BuyCryptoViewModel) {
    /**
     * Both requests start before either is awaited, so they run concurrently, and the result waits
     * for both to finish.
     */
    suspend fun CoroutineScope.load(): ResultState? {
        val loaderScope = this
        val hashMap = LinkedHashMap<String, String>().apply {
            put("page", "1")
            put("limit", "50")
        }
        val responseLoader = loaderScope.async { PagedRequestLoader(viewModel, hashMap).load() }
        val pairsLoader = loaderScope.async { CurrencyPairsLoader(viewModel).load() }
        val response = responseLoader.await()
        val pairsResponse = pairsLoader.await()
        if (response.isSuccess && pairsResponse.isSuccess) {
            // Runs in viewModelScope so SuccessResult returns without waiting and the work
            // outlives loaderScope.
            // BuyCryptoDefaultsLoader stores the pairs and the default selection; it is a suspend
            // lambda written in Java and runs as the coroutine's block.
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = BuyCryptoDefaultsLoader(viewModel, response.getOrNull(),
                pairsResponse.getOrNull(), null) as suspend CoroutineScope.() -> Unit)
            return SuccessResult(viewModel.pairsSource)
        } else {
            // When both requests fail, the pairs failure is used. A failure that is not an
            // HttpException gives code -1 and so takes the ErrorResult path.
            val httpError = (pairsResponse.exceptionOrNull() ?: response.exceptionOrNull()) as? HttpException
            val statusCode = httpError?.code() ?: -1
            return if (statusCode == 400) {
                val message = httpError?.response()
                    ?.errorBody()?.string()?.let {
                        V_2.h(BaseResponse::class.java, it)
                    }
                message?.let {
                    viewModel.quoteAmount.postValue(ToastMsg(it.message, ToastType.Error))
                }
                // A 400 returns null rather than an ErrorResult, whether or not a message was
                // found in the error body.
                null
            } else {
                Logger.log("response")
                AnalyticsTracker.trackError()
                ErrorResult(statusCode, "")
            }
        }
    }
}
