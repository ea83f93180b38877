package sheets

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FutureOpenPositionHistory
import derivatives.ModifyStopsAction
import futures.QuickTradeFragment
import futures.FuturePositionFragment
import futures.placeFutureOrder
import kotlinx.coroutines.launch

/**
 * The take-profit / stop-loss sheet's confirm (UpdateProfitSheet.onConfirm) for [position]: the
 * new values are sent for it. [kind] picks the screen in [target]: 7 the positions list
 * (FuturePositionFragment's balance view model), 8 the quick-trade positions
 * (QuickTradeFragment's trade view model).
 */
class SheetAction(
    private val kind: Int,
    private val target: Any,
    private val position: FutureOpenPositionHistory
) : (String, String) -> Unit {
    override fun invoke(takeProfit: String, stopLoss: String) {
        when (kind) {
            7 -> (target as FuturePositionFragment).viewModel.placeFutureOrder(position.id, stopLoss, takeProfit)
            8 -> {
                val viewModel = (target as QuickTradeFragment).viewModel
                viewModel.viewModelScope.launch(block = ModifyStopsAction(viewModel, position.id, stopLoss, takeProfit))
            }
        }
    }
}
