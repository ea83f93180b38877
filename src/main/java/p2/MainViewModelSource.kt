/*
 * Supplies, by callbackId, the activity's default ViewModel factory (0), its ViewModelStore (1)
 * or, for any other id, its default creation extras.
 */
package p2

import app.veldevio.exchange.ui.main.MainActivity

@Suppress("KotlinConstantConditions")
class MainViewModelSource(private val activity: MainActivity, private val callbackId: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (callbackId) {
            0 -> {
                return activity.defaultViewModelProviderFactory
            }
            1 -> {
                return activity.viewModelStore
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
