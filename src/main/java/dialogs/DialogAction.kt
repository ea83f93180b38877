package dialogs

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.FutureOpenPositionHistory
import derivatives.DerivativesViewModel
import futures.FutureBalanceViewModel
import futures.QuickTradeFragment
import futures.FuturePositionFragment
import futures.cance
import kotlinx.coroutines.launch

/**
 * The answer of the close-position sheet (BottomSheetDialogs.showClosePositionDialog) for
 * [position]; only "yes" (true) closes it. [kind] picks the screen in [target]: 21 the positions
 * list (FuturePositionFragment: its balance view model closes it and reports the result), 23 the
 * quick-trade positions (QuickTradeFragment: the trade view model closes it, then
 * the positions are loaded again, or the failure is shown).
 */
class DialogAction(
    private val kind: Int,
    private val target: Any,
    private val position: FutureOpenPositionHistory
) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        if (answer != true) return
        when (kind) {
            21 -> {
                val viewModel: FutureBalanceViewModel = (target as FuturePositionFragment).viewModel
                viewModel.cance(position.id)
            }
            23 -> {
                val viewModel: DerivativesViewModel = (target as QuickTradeFragment).viewModel
                viewModel.viewModelScope.launch {
                    val result = viewModel.api.closePosition(position.id)
                    if (result.isSuccess) viewModel.refreshPositions() else viewModel.showErrorToast(result)
                }
            }
        }
    }
}
