/*
 * Requests a reCAPTCHA token for the LOGIN action and submits it through checkPermission. If
 * execution fails it falls back to launchCaptcha, and afterwards it hides the keyboard.
 */
package twofactorauth

import analytics.AnalyticsTracker
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.request.Captcha
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity
import com.google.android.recaptcha.RecaptchaAction
import logging.Logger2
import app.support.UiUtils
import app.support.checkPermission

suspend fun TwoFactorAuthActivity.fetchRecaptchaToken() {
    val launchResult = VeldevioApp.recaptchaClient?.execute(RecaptchaAction.LOGIN)
    launchResult?.onSuccess { token ->
        val captcha =
            Captcha("captcha", "GOOGLE", "captcha", "captcha", token, "captcha")
        checkPermission(CaptchaSubmitAction(this, captcha, 1))
    }
    launchResult?.onFailure {
        Logger2.instance.invoke("CaptchaError")
        AnalyticsTracker.trackFailure()
        launchCaptcha()
    }
    // Handles the case where no reCAPTCHA client is available
    UiUtils.runIfNull(launchResult, TwoFactorAuthAction(this, 8))
    UiUtils.hideKeyboard(this)
}
