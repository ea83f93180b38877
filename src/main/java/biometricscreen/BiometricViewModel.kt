package biometricscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.biometric.BiometricResult
import app.socket.HomeViewModel
import ui.SecurePrefs

/**
 * State of the biometric settings screen. The touch and face flags live in [prefs]
 * (PREFS_TOUCH_ID, PREFS_FACE_ID); [biometricState] is the app state whose changes end the
 * screen's loading and whose errors it shows; [resultLiveData] carries a prompt's result to the
 * screen, which stores or clears the server token from it.
 */
class BiometricViewModel(
    val biometricState: HomeViewModel,
    val prefs: SecurePrefs
) : ViewModel() {

    val resultLiveData = MutableLiveData<BiometricResult>()
}
