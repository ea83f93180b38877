package app.ui.passcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.veldevio.exchange.models.FailedAttempt
import app.veldevio.exchange.models.ToastMsg
import ui.SecurePrefs

/**
 * State of the passcode entry screen. [repository] holds the stored passcode and the biometric
 * flags, [navigator] reports failed attempts to the server, [preferences] is the app state (its
 * localization). The screen's events each stand under the two names its parts read them by.
 */
class PasscodeViewModel(
    val navigator: ExchangeApiCalls,
    val preferences: HomeViewModel,
    val repository: SecurePrefs
) : ViewModel() {

    /** The digits entered so far. */
    var passcode: String = ""

    /** True once all four digits are entered; the screen then submits. */
    var isBusy: Boolean = false

    /** Posted on every passcode change: true once all four digits are entered. */
    val passcodeComplete = MutableLiveData<Boolean>()

    /** Where the screen goes next: PasscodeVerified or LoginRequired. */
    val pendingAttempts = SingleLiveEvent<PasscodeNavigation>()
    val passcodeState: SingleLiveEvent<PasscodeNavigation> get() = pendingAttempts
    val mutableNavigation: SingleLiveEvent<PasscodeNavigation> get() = pendingAttempts

    /** The server's count after a wrong passcode was reported. */
    val mutableError = MutableLiveData<FailedAttempt>()

    /** The server's count as read when the screen opens. */
    val attempts = MutableLiveData<FailedAttempt>()

    /** True once a wrong four-digit passcode was entered. */
    val mutableBiometric = MutableLiveData<Boolean>()
    val biometricEnabled: MutableLiveData<Boolean> get() = mutableBiometric

    /** Messages from failed requests. */
    val mutableToast = SingleLiveEvent<ToastMsg>()
    val toasts: SingleLiveEvent<ToastMsg> get() = mutableToast
}
