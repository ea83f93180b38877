package app.exchange.market

import androidx.lifecycle.MediatorLiveData

/**
 * Forwards to updateFuturesRanking with the owner fixed at construction.
 */
internal class HomeObserverSevenCoroutine(
    private val viewModel: MarketViewModel,
    private val lifecycleOwner: MediatorLiveData<*>,
) {

    fun execute() {
        viewModel.updateFuturesRanking()
    }
}
