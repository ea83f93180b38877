/*
 * Gives back one of a ClearCacheActivity's ViewModel-related objects, chosen by the index fixed at
 * construction, as a no-argument function returning Any.
 */
package app.clearcache

import app.veldevio.exchange.ui.clear_cache.ClearCacheActivity

class ClearCacheViewModelSource(val activity: ClearCacheActivity, val i: Int) : () -> Any {

    override fun invoke(): Any {
        // 0 gives the provider factory and 1 the store; any other value, negative ones included,
        // falls to the creation extras.
        return when(i) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

}
