package app.exchange.market

import androidx.lifecycle.f0_2

/**
 * Forwards to updateSortedFutures with the owner fixed at construction.
 */
internal class HomeObserverSixCoroutine(
    private val viewModel: MarketViewModel,
    private val lifecycleOwner: f0_2,
) {

    fun execute() {
        viewModel.updateSortedFutures(lifecycleOwner)
    }
}
