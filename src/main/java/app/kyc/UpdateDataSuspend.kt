/*
 * Resends the level-3 KYC form through updateKycLevel3 and follows the same result handling as
 * submitDataSuspend. One difference is that the response data of a 200 or 201 status is saved as
 * sessionId instead of authToken. A failure ends loading. A 400 HTTP error takes its toast text
 * from the error body, and any other failure uses the exception message.
 */
package app.kyc

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import kyc.verification.ErrorState
import kyc.verification.SuccessState
import retrofit2.HttpException

suspend fun updateDataSuspend(
    viewModel: UploadViewModel,
    apiAuthData:JsonObject
){

    val toastEvent= viewModel.toastEvent
    val loadingEvent= viewModel.loadingEvent

    // The loading event is set before the request is sent and stays that way until a non-null
    // response or a failure replaces it with SuccessState.
    loadingEvent.value= ErrorState.INSTANCE

    val apiAuthResult = viewModel.apiService.updateKycLevel3(apiAuthData)
    apiAuthResult.onSuccess { response ->
        if (response != null) {
            loadingEvent.value= SuccessState.INSTANCE

            if(response.statusCode==200 ||response.statusCode==201) {

                toastEvent.value= ToastMsg(response.message, ToastType.Success)
                viewModel.sessionId.value = response.data.asString

            }
            else {
                toastEvent.value= ToastMsg(response.message, ToastType.Error)
            }
        }

    }.onFailure { exception ->

        loadingEvent.value= SuccessState.INSTANCE
        val ex = exception as?  HttpException
        if (ex != null && ex.code() == 400) {
            val errorJson = ex.response()?.errorBody()?.string()
            val myErrorRes = errorJson?.let { V_2.h(BaseResponse::class.java, it) }
            toastEvent.value= ToastMsg(myErrorRes?.message.orEmpty(), ToastType.Error)
        }
        else {
            toastEvent.value= ToastMsg(exception.localizedMessage.toString(), ToastType.Error)
        }
    }
}
