package app.ui.passcode

import android.app.Activity
import android.content.Intent
import app.support.DialogHelper
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ActivityEnterPasscodeBinding
import app.veldevio.exchange.models.FailedAttempt
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity
import app.veldevio.exchange.ui.login.LoginActivity
import ui.DialogType

/**
 * The passcode screen's observers; [kind] picks which value it takes: 0 the localization, 1 the
 * attempt count read on opening, 2 the wrong-passcode flag, 3 the count after a wrong passcode,
 * 4 a toast, 5 the navigation.
 */
class PasscodeObserver(private val activity: EnterPasscodeActivity, private val kind: Int) : (Any?) -> Unit {

    private val binding: ActivityEnterPasscodeBinding
        get() = activity.binding as ActivityEnterPasscodeBinding

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val localization = value as VeldevioLocalization? ?: return
                activity.localization = localization
                binding.headingText.text = localization.enterPasscode
                binding.instructionText.text = localization.enterPasscodeMsg
                binding.buttonText.text = localization.forgotPasscode
                binding.supportText.text = localization.confirm
                binding.linkText.text = localization.quit
            }
            1 -> showBlocked(value as FailedAttempt? ?: return)
            2 -> {
                // A wrong four-digit passcode: the fields are emptied and the message shown.
                if (value != true) return
                binding.pinView.pinFields.forEach { it.text.clear() }
                binding.pinView.currentIndex = 0
                binding.pinView.startAnimation(false)
                binding.errorText.text = activity.localization.wrongPasscode
                ViewStyler.show(binding.errorText)
            }
            3 -> {
                val attempt = value as FailedAttempt? ?: return
                if (attempt.blocked) {
                    showBlocked(attempt)
                } else {
                    binding.errorText.text =
                        activity.localization.enterCorrectPasscode + " (" + attempt.remainAttempt + ")"
                    ViewStyler.show(binding.errorText)
                }
            }
            4 -> {
                val toast = value as ToastMsg? ?: return
                UiUtils.showToast(binding.root, toast.message, toast.type)
            }
            5 -> when (value) {
                PasscodeVerified -> {
                    // Unlocked: the app's passcode-gated taps go on without asking again.
                    activity.passcodeViewModel.preferences.passcodeRequired.value = false
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                LoginRequired -> {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    activity.finishAffinity()
                }
            }
        }
    }

    /** Too many wrong passcodes: the only way on is to reset the passcode and sign in again. */
    private fun showBlocked(attempt: FailedAttempt) {
        if (!attempt.blocked) return
        DialogHelper.showTypedErrorDialog(
            activity,
            activity.localization.maxAttemptReached,
            activity.localization.maxAttemptReachedDesc,
            activity.localization.ok,
            "",
            DialogType.MessageMT5,
        ) { EnterPasscodeActions(activity, 2).invoke() }
    }
}
