/*
 * Supplies a FutureOrderHistory's view-model plumbing on demand: mode 0 gives its default factory,
 * mode 1 its ViewModelStore, and any other mode its default creation extras.
 */
package futures

import app.veldevio.exchange.ui.future.history.FutureOrderHistory

class HistoryOwnerProvider(
    private val f: FutureOrderHistory,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                f.defaultViewModelProviderFactory
            }

            1 -> {
                f.viewModelStore
            }

            else -> {
                f.defaultViewModelCreationExtras
            }
        }
    }
}
