package app.exchange.market

import androidx.lifecycle.MediatorLiveData

/**
 * Forwards to updateFuturesPairs with the owner fixed at construction.
 */
internal class HomeObserverTwoCoroutine(
    private val viewModel: MarketViewModel,
    private val lifecycleOwner: MediatorLiveData<*>,
) {

    fun execute() {
        viewModel.updateFuturesPairs()
    }
}
