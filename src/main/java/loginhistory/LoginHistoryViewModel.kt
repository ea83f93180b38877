package loginhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import callbacks.UiActionRunner
import kotlinx.coroutines.flow.Flow
import paging.PagedSource
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.veldevio.exchange.models.VeldevioLocalization

/**
 * State of the login history screen. [source] is the app state; [uiState] follows its
 * localization, so the list's texts change with the language; [events] are one-off screen events.
 */
class LoginHistoryViewModel(val repository: ExchangeApiCalls, val source: HomeViewModel) : ViewModel() {

    /** The screen's texts as they stand. */
    class UiState(val localization: VeldevioLocalization?)

    val events = SingleLiveEvent<Any?>()

    val uiState: LiveData<UiState> = source.localeState.map { UiState(it) }

    /** The login history pages (user/login-histories), from the PagedSource that UiActionRunner 21 makes for this model. */
    val pages: Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 20)) { UiActionRunner(this, 21).invoke() as PagedSource }.flow.cachedIn(viewModelScope)
}
