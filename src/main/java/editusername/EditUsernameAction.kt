package editusername

import androidx.lifecycle.viewModelScope
import app.account.settings.UpdateProfileAction
import app.veldevio.exchange.databinding.ActivityEditUsernameBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.ui.edit_username.EditUsernameActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Kind 0 makes the progress overlay (and returns it), 1 goes back, any other kind saves the
 * username typed in the input.
 */
class EditUsernameAction(private val activity: EditUsernameActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val binding = activity.binding as ActivityEditUsernameBinding
        when (kind) {
            0 -> return VeldevioProgressBinding.inflate(activity.layoutInflater, binding.rootView).progressContainer
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                val username = binding.usernameInput.text?.toString()?.trim().orEmpty()
                // An empty name, or a tap while a save is running, sends nothing.
                if (username.isNotEmpty() && !activity.submitting) {
                    activity.submitting = true
                    val viewModel = activity.editUsernameViewModel
                    viewModel.pendingUsername = username
                    val payload = JsonObject()
                    payload.addProperty("username", username)
                    viewModel.viewModelScope.launch {
                        UpdateProfileAction(viewModel, payload, activity.localization.save).invoke(this)
                    }
                }
            }
        }
        return Unit
    }
}
