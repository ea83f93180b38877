package androidx.viewbinding.internal

import app.veldevio.exchange.VeldevioApp
import ui.SecurePrefs

/**
 * The app-wide theme choice and signed-in state that screens read through the application: the
 * theme is the night-mode flag of [SecurePrefs] (the screens apply it themselves).
 */
object ThemePreferences {
    @JvmStatic
    fun isDarkMode(): Boolean = SecurePrefs(VeldevioApp.instance).isNightMode

    @JvmStatic
    fun setDarkMode(dark: Boolean) {
        SecurePrefs(VeldevioApp.instance).prefs.edit().putBoolean("IS_NIGHT_MODE", dark).apply()
    }

    @JvmStatic
    fun isDarkTheme(): Boolean = isDarkMode()

    @JvmStatic
    fun setDarkTheme(dark: Boolean) = setDarkMode(dark)

    @JvmStatic
    fun isDayTheme(): Boolean = !isDarkMode()

    /** Forgets the signed-in user and the stored login (tokens, user, flags), as logout does before the app starts over. */
    @JvmStatic
    fun reset() {
        SecurePrefs(VeldevioApp.instance).prefs.edit().clear().apply()
        VeldevioApp.currentUser = null
        VeldevioApp.currentPermission = null
    }
}
