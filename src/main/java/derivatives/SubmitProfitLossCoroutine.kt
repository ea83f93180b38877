package derivatives

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import results.ErrorResult
import results.ResultState
import results.SuccessResult

/**
 * Both fetches run in the caller's scope, so cancelling it cancels them. The result only says
 * whether both calls succeeded; the state update runs on afterwards.
 */
suspend fun DerivativesViewModel.submitProfitLoss(scope: CoroutineScope): ResultState {
    // 1. Launch both API calls in parallel
    val deferredPositions = scope.async { fetchOpenFuturePositions() }
    val deferredBalance = scope.async { fetchOpenPositionHistory() }

    // 2. Wait for both results
    val positionsResult = deferredPositions.await()
    // Awaiting positions first does not serialize the calls; both were already started above.
    val balanceResult = deferredBalance.await()

    // 3. Handle results (Update State)
    return if (positionsResult.isFailure || balanceResult.isFailure) {
        // Return failure if either failed
        ErrorResult(
            code = null,
            message = (positionsResult.exceptionOrNull() ?: balanceResult.exceptionOrNull())?.localizedMessage
        )
    } else {
        // Process both results in the view model scope to update its state
        viewModelScope.launch {
            // Runs in viewModelScope, so it outlives the caller's scope and may still be running
            // when SuccessResult is returned.
            OpenPositionsLoader(
                listResponse = positionsResult,
                positionResponse = balanceResult,
                viewModel = this@submitProfitLoss
            ).load()
        }

        // Return success object
        SuccessResult(data = tradeState)
    }
}

/**
 * The block that runs [submitProfitLoss] in the scope it is given, as withContext takes it (a
 * completion passed here is not used).
 */
class SubmitProfitLossCoroutine(
    private val viewModel: DerivativesViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend CoroutineScope.() -> ResultState {
    override suspend fun invoke(scope: CoroutineScope): ResultState = viewModel.submitProfitLoss(scope)
}
