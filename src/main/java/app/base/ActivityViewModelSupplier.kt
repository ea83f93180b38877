/*
 * Returns one of the activity's view model hooks by kind: 0 gives the default factory, 1 the
 * store, and any other value the creation extras.
 */
package app.base

import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity

class ActivityViewModelSupplier(
    private val activity: ForgotPasswordActivity,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when(kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
