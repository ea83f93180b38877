/*
 * Returns one of the owner's ViewModel provider parts chosen by mode: 0 the default factory, 1 the
 * ViewModelStore, and any other value the default creation extras.
 */
package buycrypto

import app.veldevio.exchange.ui.buycrypto.BuyCryptoCoinListActivity

class BuyCryptoCoinListViewModelLambda(
    private val owner: BuyCryptoCoinListActivity,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> owner.defaultViewModelProviderFactory
            1 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
    }
}
