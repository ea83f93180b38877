/*
 * Loads open orders through getFapi and publishes the outcome on the view model's LiveData:
 * orderState.openOrders receives the converted list, cancelRequests carries error toasts and
 * closeRequests marks the request state. closeRequests is set to ErrorState as soon as the call
 * returns and moves to SuccessState when a non-null result or a failure arrives; a successful but
 * null result leaves it at ErrorState.
 */
package futures

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

import analytics.AnalyticsTracker
import com.google.crypto.tink.shaded.protobuf.V_2
import app.socket.HomeViewModel
import kyc.verification.ErrorState
import kyc.verification.SuccessState
import logging.Logger2

suspend fun fetchOrdersCoroutine(
    scope: CoroutineScope,
    viewModel: FutureOpenOrdersViewModel
) {
    val result = viewModel.orderRepository.getFapi()

    viewModel.closeRequests.value = ErrorState.INSTANCE

    result.fold(
        onSuccess = { data ->
            data?.let { response ->
                viewModel.closeRequests.value = SuccessState.INSTANCE
                if (response.statusCode == 200) {
                    // response.data must be a List or this cast throws ClassCastException; its
                    // entries are converted by HomeViewModel.toOpenOrderHistories.
                    val items = HomeViewModel.toOpenOrderHistories((response.data as List<*>))
                    viewModel.orderState.openOrders.value = items
                } else {
                    viewModel.cancelRequests.value =
                        ToastMsg(response.message, ToastType.Error)
                }
            }
        },
        onFailure = { error ->
            viewModel.closeRequests.value = SuccessState.INSTANCE
            if (error is HttpException) {
                // The HTTP error body is read as text and, when present, parsed into a
                // BaseResponse whose message becomes an error toast only when non-empty; a missing
                // body or blank message shows nothing.
                val errorBody = error.response()?.errorBody()?.string()
                val errorResponse =
                    errorBody?.let { V_2.h(BaseResponse::class.java, it) }

                val errorMessage = errorResponse?.message ?: ""
                if (errorMessage.isNotEmpty()) {
                    viewModel.cancelRequests.value = ToastMsg(errorMessage, ToastType.Error)
                }
                Logger2.tracker.tag("openOrder")
                error.response()?.errorBody()?.string()
                AnalyticsTracker.logInfo()
            } else {
                viewModel.cancelRequests.value =
                    ToastMsg(error.localizedMessage ?: error.toString(), ToastType.Error)
            }
        }
    )
}
