package futures

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import kotlinx.coroutines.launch

/**
 * The futures transaction screen's state: the shared futures state ([tradeState]) and the user's
 * open futures orders, loaded from the server once when the view model is made.
 */
class FutureTransactionViewModel(val repository: ExchangeApiCalls, val tradeState: HomeViewModel) : ViewModel() {

    /** The open futures orders request's result (a kotlin.Result), for the screen's handler. */
    val orders = MutableLiveData<Any?>()

    init {
        viewModelScope.launch { orders.value = repository.getFapi() }
    }
}
