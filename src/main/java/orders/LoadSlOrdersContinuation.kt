package orders

import results.Result
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that fetches the SL orders and passes the result to the view model. */
internal fun loadSlOrdersTask(
    viewModel: OrdersViewModel
): suspend CoroutineScope.() -> Unit = {
    val response = viewModel.repository.fetchSlOrders()
    OrdersViewModel.onCancelResult(viewModel, response.getOrElse { Result.failure(it) })
}
