package app.wallet

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import results.ErrorResult
import results.ResultState
import results.SuccessResult

/**
 * Runs the three fetches in parallel; only when all of them succeed are their
 * results handed on to [FuturesLoadCoroutine].
 */
class LoadAllCoroutine(val viewModel: WalletFuturesViewModel) : suspend (CoroutineScope) -> ResultState {
    override suspend fun invoke(scope: CoroutineScope): ResultState {
        // All three are started before any await, so they run concurrently.
        val firstDeferred = scope.async(block = FetchFirstCoroutine(viewModel))
        val priceDeferred = scope.async(block = FetchBtcPriceCoroutine(viewModel))
        val secondDeferred = scope.async(block = FetchSecondCoroutine(viewModel))
        val firstResult = firstDeferred.await()
        val secondResult = secondDeferred.await()
        val priceResult = priceDeferred.await()
        return if (!secondResult.isFailure && !priceResult.isFailure && !firstResult.isFailure) {
            // Launched in viewModelScope, so processing continues after this returns
            // SuccessResult.
            // FuturesLoadCoroutine is a suspend lambda written in Java: it takes the three values
            // and its continuation, and runs as the coroutine's block.
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = FuturesLoadCoroutine(firstResult.getOrNull(), secondResult.getOrNull(),
                priceResult.getOrNull(), viewModel, null) as suspend CoroutineScope.() -> Unit)
            SuccessResult(viewModel.repository)
        } else {
            // Only the second fetch's message is passed on. If only the first fetch or the price
            // fetch failed, the message is null.
            ErrorResult(null, secondResult.exceptionOrNull()?.localizedMessage)
        }
    }
}
