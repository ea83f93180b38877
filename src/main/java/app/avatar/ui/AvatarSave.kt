package app.avatar.ui

import androidx.lifecycle.viewModelScope
import app.account.settings.AccountSettingsViewModel
import app.account.settings.UpdateProfileAction
import app.veldevio.exchange.models.AvailableAvatar
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/** Saves [avatar] as the user's avatar; the body sends only its id, for example {"avatar": 7}. */
fun AccountSettingsViewModel.save(avatar: AvailableAvatar, label: String = "") {
    val payload = JsonObject()
    payload.addProperty("avatar", avatar.id)
    viewModelScope.launch { UpdateProfileAction(this@save, payload, label).invoke(this) }
}
