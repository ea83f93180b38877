/*
 * Runs SubmitProfitLossCoroutine in the context coroutines.J_2.b and posts whatever it returns to
 * _orderBookState. The wrapper class lets launchers start this as a coroutine block.
 */
package derivatives

import kotlinx.coroutines.withContext

suspend fun DerivativesViewModel.fetchAndPostValue() {
    val value = withContext(
        coroutines.J_2.b,
        SubmitProfitLossCoroutine(this, null)
    )
    _orderBookState.value = value
}

/** The coroutine that runs [fetchAndPostValue], as its launchers build it. */
class FetchAndPostValueCoroutine(private val viewModel: DerivativesViewModel) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchAndPostValue()
    }
}
