package app.veldevio.exchange.ui.forgot_password

import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.request.Captcha
import com.google.android.recaptcha.RecaptchaAction
import analytics.AnalyticsTracker
import logging.Logger2

/**
 * Requests a reCAPTCHA token and submits it for the activity's current
 * recovery method.
 */
class CaptchaVerifier(private val boundActivity: ForgotPasswordActivity) {

    /**
     * Opens the captcha screen instead when no reCAPTCHA client is available
     * or the token request fails.
     */
    suspend fun verify() {
        val client = VeldevioApp.recaptchaClient
        if (client == null) {
            boundActivity.openCaptcha()
            return
        }

        // Uses the LOGIN action for password recovery as well. The call returns a Result, and
        // exactly one of the two handlers below runs.
        val token = client.execute(RecaptchaAction.LOGIN)
        token.onSuccess { tokenResult: String ->
            val captcha = Captcha("captcha", "GOOGLE", "captcha", "captcha", tokenResult, "captcha")

            // The token is submitted only on success, to the channel selected on the activity at
            // the time the token arrives.
            when (this.boundActivity.recoveryMethod) {
                ForgotPasswordActivity.RecoveryMethod.EMAIL -> this.boundActivity.viewModel.submitCaptcha(captcha, true)
                ForgotPasswordActivity.RecoveryMethod.PHONE -> this.boundActivity.viewModel.submitCaptcha(captcha, false)
            }
        }
        token.onFailure {
            Logger2.LogTree.tag("CaptchaError")
            AnalyticsTracker.logError()

            // A failed token request falls back to the manual captcha screen, the same as a
            // missing client.
            this.boundActivity.openCaptcha()
        }
    }
}
