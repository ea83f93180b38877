package app.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

/**
 * Loads the splash data, the list and the pairs at the same time and posts them through
 * [ProcessSplashResultContinuation]. A failed call counts as no response.
 */
class LoadSplashDataContinuation(
    val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        val splash = async { viewModel.repository.getSplashData() }
        val pairs = async { fetchRemoteConfig(viewModel) }
        val list = async { pushTopics(viewModel) }
        ProcessSplashResultContinuation(
            splash.await().getOrNull(),
            viewModel,
            pairs.await().getOrNull(),
            J9.m_2(list.await().getOrNull()),
            null,
        ).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
