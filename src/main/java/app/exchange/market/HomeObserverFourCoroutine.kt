package app.exchange.market

import androidx.lifecycle.MediatorLiveData

/**
 * Forwards to updateSortedFutures with the owner fixed at construction.
 */
internal class HomeObserverFourCoroutine(
    private val viewModel: MarketViewModel,
    private val lifecycleOwner: MediatorLiveData<*>,
) {

    fun execute() {
        viewModel.updateSortedFutures(lifecycleOwner)
    }
}
