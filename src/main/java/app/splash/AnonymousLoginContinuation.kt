/*
 * Wraps the anonymous login as a coroutine body: invoke hands the scope and continuation to a
 * suspend lambda that calls anonymousLogin, and the constructor's continuation is ignored.
 */
package app.splash

import app.veldevio.exchange.models.request.AnonymousRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [anonymousLogin] with [request] in the scope it is launched in. */
class AnonymousLoginContinuation(
    val viewModel: SplashViewModel,
    val request: AnonymousRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { anonymousLogin(viewModel, request) }

    /**
     * At runtime a suspend lambda with a receiver takes the receiver plus a continuation, so this
     * cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
