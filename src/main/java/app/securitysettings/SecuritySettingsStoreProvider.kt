/*
 * Exposes SecuritySettingsActivity's default view-model factory, ViewModelStore and creation
 * extras as zero-argument functions, so each is read from the activity only when invoked.
 */
package app.securitysettings

import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view-model factory (0), view-model store (1) or creation extras (otherwise).
 */
class SecuritySettingsStoreProvider(private val secondary: SecuritySettingsActivity, private val extra: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        if (0 == this.extra) return secondary.defaultViewModelProviderFactory
        if (1 == this.extra) return secondary.viewModelStore
        return secondary.defaultViewModelCreationExtras
    }
}
