/*
 * Posts a profile update from a JSON payload. On a 200 reply that carries a JSON object, it turns
 * that object into a User, publishes it to userLive, stores its JSON in preferences and signals
 * AvatarSavedEvent.
 */
package app.account.settings

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.User
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import profile.AvatarSavedEvent
import profile.ShowLoadingEvent

class UpdateProfileAction(
    private val viewModel: AccountSettingsViewModel,
    private val payload: JsonObject,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {
    /** As the Java actions launch it: a coroutine block, with no completion of its own. */
    constructor(viewModel: AccountSettingsViewModel, payload: JsonObject, label: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(viewModel, payload, label)

    override suspend fun invoke(scope: CoroutineScope) {
        // If the reply is a success but has another status or non-object data, loadingState stays
        // at ShowLoadingEvent as far as this action goes.
        viewModel.loadingState.value = ShowLoadingEvent
        val result = viewModel.userRepository.updateProfile(payload)
        if (result.isSuccess) {
            val response = result.getOrNull()
            if (response != null) {
                Logger2.LogTree.tag("updateProfile")
                response.toString()
                AnalyticsTracker.track()
                // response.data must be a JsonElement, or the cast throws; a JSON array or
                // primitive fails isJsonObject and skips the update.
                if (response.statusCode == 200 && (response.data as JsonElement).isJsonObject) {
                    // The object's JSON text and User's class go to V_2.h, and its result is cast
                    // to User.
                    val updatedUser = V_2.h(
                        User::class.java,
                        (response.data as JsonElement).getAsJsonObject().toString(),
                    ) as User
                    // userLive is set before preferences are written, so observers see the new
                    // user first; AvatarSavedEvent comes last.
                    viewModel.settingsRepository.userLive.value = updatedUser
                    val userJson = updatedUser.toJSON()
                    viewModel.preferences.setUserJson(userJson)
                    viewModel.loadingState.value = AvatarSavedEvent
                }
            }
        } else {
            AccountSettingsViewModel.handleRequestError(viewModel, result, "updateProfile", false)
        }
    }
}
