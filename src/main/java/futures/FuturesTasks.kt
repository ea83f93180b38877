package futures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The futures balance load (FutureBalanceViewModel.load) in the form the Java helpers launch. */
class LoadFutureBalanceTask(
    private val viewModel: FutureBalanceViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load()
    }
}

/** The open futures orders request (fetchOrdersCoroutine) in the form the Java helpers launch. */
class FetchOrdersCoroutine(
    private val viewModel: FutureOpenOrdersViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchOrdersCoroutine(scope, viewModel)
    }
}
