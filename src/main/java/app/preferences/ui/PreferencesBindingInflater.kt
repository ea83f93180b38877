/*
 * Inflates the preferences screen's view binding, packaged as a function object taking a
 * LayoutInflater and returning ActivityPreferencesBinding.
 */
package app.preferences.ui

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityPreferencesBinding

object PreferencesBindingInflater : (LayoutInflater) -> ActivityPreferencesBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPreferencesBinding {
        return ActivityPreferencesBinding.inflate(inflater)
    }

}
