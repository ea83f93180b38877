/*
 * Sends an account deletion request through the ViewModel's user repository and reports the
 * outcome on the ViewModel's eventSignal.
 */
package app.account.settings

import analytics.AnalyticsTracker
import com.google.gson.JsonObject
import deleteaccount.HideLoading
import deleteaccount.LogoutEvent
import deleteaccount.RequestFinished
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

class DeleteAccountAction(private val viewModel: AccountSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = JsonObject().apply { addProperty("code", "") }
        val result = viewModel.userRepository.deleteAccount(body)
        val eventSignal = viewModel.eventSignal
        // Set before the result is inspected, so observers get RequestFinished on success and on
        // failure alike.
        eventSignal.value = RequestFinished
        if (result.isSuccess) {
            val response = result.getOrNull()
            if (response != null) {
                Logger2.LogTree.tag("deleteAccount")
                response.toString()
                AnalyticsTracker.track()
                // A success with any other status code ends with only RequestFinished, while a 200
                // posts LogoutEvent and then HideLoading.
                if (response.statusCode == 200) {
                    eventSignal.value = LogoutEvent.INSTANCE
                    eventSignal.value = HideLoading.INSTANCE
                }
            }
        } else {
            // Failure goes to the shared error handler with the flag true, where
            // UpdateProfileAction passes false.
            AccountSettingsViewModel.handleRequestError(viewModel, result, "deleteAccount", true)
        }
    }
}
