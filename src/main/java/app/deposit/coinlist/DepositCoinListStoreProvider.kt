package app.deposit.coinlist

import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity

// kind 0: view model factory, 1: view model store, otherwise: creation extras
class DepositCoinListStoreProvider (
    private val activity: DepositCoinListActivity,
    private val kind: Int
) : () -> Any {
    /**
     * Any kind other than 0 or 1, including negatives, yields the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
