package app.exchange.market

import app.veldevio.exchange.models.request.AnonymousRequest

internal class PostAnonymousRequestCoroutine(
    private val viewModel: MarketViewModel,
    private val request: AnonymousRequest,
) {

    /**
     * Sends the request; nothing is written to marketRepository.
     */
    suspend fun execute() {
        viewModel.dataSource.login(request)
    }
}
