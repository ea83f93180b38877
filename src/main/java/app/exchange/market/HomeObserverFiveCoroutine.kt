package app.exchange.market

import androidx.lifecycle.MediatorLiveData
import app.veldevio.exchange.models.Future

/**
 * Forwards to updateSortedFutures with the owner fixed at construction.
 */
internal class HomeObserverFiveCoroutine(
    private val viewModel: MarketViewModel,
    private val lifecycleOwner: MediatorLiveData<List<Future>>,
) {

    fun execute() {
        viewModel.updateSortedFutures(lifecycleOwner)
    }
}
