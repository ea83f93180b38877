/*
 * Runs one repository fetch for ExchangeViewModel and routes its Result into the model's state
 * holders. A 200 success fills responseData, and an HTTP error whose body has a message fills
 * toastMessage. loadingState is updated on every path, and a failed Result is handled here, not
 * rethrown.
 */
package adapters

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg

import com.google.crypto.tink.shaded.protobuf.V_2

import p2.CompletedResult.INSTANCE as CompletedResult
import p2.SilentResult.INSTANCE as SilentResult

import retrofit2.HttpException

/**
 * Loading is set to CompletedResult first and is set to SilentResult once the fetch has ended,
 * whatever its outcome.
 */
suspend fun ExchangeViewModel.apiCall() {
    loadingState.value = CompletedResult
    val resultI = repository.fetchData()
    if (resultI.isFailure) {
        val throwable = resultI.exceptionOrNull()
        if (throwable is HttpException) {
            val errorBody = throwable.response()?.errorBody()?.string()
            val response = if (errorBody == null) {
                null
            } else {
                // The raw error body text goes to V_2.h together with the BaseResponse class; a
                // null body skips this and yields no message.
                V_2.h(BaseResponse::class.java, errorBody)
            }
            val message = response?.message ?: ""
            // An empty or null message shows no toast, so the error only ends loading.
            if (message.isNotEmpty()) {
                toastMessage.value = ToastMsg(message)
            }
            loadingState.value = SilentResult
        } else {
            loadingState.value = SilentResult
        }
    } else {
        val response = resultI.getOrNull() as BaseResponse<*>?
        if (response != null) {
            val statusCode = response.statusCode
            // Any other status code, or a null response, leaves responseData as it was.
            if (statusCode == 200) {
                responseData.value = response.data
            }
            loadingState.value = SilentResult
        } else {
            loadingState.value = SilentResult
        }
    }
}
