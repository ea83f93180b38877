/*
 * Gets a reCAPTCHA token for the LOGIN action and passes it, wrapped in a Captcha and
 * CaptchaSubmitAction, to checkPermission. When there is no reCAPTCHA client, the activity's
 * openCaptcha is used instead. When execution fails, the failure is logged and tracked, and
 * openCaptcha is used as well.
 */
package changepassword

import analytics.AnalyticsTracker
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.request.Captcha
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity
import com.google.android.recaptcha.RecaptchaAction
import logging.Logger2
import app.support.checkPermission

suspend fun ChangePasswordActivity.captchaCoroutine() {
    val client = VeldevioApp.recaptchaClient
    if (client == null) {
        openCaptcha()
        return
    }

    val result = client.execute(RecaptchaAction.LOGIN)

    if (result.isSuccess) {
        val token = result.getOrThrow()

        val c = Captcha("captcha","GOOGLE","captcha","captcha",token,"captcha")

        checkPermission(CaptchaSubmitAction(this, c, 1))
    }

    // A Result is either a success or a failure, so this branch never runs in the same call as the
    // success branch above.
    if (result.exceptionOrNull() != null) {
        Logger2.log("CaptchaError")
        AnalyticsTracker.trackCaptchaError()
        openCaptcha()
    }
}
