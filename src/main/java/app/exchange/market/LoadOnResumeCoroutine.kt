package app.exchange.market

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is ignored; each call delegates to updateFuturesPairs.
 */
class LoadOnResumeCoroutine(
    private val viewModel: MarketViewModel,
    private val liveData: MutableLiveData<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateFuturesPairs()
    }
}
