package help

import androidx.lifecycle.ViewModel
import app.socket.HomeViewModel

/** The help screen's state: the texts and web pages come from the app state ([preferences]). */
class HelpViewModel(
    val preferences: HomeViewModel,
) : ViewModel()
