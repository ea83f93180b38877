/*
 * Sends the level-3 KYC form through the view model's API service and reports the outcome through
 * its toast and loading events. A non-null response ends loading. A 200 or 201 status shows the
 * server message as a success toast and saves the response data as authToken. Any other status
 * shows that message as an error toast.
 */
package app.kyc

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import kyc.verification.SuccessState
import retrofit2.HttpException

suspend fun submitDataSuspend(
    viewModel: UploadViewModel,
    apiAuthData: JsonObject
) {

    val toastEvent = viewModel.toastEvent
    val loadingEvent = viewModel.loadingEvent
    val apiAuthResult = viewModel.apiService.submitKycLevel3(apiAuthData)
    apiAuthResult.onSuccess { response ->
        if (response != null) {
            loadingEvent.value = SuccessState.INSTANCE

            if (response.statusCode == 200 || response.statusCode == 201) {
                toastEvent.value = ToastMsg(response.message, ToastType.Success)
                viewModel.authToken.value = response.data.asString

            } else {
                toastEvent.value = ToastMsg(response.message, ToastType.Error)
            }
        }
    }.onFailure { exception ->

        loadingEvent.value = SuccessState.INSTANCE
        // Only an HttpException carries an HTTP status. Any other failure leaves ex null and falls
        // through to the exception's own message.
        val ex = exception as? HttpException
        if (ex != null && ex.code() == 400) {
            val errorJson = ex.response()?.errorBody()?.string()
            // A missing error body leaves errorJson null, so V_2.h is never called and myErrorRes
            // stays null.
            val myErrorRes = errorJson?.let {
                V_2.h(
                    BaseResponse::class.java, it
                )
            }
            toastEvent.value = ToastMsg(myErrorRes?.message.orEmpty(), ToastType.Error)
        } else {
            toastEvent.value = ToastMsg(exception.localizedMessage.toString(), ToastType.Error)
        }

    }
}
