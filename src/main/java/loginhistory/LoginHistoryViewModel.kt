package loginhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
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
}
