/*
 * Returns the activity's default factory for kind 0, its viewModelStore for kind 1 and its default
 * creation extras for any other kind.
 */
package createalert

import app.veldevio.exchange.ui.create_alert.CreateAlertActivity

internal class ViewModelSource(
    private val activity: CreateAlertActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
