package zensaren

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.veldevio.exchange.models.VeldevioLocalization
import kotlinx.coroutines.flow.Flow
import paging.ExchangePagingSource

/**
 * The trading-bonus history's state: the texts it shows ([contentState]) and its pages, read from
 * the server page by page (ExchangePagingSource's trading-bonus kind).
 */
class InputContentSource(val repository: ExchangeApiCalls, val appState: HomeViewModel) : ViewModel() {

    /** The app's texts, which the screen labels its list with. */
    val contentState = ContentState(appState.localeState)

    /** The bonus pages, 20 a page. */
    val pages: Flow<PagingData<Any>>
        get() = Pager(PagingConfig(20)) { ExchangePagingSource(repository, { emptyMap() }, 7) }.flow

    class ContentState(val liveData: LiveData<VeldevioLocalization?>)
}
