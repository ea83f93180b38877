// The app's theme choice, under the name the shipped build merged it into.
package androidx.viewbinding.internal

import android.content.Context
import app.veldevio.exchange.VeldevioApp

/**
 * Whether the user chose the dark theme. It is kept in the app's preferences, so it outlives the
 * process; the day theme is the default, and reset (on logout) goes back to it.
 */
object ThemePreferences {
    private const val KEY = "dark_mode"

    private val prefs get() = VeldevioApp.instance.getSharedPreferences("ThemePreferences", Context.MODE_PRIVATE)

    @JvmStatic fun isDarkMode(): Boolean = prefs.getBoolean(KEY, false)
    @JvmStatic fun setDarkMode(dark: Boolean) = prefs.edit().putBoolean(KEY, dark).apply()
    @JvmStatic fun isDarkTheme(): Boolean = isDarkMode()
    @JvmStatic fun setDarkTheme(dark: Boolean) = setDarkMode(dark)
    @JvmStatic fun isDayTheme(): Boolean = !isDarkMode()
    @JvmStatic fun reset() = prefs.edit().remove(KEY).apply()
}
