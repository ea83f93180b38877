package app.exchange.requests

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SpotTradeAction's launch block (its last id, run when the trade screen opens for a logged-in
 * user): loads the user's spot funds again. The continuation slot is unused.
 */
class FetchByNameContinuation(
    private val viewModel: SpotTradingViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshFunding()
    }
}
