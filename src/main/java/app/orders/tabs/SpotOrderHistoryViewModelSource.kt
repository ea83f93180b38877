/*
 * Returns one of the activity's ViewModel inputs on each call, chosen by kind, reading the
 * activity's property at call time rather than capturing it once.
 */
package app.orders.tabs

import app.veldevio.exchange.ui.orders.SpotOrderHistorySelectPairActivity

import kotlin.jvm.internal.Lambda

class SpotOrderHistoryViewModelSource(
    val activity: SpotOrderHistorySelectPairActivity,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    // 0: provider factory, 1: view model store, otherwise: creation extras
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
