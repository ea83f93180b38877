package app.updateprofile

import app.veldevio.exchange.ui.update_profile.UpdateProfileActivity

/**
 * Supplies the activity's view model factory, store or creation extras, depending on kind.
 */
internal class UpdateProfileViewModelSource(private val activity: UpdateProfileActivity, private val kind: Int) : kotlin.jvm.functions.Function0<Any> {
    /**
     * Kind 0 gives the factory, 1 the store, and any other value the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
