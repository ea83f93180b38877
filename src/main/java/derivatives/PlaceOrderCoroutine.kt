/*
 * Submits a limit order at the given price and side, and maps the outcome to toasts, storing a 200
 * reply's data in timerEvents. It mirrors runPlaceMarketOrder, but adds a price field, stops early
 * when leverage is missing and returns straight after handling a failure.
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

/**
 * Sends a limit order built from the view model's current fields. priceEvents goes to
 * CompletedResult before the request and to SilentResult once a response or an error arrives.
 */
suspend fun DerivativesViewModel.placeOrder(price: String, side: String) {
    priceEvents.value = CompletedResult.INSTANCE

    // A null lastPriceText ends the call before any request, leaving priceEvents at
    // CompletedResult.
    val leverage = lastPriceText.value ?: return

    val json = JsonObject().apply {
        addProperty("amount", resultValue)
        addProperty("leverage", leverage)
        addProperty("price", price)
        addProperty("side", side)

        if (UiUtils.isNotEmpty(errorNote.value)) {
            addProperty("sl", errorNote.value)
        }

        addProperty("symbol", errorState.value)

        if (UiUtils.isNotEmpty(pendingOrder.value)) {
            addProperty("tp", pendingOrder.value)
        }
    }

    val result = api.placeLimitOrder(json)

    if (result.isFailure) {
        val error = result.exceptionOrNull()
        if (error is HttpException) {
            // The HTTP error body is read as a string and cast to BaseResponse. An empty or absent
            // message means no error toast.
            val errorResponse = error.response()
                ?.errorBody()
                ?.string()
                ?.let { body ->
                    com.google.crypto.tink.shaded.protobuf.V_2.h(
                        BaseResponse::class.java,
                        body
                    ) as BaseResponse
                }

            val message = errorResponse?.message ?: ""
            if (message.isNotEmpty()) {
                toastEvents.value = ToastMsg(message, ToastType.Error)
            }

            priceEvents.value = SilentResult.INSTANCE
        } else {
            // Other failures toast the exception message only when it is non-empty.
            error?.message?.takeIf { it.isNotEmpty() }?.let {
                toastEvents.value = ToastMsg(it, ToastType.Error)
            }
            priceEvents.value = SilentResult.INSTANCE
        }
        return
    }

    // A success without a body returns here and also leaves priceEvents at CompletedResult.
    val orderResponse = result.getOrNull() ?: return

    priceEvents.value = SilentResult.INSTANCE

    if (orderResponse.statusCode == 200) {
        timerEvents.value = orderResponse.data
        toastEvents.value = ToastMsg(orderResponse.message, ToastType.Success)
    } else {
        // Non-200 replies use the locale's errorOccurred text. With no locale loaded, toastEvents
        // becomes null.
        toastEvents.value = tradeState.localeState.value
            ?.errorOccurred
            ?.let { errorMessage -> ToastMsg(errorMessage, ToastType.Error) }
    }
}
