package verification

import androidx.lifecycle.ViewModel
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import ui.SecurePrefs

/**
 * The e-mail / phone verification screen of the security settings: [sessionStore] is the app state
 * the screen reads its texts from. The typed address or number goes out through the screen's
 * profile update (emailphone.EmailPhoneViewModel, VerifyClickHandler).
 */
class EmailPhoneVerificationViewModel(
    val repository: ExchangeApiCalls,
    val sessionStore: HomeViewModel,
    val prefs: SecurePrefs,
) : ViewModel()
