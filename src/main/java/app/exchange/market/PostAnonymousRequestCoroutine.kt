package app.exchange.market

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.veldevio.exchange.models.request.AnonymousRequest

internal class PostAnonymousRequestCoroutine(
    private val viewModel: MarketViewModel,
    private val request: AnonymousRequest,
) : suspend CoroutineScope.() -> Unit {

    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(viewModel: MarketViewModel, request: AnonymousRequest, completion: Continuation<*>?) : this(viewModel, request)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    /**
     * Sends the request; nothing is written to marketRepository.
     */
    suspend fun execute() {
        viewModel.dataSource.login(request)
    }
}
