package p2

import app.veldevio.exchange.models.request.SyncDeviceTokenRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that sends the push token to the server for the signed-in user
 * ([syncDeviceToken]), as PushyRegistrationCoroutine launches it (a completion passed here is not
 * used: the launch supplies its own).
 */
class SyncDeviceTokenCoroutine(
    private val viewModel: MainViewModel,
    private val request: SyncDeviceTokenRequest,
    completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncDeviceToken(request)
    }
}
