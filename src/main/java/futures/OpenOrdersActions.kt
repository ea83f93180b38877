package futures

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FutureOpenOrderHistory
import kotlinx.coroutines.launch

// The open-orders tab's requests and filters on FutureOpenOrdersViewModel.

/** Works out the margin each pushed order holds, from its contract. */
fun FutureOpenOrdersViewModel.getFutures(data: List<FutureOpenOrderHistory>) {
    if (data.isNotEmpty()) orderState.updateOrderMargins()
}

/** Shows [items] filtered by the saved contract (typeKind) and side (kind) filters. */
fun FutureOpenOrdersViewModel.getList(items: List<FutureOpenOrderHistory>) {
    val symbol = derivativeId.value
    openOrders.value = Response(items.filter { order ->
        (typeKind != 1 || symbol == null || order.symbol == symbol) &&
            when (kind) {
                1 -> order.side == "b"
                2 -> order.side != "b"
                else -> true
            }
    })
}

/** Counts the open orders of every contract. */
fun FutureOpenOrdersViewModel.allList(items: List<FutureOpenOrderHistory>) {
    openOrdersCount.value = items.size
}

fun FutureOpenOrdersViewModel.saveTypeKind(type: Int) {
    typeKind = type
}

fun FutureOpenOrdersViewModel.saveKind(kind: Int) {
    this.kind = kind
}

/** Cancels the orders request still running, so an older answer cannot land after a newer one. */
fun FutureOpenOrdersViewModel.cancelJob() {
    fetchJob?.cancel()
    fetchJob = null
}

/** Loads the open futures orders (futures/orders) into the futures state, which pushes them to the list. */
fun FutureOpenOrdersViewModel.fetchOrders() {
    fetchJob = viewModelScope.launch { fetchOrdersCoroutine(this, this@fetchOrders) }
}
