package app.ui.convert

import app.veldevio.exchange.ui.convert.ConvertCoinListActivity
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view model factory (kind 0), store (kind 1)
 * or creation extras (any other kind).
 */
class ActivityViewStoreProvider(
    val activity: ConvertCoinListActivity,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Runs on every call, so each invoke reads the activity's value at that moment.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
