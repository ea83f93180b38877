/*
 * Wraps ActivityLanguageSettingsBinding.inflate as a function object, so the one shared INFLATER
 * instance can be passed wherever a LayoutInflater-to-binding function is expected.
 */
package languagesettings

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityLanguageSettingsBinding

class LanguageSettingsInflater : (LayoutInflater) -> ActivityLanguageSettingsBinding {
    override fun invoke(p0: LayoutInflater): ActivityLanguageSettingsBinding = ActivityLanguageSettingsBinding.inflate(p0)

    companion object {
        val INFLATER = LanguageSettingsInflater()
    }
}
