package app.verification2

import app.ui.convert.CountdownTimer
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.JsonObject

internal suspend fun VerificationViewModel.ResendOtpCoroutine() {
    val requestObject: JsonObject = JsonObject()
    // Email wins when entered. Otherwise the phone value is ga.m_2.p(1, _phoneInput) followed by
    // _numberInput.
    if (_emailInput.isNotEmpty()) {
        requestObject.addProperty("email", _emailInput)
    } else {
        requestObject.addProperty("phonenumber", ga.m_2.p(1, _phoneInput) + _numberInput)
    }
    val result = service.resendOtpForVerifyEmailOrPhone(requestObject)
    if (result.isSuccess) {
        val apiResponse = result.getOrNull()
        if (apiResponse != null) {
            Wa.a_2.a.O("resendOtpForVerifyEmailOrPhone")
            apiResponse.toString()
            e4.b_2.y()
            // Only status 200 restarts the countdown and shows a toast. Other codes in a
            // successful result change nothing visible.
            if (apiResponse.statusCode == 200) {
                _emailState.setValue(true)
                val mCountdownTimer = CountdownTimer(this, timerDuration, 4)
                countDownTimer = mCountdownTimer
                mCountdownTimer.start()
                val data = ToastMsg(apiResponse.message, ToastType.Success)
                _submitSignalMutable.setValue(data)
            }
        }
    } else {
        // Failed results are handled by handleResponseError.
        handleResponseError(result, "resendOtpForVerifyEmailOrPhone")
    }
}
