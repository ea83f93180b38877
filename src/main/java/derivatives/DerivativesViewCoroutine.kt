package derivatives

import androidx.lifecycle.asFlow
import app.veldevio.exchange.ui.future.DerivativesFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Runs for the derivatives tab's view: every available balance the futures state publishes is
 * handed to AvailableBalanceCollector, which keeps it on the fragment and the view model (a
 * completion passed here is not used: the launch supplies its own).
 */
class DerivativesViewCoroutine(
    private val fragment: DerivativesFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.derivativesViewModel.tradeState.availableBalance.asFlow().collect { balance ->
            AvailableBalanceCollector(fragment, null).invoke(balance, null)
        }
    }
}
