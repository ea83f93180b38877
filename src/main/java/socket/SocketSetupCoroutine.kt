package socket

import app.socket.SocketManager
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the futures socket up for the futures history screen: connects it and, for a signed-in
 * user, authenticates the session so the user's order and position events arrive (a completion
 * passed here is not used: the launch supplies its own).
 */
class SocketSetupCoroutine(
    private val manager: SocketManager,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.futureSocket.L()
        manager.authenticate()
    }
}
