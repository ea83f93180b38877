package app.preferences.ui

import app.veldevio.exchange.ui.preferences.PreferencesActivity

// kind 0: view model factory, 1: view model store, otherwise: creation extras
class PreferencesStoreProvider (
    private val activity: PreferencesActivity,
    private val kind: Int
) : () -> Any {
    /**
     * Kinds 0 and 1 are exact matches; every other value returns the creation extras.
     */
    override operator fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
