/*
 * Runs the reCAPTCHA login action and, on success, wraps the token in a Captcha submitted through
 * CaptchaSubmitAction, then hides the keyboard.
 */
package app.veldevio.exchange.ui.login

import analytics.AnalyticsTracker
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.request.Captcha
import com.google.android.recaptcha.RecaptchaAction
import logging.Logger2
import login.CaptchaSubmitAction
import app.support.UiUtils

// Falls back to the in-app captcha screen when reCAPTCHA is unavailable or fails.
suspend fun LoginActivity.loginCaptchaCoroutine() {
    // The trailing elvis fires only when the client is null, since onSuccess and onFailure return
    // their Result.
    VeldevioApp.recaptchaClient?.execute(RecaptchaAction.LOGIN)
        ?.onSuccess { token ->
            val captcha = Captcha("captcha", "GOOGLE", "captcha", "captcha", token, "captcha")
            runAction { CaptchaSubmitAction(this, captcha, 0)() }
        }
        ?.onFailure {
            Logger2.tag("CaptchaError")
            AnalyticsTracker.report()
            openCaptcha()
        }
        ?: openCaptcha()
    UiUtils.hideKeyboard(this)
}
