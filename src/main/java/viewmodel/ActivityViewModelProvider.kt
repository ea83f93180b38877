/*
 * Picks a value from activity by index: 0 gives its default factory, 1 gives its ViewModelStore,
 * and any other index gives its creation extras.
 */
package viewmodel

import app.veldevio.exchange.ui.buycrypto.buycryptofaq.BuyCryptoFAQActivity

class ActivityViewModelProvider(private val activity: BuyCryptoFAQActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
