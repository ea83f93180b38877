/*
 * Gives back one view-model part of the given activity by index: the default factory for 0, the
 * view model store for 1, and default creation extras for every other index.
 */
package app.withdraw

import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity

class WithdrawCoinListViewModelAccessor(
    private val activity: WithdrawCoinListActivity,
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> activity
                .defaultViewModelProviderFactory
            1 -> activity
                .viewModelStore
            else ->
                activity.defaultViewModelCreationExtras
        }
    }
}
