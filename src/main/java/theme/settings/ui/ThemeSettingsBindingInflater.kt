/*
 * Stateless singleton function that inflates the theme settings binding from the given
 * LayoutInflater with no parent, leaving the caller to attach the root view.
 */
package theme.settings.ui

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityThemeSettingsBinding

class ThemeSettingsBindingInflater private constructor() :
    (LayoutInflater) -> ActivityThemeSettingsBinding {

    companion object {
        val INSTANCE = ThemeSettingsBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater): ActivityThemeSettingsBinding {
        return ActivityThemeSettingsBinding.inflate(layoutInflater, null, false)
    }
}
