/*
 * Wraps the view model's sorted-futures update as a coroutine body and passes it the
 * MediatorLiveData given at construction. invoke ignores the scope and runs execute synchronously.
 */
package app.exchange.market

import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.veldevio.exchange.models.Future

internal class HomeObserverFiveCoroutine(
    private val viewModel: MarketViewModel,
    private val lifecycleOwner: MediatorLiveData<List<Future>>,
) : suspend (CoroutineScope) -> Unit {

    /** MarketDataObserver's launch form; the continuation slot is unused. */
    constructor(viewModel: MarketViewModel, lifecycleOwner: MediatorLiveData<List<Future>>, continuation: Continuation<*>?) :
        this(viewModel, lifecycleOwner)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        // The mediator is passed on unchanged. What gets written into it is decided by
        // updateSortedFutures.
        viewModel.updateSortedFutures(lifecycleOwner)
    }
}
