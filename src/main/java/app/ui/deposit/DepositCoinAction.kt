package app.ui.deposit

import app.veldevio.exchange.ui.deposit.DepositActivity

/**
 * The deposit screen's coin actions, picked by kind. 1: the selected coin (just picked) is shown
 * and its deposit address is asked for, replacing the previous coin's.
 */
class DepositCoinAction(val activity: DepositActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 1) {
            val coin = activity.selectedCoin ?: return Unit
            activity.binding.labelNine.text = coin.coin
            activity.depositAddress = null
            activity.viewModel.getDepositAddress(coin)
        }
        return Unit
    }
}
