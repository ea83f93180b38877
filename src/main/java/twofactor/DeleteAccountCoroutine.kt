/*
 * Deletes the account by sending the view model's current code to the repository as a JSON "code"
 * field, then reports the result as state. A 200 status posts BackState("Success") and logs a
 * delete-account click event; other statuses post nothing. An HTTP error whose body has status 417
 * shows only a wrong-code toast. Any other HTTP error posts BackState with the body's message,
 * possibly empty, and counts a failure.
 */
package twofactor

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg

import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject

import ui.AnalyticsEvent

import app.support.AppHelpers

import logging.Logger2

import retrofit2.HttpException

import analytics.AnalyticsTracker

suspend fun deleteAccountCoroutine(twofactor: TwoFactorViewModel) {
    val request = twofactor
    // The code is read when this runs, so it must already be set on the view model.
    val delete = request.code
    val deleteRequest = JsonObject()
    deleteRequest.addProperty("code", delete)
    val records = deleteRequest
    val deleteRecord = request.authRepository.deleteRecord(records)
    if (deleteRecord.isSuccess) {
        val log = deleteRecord.getOrNull()
        if (log != null) {
            Logger2.info("deleteAccount")
            log.toString()
            AnalyticsTracker.trackSuccess()
            if (log.statusCode == 200) {
                request.loginState.value = BackState("Success")
                AppHelpers.logClickEvent(AnalyticsEvent.DeleteAccount.value, "")
            }
        }
    } else {
        val restInterface = deleteRecord.exceptionOrNull()
        // Failures other than HttpException post BackState with the exception message or empty text.
        if (restInterface is HttpException) {
            val httpResponse = restInterface.response()
            val errors = httpResponse?.errorBody()?.string()
            // An error response with no body gives a null response, which falls into the generic
            // branch with empty text.
            val response: BaseResponse<*>? = if (errors != null) {
                V_2.h(BaseResponse::class.java, errors)
            } else {
                null
            }
            if (response?.statusCode == 417) {
                request.phoneLoginState.value = ToastMsg("2fa incorrect")
            } else {
                val code = response?.message ?: ""
                request.loginState.value = BackState(code)
                Logger2.info("deleteAccount")
                val response = restInterface.response()
                val deletes = response?.errorBody()?.string()
                AnalyticsTracker.trackFailure()
            }
        } else {
            request.loginState.value = BackState(restInterface?.message ?: "")
        }
    }
}
