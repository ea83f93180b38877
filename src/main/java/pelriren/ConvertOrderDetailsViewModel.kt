package pelriren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.veldevio.exchange.models.ConvertOrder
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.TradeHistory
import errors.ErrorHandler
import kotlinx.coroutines.launch

/**
 * The convert order details screen's state: the trades of the shown convert order, fetched by
 * fetchOrderTrades into [trades] (read by the screen as [orderLiveData]), whether a fetch runs, and
 * the server's error messages.
 */
class ConvertOrderDetailsViewModel(
    val sessionStore: ExchangeApiCalls,
    val appState: HomeViewModel,
) : ViewModel() {
    val trades = MutableLiveData<List<TradeHistory>>()
    val orderLiveData: LiveData<List<TradeHistory>> = trades
    val loadingState = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<ToastMsg>()
    val errorHandler = ErrorHandler(toastMessage.map { it.message })

    /** Fetches the trades of [order] again; loadingState is true while the request runs. */
    fun loadOrder(order: ConvertOrder) {
        loadingState.value = true
        viewModelScope.launch {
            try {
                fetchOrderTrades(order.id.toString())
            } finally {
                loadingState.value = false
            }
        }
    }
}
