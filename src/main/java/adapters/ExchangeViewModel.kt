package adapters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.veldevio.exchange.models.ToastMsg
import p2.AuthState

/**
 * A view model that loads one response through [repository]; apiCall (ApiCallCoroutine) publishes
 * the loading state, the response's data and any error message from the server.
 */
abstract class ExchangeViewModel : ViewModel() {

    /** Fetches the response: a BaseResponse on success, the failure (HttpException included) otherwise. */
    interface DataSource {
        suspend fun fetchData(): Result<Any?>
    }

    abstract val repository: DataSource

    val loadingState = MutableLiveData<AuthState>()

    val toastMessage = SingleLiveEvent<ToastMsg>()

    val responseData = MutableLiveData<Any?>()
}
