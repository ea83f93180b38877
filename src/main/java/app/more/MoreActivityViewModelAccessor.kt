/*
 * Returns one part of the activity's view-model setup chosen by index: the default factory for 0,
 * the view model store for 1, and creation extras for any other index.
 */
package app.more

import app.veldevio.exchange.ui.more.MoreActivity

class MoreActivityViewModelAccessor(
    private val activity: MoreActivity,
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> activity
                .defaultViewModelProviderFactory
            1 -> activity
                .viewModelStore
            else ->
                activity.defaultViewModelCreationExtras
        }
    }
}
