/*
 * Supplies the transaction-history screen's view binding as a function object, inflating the
 * layout with no parent and without attaching it.
 */
package app.quiz.state

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityTransactionHistoryBinding

internal object ActivityTransactionHistoryInflater :
    Function1<LayoutInflater, ActivityTransactionHistoryBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityTransactionHistoryBinding =
        ActivityTransactionHistoryBinding.inflate(inflater, null, false)
}
