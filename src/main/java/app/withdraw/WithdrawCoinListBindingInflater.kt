/*
 * Inflates ActivityWithdrawCoinListBinding from a LayoutInflater with no parent and without
 * attaching, usable wherever a one-argument function is expected.
 */
package app.withdraw

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityWithdrawCoinListBinding

object WithdrawCoinListBindingInflater : Function1<LayoutInflater, ActivityWithdrawCoinListBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityWithdrawCoinListBinding {
        return ActivityWithdrawCoinListBinding.inflate(inflater, null, false)
    }
}
