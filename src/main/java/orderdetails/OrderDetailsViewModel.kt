package orderdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.socket.SocketManager
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.TradeHistory
import kotlinx.coroutines.launch
import ui.SecurePrefs

/**
 * The order details screen's state: the trades of the shown order, fetched by fetchOrderTrades
 * into [trades] (read by the screen's list as [orderUpdates]), and the server's error messages.
 */
class OrderDetailsViewModel(
    val repository: ExchangeApiCalls,
    val orderState: HomeViewModel,
    val socketManager: SocketManager,
    val prefs: SecurePrefs,
) : ViewModel() {
    val trades = MutableLiveData<List<TradeHistory>>()
    /** The same rows as the details list's adapter reads them (Trade: the fields of one fill). */
    val orderUpdates: LiveData<List<app.veldevio.exchange.models.Trade>> =
        trades.map { rows -> rows.map { com.google.gson.Gson().run { fromJson(toJsonTree(it), app.veldevio.exchange.models.Trade::class.java) } } }
    val toastMsg = MutableLiveData<ToastMsg>()
    val errorMessages: LiveData<String> = toastMsg.map { it.message }

    /** Fetches the trades of the order with this id; without an id nothing is fetched. */
    fun hourlySpotTrades(orderId: String?) {
        val id = orderId ?: return
        viewModelScope.launch { fetchOrderTrades(id, this@OrderDetailsViewModel) }
    }
}
