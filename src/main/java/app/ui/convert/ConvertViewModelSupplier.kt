/*
 * Returns the convert activity's default view model factory for kind 0, its view model store for
 * kind 1, or its default creation extras for any other kind.
 */
package app.ui.convert

import app.veldevio.exchange.ui.convert.ConvertActivity

class ConvertViewModelSupplier(val activity: ConvertActivity, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
