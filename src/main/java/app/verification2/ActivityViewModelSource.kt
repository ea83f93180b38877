package app.verification2

import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity
import kotlin.jvm.internal.Lambda

/** Supplies the activity's view-model factory, store or creation extras, chosen by [key]. */
class ActivityViewModelSource(
    @JvmField val activity: ProfileVerificationActivity,
    @JvmField val key: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Any key other than 0 or 1 returns the creation extras.
        return when (key) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

}
