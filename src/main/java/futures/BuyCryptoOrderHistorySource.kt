package futures

import androidx.lifecycle.MutableLiveData
import app.api.requests.ExchangeApiCalls
import app.veldevio.exchange.models.BuyCryptoOrderHistory
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One state of the buy-crypto order list: the rows loaded so far and the paging flags. */
class BuyCryptoOrderHistoryPage(
    val items: List<BuyCryptoOrderHistory>?,
    val isLastPage: Boolean,
    val isLoading: Boolean
)

/** Pages through the buy-crypto orders and posts each state to [orderHistory]. */
class BuyCryptoOrderHistorySource {
    /** The page last loaded (the orders endpoint takes no page, so each load answers page 1 again); a refresh resets it. */
    var pageNumber = 1
    val orderHistory = MutableLiveData<BuyCryptoOrderHistoryPage>()
    private val loaded = ArrayList<BuyCryptoOrderHistory>()

    fun resetPageNumber() {
        pageNumber = 1
    }

    /**
     * Loads the orders in [scope]; the answer replaces the rows. [networkState]
     * gets true on an answer and false on a failure, whose message goes to [toastMessages].
     */
    fun load(
        scope: CoroutineScope,
        api: ExchangeApiCalls,
        networkState: MutableLiveData<Boolean>,
        toastMessages: MutableLiveData<List<ToastMsg>>
    ) {
        scope.launch {
            api.fetchBuyCryptoOrders().onSuccess { response ->
                val page = response.data
                loaded.clear()
                loaded.addAll(page.result)
                pageNumber = page.currentPage
                val isLastPage = page.currentPage >= page.totalPages
                orderHistory.value = BuyCryptoOrderHistoryPage(ArrayList(loaded), isLastPage, false)
                networkState.value = true
            }.onFailure { error ->
                orderHistory.value = BuyCryptoOrderHistoryPage(ArrayList(loaded), false, false)
                networkState.value = false
                toastMessages.value = listOf(ToastMsg(error.message ?: "", ToastType.Error))
            }
        }
    }
}
