package changepassword

import app.veldevio.exchange.models.request.Captcha
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity

/**
 * Sends the password change with the solved [captcha]. [kind] tells where the captcha came from
 * (0 the captcha screen, 1 reCAPTCHA); both send the same request.
 */
class CaptchaRequestAction(
    private val activity: ChangePasswordActivity,
    private val captcha: Captcha,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.changePassword(captcha)
    }
}
