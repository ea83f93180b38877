/*
 * Supplies the web screen's ViewModel parts: its default factory for index 0, its ViewModelStore
 * for 1, and its default creation extras for any other index.
 */
package app.webview

import app.veldevio.exchange.ui.webview.BuyCryptoWebView

class BuyCryptoViewModelSource(val reference: BuyCryptoWebView, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        if (index == 0) {
            return reference.defaultViewModelProviderFactory
        }
        return if (index == 1) {
            reference.viewModelStore
        } else {
            reference.defaultViewModelCreationExtras
        }
    }
}
