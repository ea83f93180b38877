package orders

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
