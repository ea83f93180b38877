/*
 * Returns the transaction-history activity's view-model factory for selector 0, its store for 1,
 * and its creation extras for any other value, including negatives, as a no-argument function.
 */
package app.quiz.state

import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity

class ActivityViewModelSource(
    private val activity: TransactionHistoryActivity,
    private val selector: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
