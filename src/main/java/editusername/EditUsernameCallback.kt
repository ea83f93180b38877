/*
 * Applies the edit-username screen's observed values to its views, with kind choosing the role.
 * Every call reads the binding and the progress overlay from the activity. Kinds 1 and 3 share the
 * activity's submitting flag with EditUsernameAction: clearing it lets the next save tap send
 * again.
 */
package editusername

import android.app.Activity
import android.widget.FrameLayout
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ActivityEditUsernameBinding
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.edit_username.EditUsernameActivity
import app.veldevio.exchange.VeldevioApp
import profile.AvatarSavedEvent
import profile.HideLoadingEvent
import profile.ShowLoadingEvent

/**
 * The screen's observers, by kind: 0 whether saving is allowed, 1 an error message, 2 the texts,
 * 3 the update steps (overlay, and closing once saved), any other kind the progress flag.
 */
class EditUsernameCallback(private val activity: EditUsernameActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = activity.binding as ActivityEditUsernameBinding
        // The overlay is cast up front for every kind, even kinds 0 and 2 that never use it.
        @Suppress("UNCHECKED_CAST")
        val overlay = activity.lazyAction.value as FrameLayout
        when (kind) {
            0 -> {
                val enabled = value == true
                binding.footerText.isEnabled = enabled
                // A disabled save button is dimmed to half opacity; any value but true, null
                // included, disables it.
                binding.footerText.alpha = if (enabled) 1f else 0.5f
            }
            1 -> {
                // Clearing submitting after a failure lets the user retry; an empty or null
                // message hides the overlay without a toast.
                activity.submitting = false
                ViewStyler.hide(overlay)
                val message = value?.toString().orEmpty()
                if (message.isNotEmpty()) VeldevioApp.showToast(ToastMsg(message, ToastType.Error))
            }
            2 -> {
                // A value that is not a localization changes nothing; the stored localization
                // supplies the save text that EditUsernameAction passes on.
                val localization = value as? VeldevioLocalization ?: return
                activity.localization = localization
                binding.footerText.text = localization.save
            }
            3 -> when (value) {
                ShowLoadingEvent -> ViewStyler.show(overlay)
                HideLoadingEvent -> {
                    activity.submitting = false
                    ViewStyler.hide(overlay)
                }
                AvatarSavedEvent -> {
                    ViewStyler.hide(overlay)
                    // A successful save finishes with RESULT_OK; submitting is left set because
                    // the screen closes.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            else -> if (value == true) ViewStyler.show(overlay) else ViewStyler.hide(overlay)
        }
    }
}
