/*
 * Gives a search activity's ViewModel provider factory for kind 0, its ViewModel store for 1, and
 * default creation extras for any other kind.
 */
package search.ui

import app.veldevio.exchange.ui.search.SearchActivity

class SearchStoreProvider(@JvmField val kind: Int, @JvmField val activity: SearchActivity) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
