package app.exchange.market

import androidx.lifecycle.f0_2

/**
 * Forwards to updateFuturesPairs with the owner fixed at construction.
 */
internal class HomeObserverTwoCoroutine(
    private val viewModel: MarketViewModel,
    private val lifecycleOwner: f0_2,
) {

    fun execute() {
        viewModel.updateFuturesPairs(lifecycleOwner)
    }
}
