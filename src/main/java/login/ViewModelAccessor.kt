/*
 * Returns the activity's view model factory for accessor 0, its view model store for 1, and its
 * default creation extras for any other number.
 */
package login

import app.veldevio.exchange.ui.login.LoginActivity

class ViewModelAccessor(val activity: LoginActivity, val accessor: Int) : () -> Any {
    override fun invoke(): Any {
        return when (accessor) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
