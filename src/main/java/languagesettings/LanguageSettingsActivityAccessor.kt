/*
 * Each call returns one of the activity's ViewModel objects by index: 0 the default factory, 1 the
 * store, anything else the creation extras.
 */
package languagesettings

import app.veldevio.exchange.ui.language_settings.LanguageSettingsActivity

class LanguageSettingsActivityAccessor(private val activity: LanguageSettingsActivity, val index: Int) :
    () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
