/*
 * Sends a type change for one position and reports the outcome on the view model: response data
 * goes to cancelResult and error messages go to cancelRequests as error toasts. closeRequests is
 * set to ErrorState once the call returns and stays there on success; only an HTTP failure sets it
 * to SuccessState.
 */
package futures

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType

import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

import com.google.crypto.tink.shaded.protobuf.V_2
import kyc.verification.ErrorState
import kyc.verification.SuccessState

suspend fun submitOrderCoroutine(
    scope: CoroutineScope,
    viewModel: FutureOpenOrdersViewModel,
    positionId: String,
    orderType: String
) {
    // The request body is a JSON object with the single property type set to orderType.
    val requestBody = JsonObject().apply {
        addProperty("type", orderType)
    }
    // positionId must be a decimal integer string; otherwise toInt throws NumberFormatException
    // before any request is made.
    val result = viewModel.orderRepository.updatePositionType(
        positionId.toInt(),
        requestBody
    )

    viewModel.closeRequests.value = ErrorState.INSTANCE

    result.fold(
        onSuccess = { data ->
            data?.let { response ->
                viewModel.closeRequests.value = ErrorState.INSTANCE
                if (response.statusCode == 200) {
                    viewModel.cancelResult.value = response.data
                } else {
                    viewModel.cancelRequests.value =
                        ToastMsg(response.message, ToastType.Error)
                }
            }
        },
        onFailure = { error ->
            if (error is HttpException) {
                // An HTTP error body is parsed into a BaseResponse whose message is toasted only
                // when non-empty; other failures toast their localized message, or toString when
                // that is null.
                val errorBody = error.response()?.errorBody()?.string()
                val errorResponse =
                    errorBody?.let { V_2.h(BaseResponse::class.java, it) }

                val errorMessage = errorResponse?.message ?: ""
                if (errorMessage.isNotEmpty()) {
                    viewModel.cancelRequests.value = ToastMsg(errorMessage, ToastType.Error)
                }
                viewModel.closeRequests.value = SuccessState.INSTANCE
            } else {
                viewModel.cancelRequests.value =
                    ToastMsg(error.localizedMessage ?: error.toString(), ToastType.Error)
            }
        }
    )
}
