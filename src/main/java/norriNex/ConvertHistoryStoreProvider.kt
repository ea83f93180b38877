/*
 * Returns, by kind, the convert history activity's view model factory (0), its view model store
 * (1), or its creation extras for any other value.
 */
package norriNex

import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity

class ConvertHistoryStoreProvider(
    val activity: ConvertHistoryActivity,
    val kind: Int
) : () -> Any {
        override fun invoke(): Any = when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
