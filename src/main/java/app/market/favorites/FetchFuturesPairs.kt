package app.market.favorites

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.ServiceCommand

class FetchFuturesPairs(
    private val viewModel: MarketViewModel
) : suspend CoroutineScope.() -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(viewModel: MarketViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.apiCalls.fetchWithRethrowB()
            .onSuccess { response ->
                viewModel.loadState = ServiceCommand.START
                // A null response sets the live futures pairs to null rather than leaving them
                // unchanged.
                viewModel.marketState.futuresPairsLive.value = response?.data
            }.onFailure { it.localizedMessage }
    }
}
