package futures

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.veldevio.exchange.models.FutureOpenOrderHistory

/** One push of open-order rows. */
class Response<T>(@JvmField val data: List<T>?)

/**
 * The open futures orders as the socket keeps them (HomeViewModel.openOrders): [flowOrders] holds
 * those of the contract in [symbol] (all of them while it is unset), [flowOrdersAll] all of them.
 */
class OpenOrdersFeed(orders: LiveData<List<FutureOpenOrderHistory>>, symbol: LiveData<String>) {
    // A change of either the orders or the symbol filters again.
    val flowOrders: LiveData<Response<FutureOpenOrderHistory>> = MediatorLiveData<List<FutureOpenOrderHistory>>().apply {
        addSource(orders) { value = it }
        addSource(symbol) { orders.value?.let { value = it } }
    }.map { list ->
        val selected = symbol.value
        Response(if (selected == null) list else list.filter { it.symbol == selected })
    }
    val flowOrdersAll: LiveData<Response<FutureOpenOrderHistory>> = orders.map { Response(it) }
}
