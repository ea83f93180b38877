package A2

import androidx.lifecycle.coroutineScope
import app.veldevio.exchange.databinding.ActivityBuyCryptoBinding
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import buycrypto.BuyCryptoLoadCoroutine
import kotlinx.coroutines.launch

/**
 * Click on a screen's view that needs both the screen and its binding. Kind 6: the buy-crypto
 * screen's refresh: the placeholders show and the screen's data load runs again (while online).
 */
class ActivityBindingAction(val kind: Int, val activity: Any, val binding: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                val screen = activity as BuyCryptoActivity
                val buyBinding = binding as ActivityBuyCryptoBinding
                buyBinding.refreshButton.isRefreshing = false
                if (screen.viewModel.networkMonitor.isConnected()) {
                    screen.showSkeletonLoading()
                    screen.lifecycle.coroutineScope.launch { BuyCryptoLoadCoroutine(screen).load() }
                }
            }
        }
    }
}
