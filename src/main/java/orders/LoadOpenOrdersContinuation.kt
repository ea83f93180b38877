package orders

import results.Result
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that fetches the open orders and passes the result to the view model. */
internal fun loadOpenOrdersTask(
    viewModel: OrdersViewModel
): suspend CoroutineScope.() -> Unit = {
    val response = viewModel.repository.fetchOpenOrders()
    OrdersViewModel.onCancelResult(viewModel, response.getOrElse { Result.failure(it) })
}
