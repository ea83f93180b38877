/*
 * Logs the device out on the server using its device token. On a 200 response it clears the local
 * session: the profile invalidation events, the app key and the home state, and then it sets the
 * profile state twice. LogoutContinuation wraps the call as a suspend block taking a coroutine
 * scope.
 */
package profile.ui

import analytics.AnalyticsTracker
import logging.Logger2
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.request.LogoutRequest

suspend fun ProfileOwner.logout() {
    val apiResult = apiCalls.logout(LogoutRequest(sessionStore.getDeviceToken()))
    // Success is set before the result is examined, so it is set on failure and on every status
    // alike.
    stateFlow.value = ProfileState2.Success
    when {
        apiResult.isFailure -> handleRequestError(apiResult, "logout")
        else -> {
            val result = apiResult.getOrNull() as BaseResponse<*>?
            result?.let {
                Logger2.tree.info("logout")
                it.toString()
                AnalyticsTracker.trackRequest()
                if (it.statusCode == 200) {
                    profileInvalidations.clear()
                    VeldevioApp.appKey = ""
                    homeViewModel.logout()
                    stateFlow.value = ProfileState2.Pending
                    stateFlow.value = ProfileState2.Error
                }
            }
        }
    }
}

/** The logout request as a coroutine block the Java actions launch in [viewModel]'s scope. */
class LogoutContinuation(private val viewModel: ProfileOwner, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.logout()
}
