/*
 * Submits a market order built from the view model's fields and turns the outcome into UI events.
 * priceEvents is set to CompletedResult before the request and to SilentResult once an error or a
 * response body arrives. Errors and non-200 replies raise an error toast, while a 200 reply stores
 * its data in placeholder and shows a success toast.
 */
package derivatives

import app.support.UiUtils
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.JsonObject
import retrofit2.HttpException
import p2.CompletedResult
import p2.SilentResult

suspend fun DerivativesViewModel.runPlaceMarketOrder(side: String) {
    priceEvents.value = CompletedResult.INSTANCE

    // sl and tp are sent only when non-empty. A null leverage or symbol is written by Gson as a
    // JSON null rather than stopping the request.
    val payload = JsonObject().apply {
        addProperty("amount", resultValue)
        addProperty("leverage", lastPriceText.value)
        addProperty("side", side)
        addProperty("symbol", errorState.value)
        if (UiUtils.isNotEmpty(errorNote.value)) {
            addProperty("sl", errorNote.value)
        }

        addProperty("symbol", errorState.value)

        if (UiUtils.isNotEmpty(pendingOrder.value)) {
            addProperty("tp", pendingOrder.value)
        }
    }

    val result = api.placeMarketOrder(payload)
    when {
        // Non-HTTP failures toast the exception's message, if any, and reset priceEvents too.
        result.isFailure -> {
            val exception = result.exceptionOrNull()
            if (exception is HttpException) {
                // For HTTP errors the error body is read as a string and cast to BaseResponse. Its
                // message becomes the toast, and an empty or missing message shows none.
                val error = exception.response()
                    ?.errorBody()
                    ?.string()
                    ?.let { body ->
                        com.google.crypto.tink.shaded.protobuf.V_2.h(
                            BaseResponse::class.java,
                            body
                        ) as BaseResponse
                    }

                val message = error?.message ?: ""
                if (message.isNotEmpty()) {
                    toastEvents.value = ToastMsg(message, ToastType.Error)
                }

                priceEvents.value = SilentResult.INSTANCE
            } else {
                exception?.message?.takeIf { it.isNotEmpty() }?.let {
                    toastEvents.value = ToastMsg(it, ToastType.Error)
                }
                priceEvents.value = SilentResult.INSTANCE
            }
        }

        else -> {
            // A success with a null body changes nothing, so priceEvents stays at CompletedResult.
            result.getOrNull()?.let { response ->
                priceEvents.value = SilentResult.INSTANCE

                if (response.statusCode == 200) {
                    placeholder.value = response.data
                    toastEvents.value = ToastMsg(response.message, ToastType.Success)
                } else {
                    // When localeState or its errorOccurred text is null, toastEvents is set to
                    // null.
                    toastEvents.value = tradeState.localeState.value
                        ?.errorOccurred
                        ?.let { message -> ToastMsg(message, ToastType.Error) }
                }
            }
        }
    }
}
