package preferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.viewbinding.internal.ThemePreferences
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import ui.SecurePrefs

/**
 * The preferences screen: the texts and language names come from [labelProvider], the stored
 * choices from [preferencesStore]. A tap on the theme row moves it to its next value
 * (the language and currency rows open their screens).
 */
class PreferencesViewModel(
    val repository: ExchangeApiCalls,
    val labelProvider: HomeViewModel,
    val preferencesStore: SecurePrefs
) : ViewModel() {

    /** Switches between the dark and the light theme and applies it app-wide. */
    fun cycleTheme() {
        val dark = !ThemePreferences.isDarkMode()
        ThemePreferences.setDarkMode(dark)
        AppCompatDelegate.setDefaultNightMode(if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}
