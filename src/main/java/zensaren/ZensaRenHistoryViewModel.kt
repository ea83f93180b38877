package zensaren

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.api.requests.ExchangeApiCalls
import app.referral.ObserverDispatcher
import app.socket.HomeViewModel
import app.veldevio.exchange.models.VeldevioLocalization

/**
 * The trading-bonus history's state: the texts it shows ([contentState]) and its pages, read from
 * the server page by page (ExchangePagingSource's trading-bonus kind).
 */
class ZensaRenHistoryViewModel(val repository: ExchangeApiCalls, val appState: HomeViewModel) : ViewModel() {

    /** The app's texts, which the screen labels its list with. */
    val contentState = ContentState(appState.localeState)

    /** The bonus pages, kept in viewModelScope (ObserverDispatcher's kinds past 28: the trading-bonus source). */
    @Suppress("UNCHECKED_CAST")
    val pages = ObserverDispatcher(this, 29).invoke(emptyMap<String, String>()) as LiveData<PagingData<Any>>

    class ContentState(val liveData: LiveData<VeldevioLocalization?>)
}
