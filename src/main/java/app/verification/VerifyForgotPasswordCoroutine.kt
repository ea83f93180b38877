package app.verification

import analytics.AnalyticsTracker
import results.Result
import app.veldevio.exchange.models.JSONConvertible
import app.veldevio.exchange.models.PreCheckResponse
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import logging.Logger

/**
 * Verifies the password-reset code. Posts [VerificationFailure] (which ends the progress) once the request returns and,
 * on success, a [ResetCredentials] holding the returned token and the identity used.
 */
suspend fun VerificationViewModel.verifyForgotPasswordCode() {
    val params = JsonObject()
    // The code entered by the user is held in token.
    params.addProperty("code", token)
    if (email.isNotEmpty()) {
        params.addProperty("email", email)
    } else {
        params.addProperty("phonenumber", phone)
    }

    val result = api.verifyForgotPassword(params)
    // Posted before the result is inspected, so observers see VerificationFailure on success and on
    // failure alike.
    sendResult.value = VerificationFailure.INSTANCE
    if (result.isSuccess) {
        val r = result.getOrNull()
        if (r != null) {
            Logger.tag("verifyForgotPassword")
            r.toString()
            AnalyticsTracker.logDebug()
            // Both checks must pass; a 200 whose data is not a JSON object posts no ResetCredentials.
            if (r.statusCode == 200 && r.data.isJsonObject) {
                val response =
                    V_2.h(PreCheckResponse::class.java, r.data.asJsonObject.toString())
                        as JSONConvertible
                sendResult.value = ResetCredentials(
                    (response as PreCheckResponse).token,
                    email,
                    phone,
                )
            }
        }
    } else {
        VerificationViewModel.handleError(this, result.getOrElse { Result.failure(it) }, "verifyForgotPassword2")
    }
}
