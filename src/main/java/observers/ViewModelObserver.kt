package observers

import androidx.lifecycle.Observer
import app.socket.HomeViewModel

/**
 * An observer the app state attaches to its own live values; [type] tells which value it watches.
 * 4: the assets changed, so the futures margins, position metrics and totals are worked out again.
 */
class ViewModelObserver(private val viewModel: HomeViewModel, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            4 -> {
                viewModel.updateOrderMargins()
                viewModel.updateOrderMarginTotal()
                viewModel.updatePositionMetrics()
                viewModel.updatePositionPnlTotal()
            }
        }
    }
}
