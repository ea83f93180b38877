/*
 * Returns one of three view-model sources from the change-password activity, based on kind: 0
 * gives the provider factory, 1 the store, and anything else the creation extras.
 */
package changepassword

import app.veldevio.exchange.ui.change_password.ChangePasswordActivity

class ActivityViewModelSourceLambda(private val activity: ChangePasswordActivity, private val kind: Int):
    () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
