package app.tradehistory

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

/**
 * The spot trade history's state: the filters chosen (ActionLambda's filter sheet sets
 * [filterParams]) and the pages of trades for them, read from the server page by page.
 */
class DepositLoadViewModel(val repository: ExchangeApiCalls, val session: HomeViewModel) : ViewModel() {

    /** The filters of the list (pair, side, dates …), sent with every page request. */
    val filterParams = MutableLiveData<Map<String, String>>(emptyMap())

    /** What the screen reloads its list on: the filters in use. */
    val listData: LiveData<Map<String, String>>
        get() = filterParams

    /** The signed-in user whose trades are listed; the screen keeps it observed while it is up. */
    val liveDataBadge: LiveData<User>
        get() = session.userLive

    val errorHandler = ErrorHandler()

    /** The trade pages for the filters in use (ExchangePagingSource's trade kind, 20 a page). */
    val trades: Flow<PagingData<Any>>
        get() = Pager(PagingConfig(20)) { ExchangePagingSource(repository, { filterParams.value.orEmpty() }, 6) }.flow

    /** Errors the screen shows as a toast. */
    class ErrorHandler {
        val error = MutableLiveData<Throwable>()
    }
}
