package help

import androidx.lifecycle.ViewModel
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import ui.SecurePrefs

/** The help screen's state: the texts and web pages come from the app state ([preferences]). */
class HelpViewModel(
    val repository: ExchangeApiCalls,
    val preferences: HomeViewModel,
    val sessionStore: SecurePrefs
) : ViewModel()
