package derivatives

import app.socket.HomeViewModel

/**
 * A failed call or null data leaves openOrders unchanged.
 */
suspend fun DerivativesViewModel.loadList() {
    api.deleteEmpty().getOrNull()
        ?.data
        ?.let { tradeState.openOrders.value = HomeViewModel.toOpenOrderHistories(it as List<Map<String, Any>>) }
}
