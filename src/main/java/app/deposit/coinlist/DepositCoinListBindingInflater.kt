/*
 * Inflates the deposit coin list screen's view binding; as a function object it fits any
 * (LayoutInflater) -> binding parameter.
 */
package app.deposit.coinlist

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityDepositCoinListBinding

object DepositCoinListBindingInflater :
    (LayoutInflater) -> ActivityDepositCoinListBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDepositCoinListBinding {
        return ActivityDepositCoinListBinding.inflate(inflater)
    }

}
