/*
 * Asks the API to resend the password-reset code, identified by email or, when email is empty, by
 * phone. A 200 response raises the toast flag, posts the server message as a success ToastMsg and
 * starts a new timeoutMillis countdown. A failed call goes to VerificationViewModel.handleError
 * under the "resendForgotPassword" tag.
 */
package app.verification

import analytics.AnalyticsTracker
import results.Result
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.ui.convert.CountdownTimer
import com.google.gson.JsonObject
import logging.Logger

/**
 * Resends the password-reset code; on success shows a toast and restarts the countdown.
 */
suspend fun VerificationViewModel.resendForgotPasswordCode() {
    val params = JsonObject()
    if (email.isNotEmpty()) {
        params.addProperty("email", email)
    } else {
        params.addProperty("phonenumber", phone)
    }

    // A successful call whose body is null or whose status is not 200 changes nothing: no toast
    // and no timer restart.
    val result = api.resendForgotPassword(params)
    if (result.isSuccess) {
        val r = result.getOrNull()
        if (r != null) {
            Logger.tag("resendForgotPassword")
            r.toString()
            AnalyticsTracker.logDebug()
            if (r.statusCode == 200) {
                toast.value = true
                verifyResult.value = ToastMsg(r.message, ToastType.Success)
                // Restart the resend cooldown countdown.
                timer?.cancel()
                // The old timer is cancelled first so that two countdowns never run at once.
                CountdownTimer(this, timeoutMillis, 2).also { timer = it }.start()
            }
        }
    } else {
        VerificationViewModel.handleError(this, result.getOrElse { Result.failure(it) }, "resendForgotPassword")
    }
}
