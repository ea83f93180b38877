/*
 * Runs BuyCryptoLoadCoordinator's load on the IO dispatcher, then toggles the views by result. An
 * error hides content and shows loadingView, success does the reverse, and any other result hides
 * both.
 */
package buycrypto

import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import results.ErrorResult
import results.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.ViewStyler

class BuyCryptoLoadCoroutine(
    private val activity: BuyCryptoActivity
) {
    suspend fun load() {
        val defaultFlag = BuyCryptoActivity.DEFAULT_FLAG
        val viewModel = activity.viewModel
        val result = withContext(Dispatchers.IO) {
            BuyCryptoLoadCoordinator(viewModel).run { load() }
        }
        // These view changes run after withContext returns, on the caller's dispatcher, so load
        // must be called from a coroutine on the main thread.
        if (result is ErrorResult) {
            ViewStyler.hide(activity.binding.contentLayout)
            ViewStyler.show(activity.binding.loadingView)
        } else if (result is SuccessResult) {
            ViewStyler.show(activity.binding.contentLayout)
            ViewStyler.hide(activity.binding.loadingView)
        } else {
            ViewStyler.hide(activity.binding.contentLayout)
            ViewStyler.hide(activity.binding.loadingView)
        }
    }
}
