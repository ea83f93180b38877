/*
 * Supplies one of the activity's three ViewModel inputs, chosen by branch: 0 gives the default
 * factory, 1 the ViewModelStore, and any other value the default creation extras.
 */
package profile.ui

import app.veldevio.exchange.ui.profile.ProfileActivity

@Suppress("UNCHECKED_CAST")
internal class ProfileStoreSupplier(
    private val activity: ProfileActivity,
    private val branch: Int
) : Function0<Any?> {

    override fun invoke(): Any {
        return when (branch) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
