/*
 * Returns an activity view-model piece by index: 0 the factory, 1 the store, anything else the
 * creation extras. This order differs from the quiz providers.
 */
package theme.settings.ui

import app.veldevio.exchange.ui.theme_settings.ThemeSettingsActivity

class ThemeSettingsViewModelSource(
    private val activity: ThemeSettingsActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
