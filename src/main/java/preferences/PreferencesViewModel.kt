package preferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.viewbinding.internal.ThemePreferences
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import ui.SecurePrefs

/**
 * The preferences screen: the texts and language names come from [labelProvider], the stored
 * choices from [preferencesStore]. A tap on the theme or currency row moves it to its next value
 * (the language row opens the language settings screen).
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

    /** Stores the currency after the current one in the loaded list (from the last back to the first). */
    fun cycleStyle() {
        val currencies = labelProvider.currencyList.value?.currencies ?: return
        if (currencies.isEmpty()) return
        val current = currencies.indexOfFirst { it.name == preferencesStore.getCurrency() }
        val next = currencies[(current + 1) % currencies.size]
        preferencesStore.setCurrencyJson(next.toJSON())
        preferencesStore.setCurrency(next.name.toString())
    }
}
