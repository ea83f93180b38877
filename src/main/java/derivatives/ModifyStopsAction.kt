package derivatives

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import retrofit2.HttpException
import p2.CompletedResult
import p2.SilentResult
import app.support.UiUtils

/**
 * Executes a modification of Stop Loss and Take Profit for a specific order.
 *
 * @param viewModel Reference to the main ViewModel.
 * @param orderId The identifier of the order.
 * @param sl Proposed Stop Loss price.
 * @param tp Proposed Take Profit price.
 */
class ModifyStopsAction(
    private val viewModel: DerivativesViewModel,
    private val orderId: String,
    private val sl: String,
    private val tp: String?
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invoke()
    }

    /**
     * Checks the input strings and sends the request with the values that are set.
     * Updates `marginEvents` on success.
     */
    suspend operator fun invoke() {
        val params = JsonObject()

        // A value failing StringChecks.hasValue is left out of the body; with both left out the
        // request carries an empty object.
        if (UiUtils.isNotEmpty(sl)) {
            params.addProperty("stoploss", sl)
        }
        if (UiUtils.isNotEmpty(tp)) {
            params.addProperty("takeprofit", tp)
        }

        val request = viewModel.api.modifyStops(orderId, params)
        val loadingState = viewModel.loadEvents
        // Loading is marked complete as soon as the call returns, before the result is inspected.
        loadingState.value = CompletedResult.INSTANCE
        val msgEvent = viewModel.toastEvents

        when {
            request.isSuccess -> {
                request.getOrNull()?.let { response ->
                    loadingState.value = SilentResult.INSTANCE
                    // A successful call can still carry a non-200 status; its message is then
                    // shown as an error.
                    if (response.statusCode == 200) {
                        viewModel.marginEvents.value = response.data
                        msgEvent.value = ToastMsg(response.message, ToastType.Success)
                    } else {
                        msgEvent.value = ToastMsg(response.message, ToastType.Error)
                    }
                }
            }
            else -> {
                val error = request.exceptionOrNull()
                val httpError = error as? HttpException
                // HTTP errors show the message from the error body; any other failure shows the
                // exception's message.
                if (httpError != null) {
                    // The error body is read as text and turned into a BaseResponse, null when
                    // there is no body.
                    val errorResponse = httpError.response()?.errorBody()?.string()?.let {
                        V_2.h(BaseResponse::class.java, it)
                    }
                    val message = errorResponse?.message ?: ""
                    // With an empty message no toast is shown, but the loading state is still set.
                    if (message.length > 0)
                        msgEvent.value =
                            ToastMsg(message, ToastType.Error)

                    loadingState.value = SilentResult.INSTANCE
                } else {
                    val message = error?.message ?: ""
                    if (message.length > 0)
                        msgEvent.value =
                            ToastMsg(message, ToastType.Error)

                    loadingState.value = SilentResult.INSTANCE
                }
            }
        }
    }
}
