package derivatives

import app.veldevio.exchange.ui.future.DerivativesFragment
import flows.FlowUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the combined balance of the fragment's view model with [AvailableBalanceCollector].
 */
fun DerivativesObserver2(
    context: DerivativesFragment
): suspend CoroutineScope.() -> Unit = {
    FlowUtils.collect(context.derivativesViewModel.combinedBalance, AvailableBalanceCollector(context, null))
}
