/*
 * Asks the server to send a signup verification code again, using one of two requests chosen by
 * whether `email` is empty. On either path, a successful call whose body reports status 200 starts
 * the timer and posts the server's message on mutableCodeEvent as a success toast. A failed call
 * goes to handleHttpError, tagged "resendSignupVerificationCode".
 */
package signup

import analytics.AnalyticsTracker
import results.Result
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.JsonObject
import logging.Logger

internal suspend fun SignupVerificationViewModel.resendSignupCodeCoroutine() {
    // Without a signup token, ask for a new code by e-mail or phone number
    if (this.email.length <= 0) {
        val result = this.repository.postJsonPayload(
            JsonObject().apply {
                // A non-empty `code` is sent under "email". Otherwise pastedCode is sent under
                // "phonenumber" with every "+" removed, so "+15550100" is sent as "15550100".
                if (this@resendSignupCodeCoroutine.code.length > 0) {
                    addProperty("email", this@resendSignupCodeCoroutine.code)
                } else {
                    addProperty(
                        "phonenumber",
                        this@resendSignupCodeCoroutine.pastedCode.replace("+", "", false)
                    )
                }
            }
        )
        if (result.isSuccess) {
            val baseResponse = result.getOrNull()
            if (baseResponse != null) {
                Logger.tag("resendSignupVerificationCode")
                baseResponse.toString()
                AnalyticsTracker.track()
                // Any other status, or a null body on success, ends with no toast and no timer
                // restart.
                if (baseResponse.statusCode == 200) {
                    this.startTimer()
                    this.mutableCodeEvent.setValue(
                        ToastMsg(baseResponse.message, ToastType.Success)
                    )
                }
            }
        } else {
            SignupVerificationViewModel.handleHttpError(this, result.getOrElse { Result.failure(it) },
                "resendSignupVerificationCode"
            )
        }
    } else {
        // With a non-empty `email`, that value is sent under "token" through deleteJsonObject
        // instead of posting an identifier.
        val result = this.repository.deleteJsonObject(
            JsonObject().apply {
                addProperty("token", this@resendSignupCodeCoroutine.email)
            }
        )
        if (result.isSuccess) {
            val baseResponse = result.getOrNull()
            if (baseResponse != null) {
                Logger.tag("resendSignupVerificationCode")
                baseResponse.toString()
                AnalyticsTracker.track()
                if (baseResponse.statusCode == 200) {
                    // Only this path sets loading to true, and it does so before the timer starts
                    // and the toast is posted.
                    this.loading.setValue(true)
                    this.startTimer()
                    this.mutableCodeEvent.setValue(
                        ToastMsg(baseResponse.message, ToastType.Success)
                    )
                }
            }
        } else {
            SignupVerificationViewModel.handleHttpError(this, result.getOrElse { Result.failure(it) },
                "resendSignupVerificationCode"
            )
        }
    }
}
