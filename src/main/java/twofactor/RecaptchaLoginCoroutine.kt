/*
 * Gets a reCAPTCHA login token and passes it to the activity as a captcha login action. It falls
 * back to the activity's own captcha flow when no client exists or the token request fails.
 */
package twofactor

import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.request.Captcha
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity

import com.google.android.recaptcha.RecaptchaAction

import logging.Logger2

import analytics.AnalyticsTracker

suspend fun recaptchaLoginCoroutine(activity: TwoFactorVerificationActivity) {
    val recaptchaClients = VeldevioApp.recaptchaClient
    if (recaptchaClients == null) {
        // No reCAPTCHA client available, fall back to the activity's captcha flow
        activity.launchCaptcha()
    } else {
        val token = recaptchaClients.execute(RecaptchaAction.LOGIN)
        if (token.isSuccess) {
            val key = token.getOrNull()
            val createReCaptcha =
                Captcha("captcha", "GOOGLE", "captcha", "captcha", "$key", "captcha")
            activity.runAction(CaptchaLoginAction(activity, createReCaptcha, 1))
        }
        // This is checked separately from isSuccess, but a Result is exactly one of the two, so
        // only one branch runs.
        if (token.isFailure) {
            Logger2.info("CaptchaError")
            AnalyticsTracker.trackCaptchaFailure()
            activity.launchCaptcha()
        }
    }
}
