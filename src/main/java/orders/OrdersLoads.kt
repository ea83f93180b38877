package orders

import app.veldevio.exchange.models.BaseResponse
import com.google.gson.JsonObject

/**
 * Loads the open orders again: a new filter map makes StateMapper build a fresh pager for them.
 * Callers pass [showLoading] false for a pull-to-refresh and true otherwise; the loader itself
 * follows the list's load states (OrderStateCollector).
 */
fun OrdersViewModel.getUserFuturesOpenOrders(showLoading: Boolean) {
    openOrdersSource.value = HashMap<String, String>()
}

/** Loads the stop-limit orders again, the same way. */
fun OrdersViewModel.getSLOrders(showLoading: Boolean) {
    slOrdersSource.value = HashMap<String, String>()
}

/** Loads the open orders again (when the network comes back). */
fun OrdersViewModel.fetchOpenOrders() = getUserFuturesOpenOrders(true)

/** Loads the stop-limit orders again (when the network comes back). */
fun OrdersViewModel.fetchSlOrders() = getSLOrders(true)

/**
 * Cancels the stop-limit order [tradeId]: the answer is toasted (cancelResult) and the open-orders
 * screen drops the row (state).
 */
suspend fun OrdersViewModel.closeTrade(tradeId: String) {
    val request = JsonObject()
    request.addProperty("trade_id", tradeId)
    report(repository.closeTrade(request)) { OrdersState.CancelSlResult(tradeId, it) }
}

/** Cancels the open order [tradeId] on its sell side ([sell]) or buy side, the same way. */
suspend fun OrdersViewModel.cancelOrder(sell: Boolean, tradeId: String) {
    val request = JsonObject()
    request.addProperty("side", if (sell) 1 else 0)
    request.addProperty("trade_id", tradeId)
    report(repository.cancelOrder(request)) { OrdersState.CloseTradeResult(tradeId, it) }
}

/**
 * Cancels every open order, or every stop-limit order ([stopLoss]): the answer is toasted
 * (cancelResult) and that list reloads.
 */
suspend fun OrdersViewModel.cancelAll(stopLoss: Boolean) {
    val response = if (stopLoss) repository.cancelAllStopLossOrders() else repository.cancelAllOrders()
    OrdersViewModel.onCancelResult(this, response.getOrElse { results.Result.failure(it) })
    if (stopLoss) getSLOrders(true) else getUserFuturesOpenOrders(true)
}

private suspend fun OrdersViewModel.report(response: Result<BaseResponse<*>>, done: (String) -> OrdersState) {
    OrdersViewModel.onCancelResult(this, response.getOrElse { results.Result.failure(it) })
    state.emit(response.fold({ done(it.message) }, { OrdersState.Error(it.message.orEmpty()) }))
}
