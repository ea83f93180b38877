package orders

/** Loads the open orders again: a new filter map makes StateMapper build a fresh pager for them. */
fun OrdersViewModel.fetchOpenOrders() {
    openOrdersSource.value = HashMap<String, String>()
}

/** Loads the stop-limit orders again, the same way. */
fun OrdersViewModel.fetchSlOrders() {
    slOrdersSource.value = HashMap<String, String>()
}
