/*
 * Builds a resend-OTP request for the entered email or phone and sends it through service. A 200
 * status restarts the resend countdown and posts the response message as a success toast. A failed
 * result goes to handleResponseError.
 */
package app.verification2

import app.ui.convert.CountdownTimer
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.JsonObject

internal suspend fun VerificationViewModel.ResendOtpCoroutine() {
    val requestObject: JsonObject = JsonObject()
    // Email wins when entered. Otherwise the phone value is the country code without its "+"
    // (phoneInput) followed by the number (codeInput).
    if (emailInput.isNotEmpty()) {
        requestObject.addProperty("email", emailInput)
    } else {
        requestObject.addProperty("phonenumber", phoneInput.removePrefix("+") + codeInput)
    }
    val result = service.resendOtpForVerifyEmailOrPhone(requestObject)
    if (result.isSuccess) {
        val apiResponse = result.getOrNull()
        if (apiResponse != null) {
            Wa.a_2.a.O("resendOtpForVerifyEmailOrPhone")
            apiResponse.toString()
            e4.b_2.y()
            // A successful result with any other status, or a null body, leaves the state, the
            // timer and the signal untouched.
            if (apiResponse.statusCode == 200) {
                emailState.setValue(true)
                // Cancelling first means only one countdown runs when resend is requested again.
                countDownTimer?.cancel()
                val mCountdownTimer = CountdownTimer(this, timeoutMillis, 4)
                countDownTimer = mCountdownTimer
                mCountdownTimer.start()
                val data = ToastMsg(apiResponse.message, ToastType.Success)
                _resendSignal.setValue(data)
            }
        }
    } else {
        VerificationViewModel.handleResponseError(this, result, "resendOtpForVerifyEmailOrPhone")
    }
}
