package app.exchange.market

import androidx.lifecycle.f0_2

/**
 * Forwards to updateFuturesRanking with the owner fixed at construction.
 */
internal class HomeObserverEightCoroutine(
    private val viewModel: MarketViewModel,
    private val lifecycleOwner: f0_2,
) {

    fun execute() {
        viewModel.updateFuturesRanking(lifecycleOwner)
    }
}
