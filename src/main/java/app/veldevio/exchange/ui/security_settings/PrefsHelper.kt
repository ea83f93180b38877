package app.veldevio.exchange.ui.security_settings

import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.User
import com.google.crypto.tink.shaded.protobuf.V_2
import ui.SecurePrefs

/**
 * The stored values the security screens read, from the same "SecurePrefs" file that SecurePrefs
 * writes: the biometric flag, the session token, the user's country and the anti-phishing code
 * (kept Base64 encoded, with the time it was last set).
 */
object PrefsHelper {
    private val prefs: SecurePrefs
        get() = SecurePrefs(VeldevioApp.instance)

    fun getIsTouchIdEnabled(): Boolean = prefs.isTouchIdEnabled()

    fun getToken(): String = prefs.getAccessToken()

    /** The country of the stored user, "" when there is none. */
    val getCountry: String
        get() {
            val json = prefs.getUserJson()
            if (json.isEmpty()) return ""
            return (V_2.h(User::class.java, json) as User).country.orEmpty()
        }

    fun getAntiPhishingCode(): String = prefs.getPrefs().getString("PREFS_ANTI_PHISHING_CODE", "").orEmpty()

    fun saveAntiPhishingCode(code: String) {
        prefs.getPrefs().edit().putString("PREFS_ANTI_PHISHING_CODE", code).apply()
    }

    /** When the code was last set (milliseconds, as text), "" if never. */
    fun getLastCodeSet(): String = prefs.getPrefs().getString("PREFS_ANTI_PHISHING_LAST_SET", "").orEmpty()

    /** Records whether a code is set; setting one also records the time. */
    fun saveAntiPhishingCodeHasSet(set: Boolean) {
        val editor = prefs.getPrefs().edit().putBoolean("PREFS_ANTI_PHISHING_SET", set)
        if (set) editor.putString("PREFS_ANTI_PHISHING_LAST_SET", System.currentTimeMillis().toString())
        editor.apply()
    }
}
