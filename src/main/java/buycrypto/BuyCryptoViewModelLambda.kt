/*
 * Supplies the owner's default ViewModel factory for mode 0, its ViewModelStore for mode 1, and
 * its default creation extras for any other mode.
 */
package buycrypto

import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity

class BuyCryptoViewModelLambda(
    private val owner: BuyCryptoActivity,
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
