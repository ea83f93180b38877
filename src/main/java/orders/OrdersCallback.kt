package orders

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The open-orders screen's sheet answers, by [kind]: 2 is the cancel-all sheet's (true: the user
 * confirmed), which cancels every order of the selected tab (0: open orders, 1: stop-limit
 * orders); any other answer does nothing.
 */
class OrdersCallback(private val fragment: OpenOrderFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        if (kind != 2 || answer != true) return
        val viewModel = fragment.viewModel
        val stopLoss = fragment.selectedTab == 1
        viewModel.viewModelScope.launch { viewModel.cancelAll(stopLoss) }
    }
}
