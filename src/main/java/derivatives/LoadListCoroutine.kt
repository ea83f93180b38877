/*
 * Fetches through api.deleteEmpty and, when that succeeds with data, converts the list of maps
 * into open-order histories in tradeState.openOrders. A failure or null data leaves it unchanged.
 */
package derivatives

import app.socket.HomeViewModel

suspend fun DerivativesViewModel.loadList() {
    api.deleteEmpty().getOrNull()
        ?.data
        ?.let { tradeState.openOrders.value = HomeViewModel.toOpenOrderHistories(it as List<Map<String, Any>>) }
}

/** The coroutine that runs [loadList], as its launchers build it. */
class LoadListCoroutine(private val viewModel: DerivativesViewModel) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadList()
    }
}
