/*
 * Zero-argument lambda that returns one of the activity's view-model sources, picked by caseIndex.
 */
package app.avatar.ui

import app.veldevio.exchange.ui.personalize_avatar.PersonalizeAvatarActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelSupplier(
    val activity: PersonalizeAvatarActivity,
    val caseIndex: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // 0 gives the factory, 1 the store, and any other index the creation extras.
        return when (caseIndex) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
