/*
 * Packages one refresh of the view model's futures pairs as a suspend (CoroutineScope) -> Unit
 * value, so a coroutine launcher can run it directly.
 */
package app.exchange.market

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

class LoadOnResumeCoroutine(
    private val viewModel: MarketViewModel,
    private val liveData: MutableLiveData<*>
) : suspend (CoroutineScope) -> Unit {
    /** MarketDataObserver's launch form; the continuation slot is unused. */
    constructor(viewModel: MarketViewModel, liveData: MutableLiveData<*>, continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, liveData)

    /**
     * The scope argument is not used; the refresh runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateFuturesPairs()
    }
}
