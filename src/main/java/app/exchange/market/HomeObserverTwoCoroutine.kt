/*
 * Lets the view model's futures pairs update run as a coroutine body. invoke ignores its scope and
 * calls execute, which does not suspend, so the work completes within the launched coroutine's
 * first step.
 */
package app.exchange.market

import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class HomeObserverTwoCoroutine(
    private val viewModel: MarketViewModel,
    private val lifecycleOwner: MediatorLiveData<*>,
) : suspend (CoroutineScope) -> Unit {

    /** MarketDataObserver's launch form; the continuation slot is unused. */
    constructor(viewModel: MarketViewModel, lifecycleOwner: MediatorLiveData<*>, continuation: Continuation<*>?) :
        this(viewModel, lifecycleOwner)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    fun execute() {
        viewModel.updateFuturesPairs()
    }
}
