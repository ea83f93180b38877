/*
 * Inflates the account settings binding from a LayoutInflater with no parent view and without
 * attaching it, as a function object that callers can pass around.
 */
package app.account.settings

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityAccountSettingsBinding

/** ViewBinding factory for AccountSettings. */
object AccountSettingsBindingInflater : (LayoutInflater) -> ActivityAccountSettingsBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAccountSettingsBinding =
        ActivityAccountSettingsBinding.inflate(inflater, null, false)
}
