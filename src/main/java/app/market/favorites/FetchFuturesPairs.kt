package app.market.favorites

import ui.ServiceCommand

class FetchFuturesPairs(
    private val viewModel: MarketViewModel
) {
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
