package app.selrorio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.veldevio.exchange.models.User
import kotlinx.coroutines.flow.Flow
import paging.ExchangePagingSource
import ui.SecurePrefs

/**
 * The rebate report's state: the filters chosen (ActionLambda's filter sheet sets [filterParams])
 * and the pages of rebates for them, read from the server (user/rebate) page by page.
 */
class SelroRioViewModel(
    val repository: ExchangeApiCalls,
    val appState: HomeViewModel,
    val prefs: SecurePrefs,
) : ViewModel() {

    /** The filters of the report (dates, coin …), sent with every page request. */
    val filterParams = MutableLiveData<Map<String, String>>(emptyMap())

    /** What the screen reloads its list on: the filters in use. */
    val listData: LiveData<Map<String, String>>
        get() = filterParams

    /** The signed-in user whose rebates are listed; the screen keeps it observed while it is up. */
    val liveDataBadge: LiveData<User>
        get() = appState.userLive

    val errorHandler = ErrorHandler()

    /** The rebate pages for the filters in use (ExchangePagingSource's rebate kind, 20 a page). */
    val rebates: Flow<PagingData<Any>>
        get() = Pager(PagingConfig(20)) { ExchangePagingSource(repository, { filterParams.value.orEmpty() }, 4) }.flow

    /** Errors the screen shows as a toast. */
    class ErrorHandler {
        val error = MutableLiveData<Throwable>()
    }
}
