/*
 * Wraps the generated ActivitySecuritySettingsBinding.inflate as a one-argument function for the
 * security settings screen. Being an object, one shared instance serves every caller.
 */
package app.securitysettings

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivitySecuritySettingsBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `ActivitySecuritySettingsBinding.inflate`.
 */
object SecuritySettingsBindingInflater : FunctionReferenceImpl(
    1,
    ActivitySecuritySettingsBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivitySecuritySettingsBinding;",
    0
), Function1<LayoutInflater, Any?> {
    override fun invoke(inflater: LayoutInflater): ActivitySecuritySettingsBinding {
        // A null parent with attachToParent false returns an unattached root.
        return ActivitySecuritySettingsBinding.inflate(inflater, null, false)
    }
}
