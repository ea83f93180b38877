package zaltarix

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.Gson
import derivatives.DerivativesViewModel
import futures.FutureBalanceViewModel
import futures.FutureOpenOrdersViewModel
import retrofit2.HttpException

// The futures confirmations of ConfirmOrderDialog (cases 20-23): what runs once the user confirms.

/** Cancels the open futures order [orderId] ("bid"/"ask" [side]), as the open-orders tab does. */
suspend fun FutureOpenOrdersViewModel.submitOrderCoroutine(orderId: String, side: String) =
    futures.submitOrderCoroutine(viewModelScope, this, orderId, side)

/** Closes the futures position [orderId]; the outcome's message goes to the tab's events. */
suspend fun FutureBalanceViewModel.cancelOrderTask(orderId: String) {
    val result = orderRepository.closePosition(orderId)
    val response = result.getOrNull()
    if (response != null) {
        if (response.statusCode == 200) _responseEvent.value = ToastMsg(response.message, ToastType.Success)
        else _errorEvent.value = ToastMsg(response.message, ToastType.Error)
    } else {
        failureMessage(result.exceptionOrNull())?.let { _errorEvent.value = ToastMsg(it, ToastType.Error) }
    }
}

/** Cancels the open futures order [orderId] ("bid"/"ask" [side]) from the quick-trade list. */
suspend fun DerivativesViewModel.updatePositionType(orderId: String, side: String) =
    derivatives.PositionTypeUpdateHandler(this, orderId, side).update()

/** Closes the futures position [orderId] from the quick-trade list. */
suspend fun DerivativesViewModel.submitSymbolOrder(orderId: String) {
    val result = api.closePosition(orderId)
    showOutcome(result.getOrNull()?.let { it.statusCode to it.message }, result.exceptionOrNull())
}

private fun DerivativesViewModel.showOutcome(answer: Pair<Int, String>?, error: Throwable?) {
    if (answer != null) {
        toastEvents.value = ToastMsg(answer.second, if (answer.first == 200) ToastType.Success else ToastType.Error)
    } else {
        failureMessage(error)?.let { toastEvents.value = ToastMsg(it, ToastType.Error) }
    }
}

/** The server's message in a failed request's error body, if any. */
private fun failureMessage(error: Throwable?): String? {
    val body = (error as? HttpException)?.response()?.errorBody()?.string() ?: return null
    return runCatching { Gson().fromJson(body, BaseResponse::class.java)?.message }.getOrNull()?.takeIf { it.isNotEmpty() }
}
