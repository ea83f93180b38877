/*
 * Fetches the funding rate for one symbol, publishes it to the view model's fundingEvents and
 * reports the server message as a toast. handle posts CompletedResult to loadEvents as soon as the
 * call returns. It posts SilentResult once a success body or an HTTP error body has been handled.
 */
package derivatives

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import p2.CompletedResult
import p2.SilentResult
import retrofit2.HttpException
import java.net.HttpURLConnection

internal class SymbolOrderSubmitHandler(private val viewModel: DerivativesViewModel, private val symbol: String) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        handle()
    }


    suspend fun handle() {
        val response = viewModel.api.fetchFundingRate(symbol)
        viewModel.loadEvents.value = CompletedResult.INSTANCE


        if (response.isSuccess) {
            // A null success body returns here, leaving loadEvents at CompletedResult.
            val baseResponse = response.getOrNull() ?: return

            viewModel.loadEvents.value = SilentResult.INSTANCE

            if (baseResponse.statusCode == HttpURLConnection.HTTP_OK) {
                viewModel.fundingEvents.value = baseResponse.data
                val message = baseResponse.message
                viewModel.toastEvents.value = ToastMsg(message, ToastType.Success)
            } else {
                val message = baseResponse.message
                viewModel.toastEvents.value = ToastMsg(message, ToastType.Error)
            }
            return
        }

        // Failures that are not an HttpException also return here, with no toast and loadEvents
        // left at CompletedResult.
        val error = response.exceptionOrNull() as? HttpException ?: return
        val errorBody = error.response()?.errorBody()?.string()

        val baseResponse: BaseResponse<*>? = if (errorBody != null) {
            V_2.h(BaseResponse::class.java, errorBody)
        } else {
            null
        }
        // A missing error body, or an absent or empty message, shows no toast, but SilentResult is
        // still posted below.
        val message = baseResponse?.message.orEmpty()
        if (message.isNotEmpty()) {
            viewModel.toastEvents.value = ToastMsg(message, ToastType.Error)
        }

        viewModel.loadEvents.value = SilentResult.INSTANCE
    }
}
