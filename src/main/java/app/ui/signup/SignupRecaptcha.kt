package app.ui.signup

import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.request.Captcha
import app.veldevio.exchange.ui.signup.SignupActivity
import com.google.android.recaptcha.RecaptchaAction

// Sign-up's reCAPTCHA check, as the login screen's: the token sends the verification code (by
// phone when a valid phone number was entered, else by email); without a client, or when the
// check fails, the in-app captcha screen opens.
suspend fun verifyWithGoogle(activity: SignupActivity) {
    VeldevioApp.recaptchaClient?.execute(RecaptchaAction.SIGNUP)
        ?.onSuccess { token ->
            val captcha = Captcha("captcha", "GOOGLE", "captcha", "captcha", token, "captcha")
            activity.viewModel.run { if (phoneValid) sendPhoneVerificationCode(captcha) else sendEmailVerificationCode(captcha) }
        }
        ?.onFailure { activity.openCaptcha() }
        ?: activity.openCaptcha()
}
