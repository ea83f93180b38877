/*
 * Handles values pushed to the change-password screen, with kind deciding how the untyped value is
 * cast and used. Kind 0 applies the localized texts, 1 turns events into a success dialog or the
 * captcha screen, 2 shows an error dialog and 3 a toast. Kind 4 sets the icons for each password
 * rule, 5 sets the submit state, 6 and 7 copy typed passwords into the view model, and any higher
 * kind styles the confirm field by match. Each kind needs its caller to pass the matching type,
 * otherwise the cast throws a ClassCastException.
 */
package changepassword

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity
import ui.DeviceActionType
import app.support.DialogHelper
import app.support.UiUtils
import app.support.ViewStyler
import drawables.DrawableUtils

class ChangePasswordObserver(private val activity: ChangePasswordActivity, private val kind: Int):
    (Any) -> Unit {
    override fun invoke(value: Any) {
        when(kind) {
            0 -> {
                // The localization is stored on the activity because kinds 1 and 2 read their
                // dialog titles, messages and button texts from this stored value.
                activity.localization = value as VeldevioLocalization
                val binding = activity.binding
                val localization = activity.localization
                binding.titleChangePassword.setText(localization.changePassword)
                binding.oldPasswordInput.setHint(localization.password)
                binding.newPasswordInput.setHint(localization.password)
                binding.confirmPasswordInput.setHint(localization.confirmPassword)
                binding.textView24.setText(localization.changePassword)
                binding.changePasswordSubtitle.setText(localization.confirmPassSameNew)
                binding.textView16.setText(localization.minChar)
                binding.textView15.setText(localization.minUppercase)
                binding.textView17.setText(localization.minLowercase)
                binding.textView19.setText(localization.minSpecialChar)
                binding.textView20.setText(localization.minHaveNumber)
                binding.textView23.setText(localization.minSpace)
                binding.textView.setText(localization.currentPassword)
                binding.textView13.setText(localization.newPassword)
                binding.textView22.setText(localization.confirmPassword)
                val resetPasswordNote = localization.resetPasswordNote
                val note = localization.note
                // Colors the "note" part inside the reset password text
                val string = SpannableString(resetPasswordNote)
                val span = ForegroundColorSpan(ContextCompat.getColor(activity, 2131100746))
                // indexOf returns -1 when the note text is absent, and the span is then skipped.
                // For example, the text "Read the note here" with note "note" gives start 9 and
                // end 13, so only that word is colored.
                val start = resetPasswordNote.indexOf(note)
                val end = note.length + start
                if (start >= 0) {
                    string.setSpan(span, start, end, 18)
                }
                binding.changePasswordAdviceText.setText(string)
            }
            1 -> {
                // Only BackState and SuspendBlock are acted on; any other EventListener subtype
                // passes through without effect.
                when (value as EventListener) {
                    is BackState -> DialogHelper.showInfoDialog(
                        activity,
                        activity.localization.passwordChangeSuccess,
                        activity.localization.passwordChangeSuccessMsg,
                        activity.localization.ok,
                        DeviceActionType.Success,
                        activity.localization,
                        { activity.finish() },
                        {}
                    )
                    is SuspendBlock -> activity.openCaptcha()
                }
            }
            2 -> {
                val message = value as String
                val ohSnap = activity.localization.ohSnap
                val type = DeviceActionType.Error
                val localization = activity.localization
                // Error dialogs always use the ohSnap title and the ok button text, and both
                // callbacks passed here do nothing.
                DialogHelper.showInfoDialog(activity, ohSnap, message, localization.ok, type, localization, {}, {})
            }
            3 -> {
                val msg = value as ToastMsg
                UiUtils.showToast(activity.binding.root, msg.message, msg.type)
            }
            4 -> {
                // One flag per password rule: met or not met icon
                val checks = value as Array<Boolean>
                val binding = activity.binding
                // Indexes 0 to 5 map in order to the minimum-length, uppercase, lowercase,
                // special-character, number and space labels set in kind 0. An array shorter than
                // six throws when a missing index is read.
                DrawableUtils.setStartDrawable(binding.textView16, ContextCompat.getDrawable(activity, if (checks[0]) 2131231116 else 2131231071))
                val drawable = ContextCompat.getDrawable(activity, if (checks[1]) 2131231116 else 2131231071)
                DrawableUtils.setStartDrawable(binding.textView15, drawable)
                val drawable1 = ContextCompat.getDrawable(activity, if (checks[2]) 2131231116 else 2131231071)
                DrawableUtils.setStartDrawable(binding.textView17, drawable1)
                val drawable2 = ContextCompat.getDrawable(activity, if (checks[3]) 2131231116 else 2131231071)
                DrawableUtils.setStartDrawable(binding.textView19, drawable2)
                val drawable3 = ContextCompat.getDrawable(activity, if (checks[4]) 2131231116 else 2131231071)
                DrawableUtils.setStartDrawable(binding.textView20, drawable3)
                val drawable4 = ContextCompat.getDrawable(activity, if (checks[5]) 2131231116 else 2131231071)
                DrawableUtils.setStartDrawable(binding.textView23, drawable4)
            }
            5 -> {
                val enabled = value as Boolean
                val binding = activity.binding
                // The flag is kept on the activity, and the label that holds the change-password
                // text is dimmed when disabled: false gives alpha 0.5, true gives 1.0.
                activity.isSubmitEnabled = enabled
                binding.textView24.alpha = if (enabled) 1.0f else 0.5f
            }
            6 -> {
                activity.viewModel.oldPassword = value as String
            }
            7 -> {
                val confirm = value as String
                val viewModel = activity.viewModel
                viewModel.confirmPassword = confirm
                // Matching is recomputed on every confirm edit against the current newPassword
                // before the submit state is refreshed, so updateSubmitEnabled sees both the new
                // confirm text and the new match flag.
                viewModel.passwordsMatch.value = viewModel.newPassword == confirm
                viewModel.updateSubmitEnabled()
            }
            else -> {
                val matches = value as Boolean
                val binding = activity.binding
                // A match applies one color pair to the confirm field and hides the mismatch
                // subtitle. A mismatch shows the subtitle only once both the new and confirm
                // fields hold text, so while either is empty the previous styling stays as it was.
                if (matches) {
                    ViewStyler.applyColors(binding.confirmPasswordInput, 2131099690, 2131099878)
                    ViewStyler.gone(binding.changePasswordSubtitle)
                } else if (UiUtils.textOf(binding.newPasswordInput).length > 0) {
                    val confirmField = binding.confirmPasswordInput
                    if (UiUtils.textOf(confirmField).length > 0) {
                        ViewStyler.applyColors(confirmField, 2131099690, 2131099766)
                        ViewStyler.visible(binding.changePasswordSubtitle)
                    }
                }
            }
        }
    }
}
