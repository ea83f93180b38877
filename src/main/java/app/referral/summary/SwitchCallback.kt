package app.referral.summary

import app.veldevio.exchange.databinding.ActivityEditUsernameBinding
import app.veldevio.exchange.ui.edit_username.EditUsernameActivity

/**
 * Text-change callback of a screen's input; [kind] picks the screen. 14: the username input of
 * [target] (an EditUsernameActivity) changed: the screen is marked changed, and save is offered only
 * for a non-blank name.
 */
class SwitchCallback(val kind: Int, val binding: Any, val target: Any) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        when (kind) {
            14 -> {
                val activity = target as EditUsernameActivity
                val b = binding as ActivityEditUsernameBinding
                activity.dirty = true
                val enabled = (text as String).isNotBlank()
                b.footerText.isEnabled = enabled
                b.footerText.alpha = if (enabled) 1f else 0.5f
            }
        }
    }
}
