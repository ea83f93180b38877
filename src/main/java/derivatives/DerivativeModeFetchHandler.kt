/*
 * Fetches the derivative mode through the view model's api and either stores it in the trade
 * state's averageType or posts a toast. As a suspend block over a CoroutineScope, it can be passed
 * to launch, and invoking it just runs handle. A success body with status 200 updates the state,
 * and any other status toasts the server message. An HttpException failure toasts the message
 * parsed from its error body, falling back to the raw body text or the locale's somethingWrong
 * text.
 */
package derivatives

import app.support.UiUtils
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import com.google.gson.Gson
import retrofit2.HttpException
import java.net.HttpURLConnection

internal class DerivativeModeFetchHandler(private val viewModel: DerivativesViewModel) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        handle()
    }


    suspend fun handle() {
        val response = viewModel.api.fetchDerivativeMode()

        if (response.isSuccess) {
            // A success with a null body ends here, with no toast and no state change.
            val baseResponse = response.getOrNull() ?: return

            if (baseResponse.statusCode == HttpURLConnection.HTTP_OK) {
                val data = baseResponse.data
                viewModel.tradeState.averageType.value = data.mode
            } else {
                val message = baseResponse.message
                viewModel.toastEvents.value = ToastMsg(message)
            }
            return
        }

        // Failures that are not an HttpException also end silently.
        val error = response.exceptionOrNull() as? HttpException ?: return
        var readErrorBody: String? = null
        try {
            val errorBase = error.response()
            val errorBody = errorBase?.errorBody()?.string()
            readErrorBody = errorBody
            val baseResponse: BaseResponse<*>? = if (errorBase != null && errorBody != null) {
                Gson().fromJson(errorBody, BaseResponse::class.java)
            } else {
                null
            }
            val message = baseResponse?.message ?: ""
            // A missing error body, or a missing or empty message, shows nothing.
            if (message.isNotEmpty()) {
                viewModel.toastEvents.value = ToastMsg(message)
            }
        } catch (e: Exception) {
            // readErrorBody is assigned before parsing, so a Gson failure toasts the raw body. A
            // failure while reading the body leaves it null and falls to the localized text, which
            // is skipped when localeState holds null.
            val errorBody = readErrorBody
            if (UiUtils.hasText(errorBody)) {
                viewModel.toastEvents.value = ToastMsg(errorBody.toString())
            } else {
                viewModel.tradeState.localeState.value?.let {
                    val msg = it.somethingWrong
                    viewModel.toastEvents.value = ToastMsg(msg)
                }
            }
        }
    }
}
