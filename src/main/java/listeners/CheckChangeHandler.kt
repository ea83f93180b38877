package listeners

import android.widget.CompoundButton
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment
import derivatives.FutureConfirmBuySheet
import derivatives.FutureLeverageSheet
import futures.QuickTradeFragment
import ui.SecurePrefs

/**
 * The check boxes of the trade screens; kind selects the target and what a change does:
 * 4 the order confirmation sheet's "don't ask again", 5 the leverage sheet's disclaimer, 7 the
 * futures quick-trade list's "current pair only", 8 the spot trade screen's "current pair only".
 */
class CheckChangeHandler(private val target: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            4 -> {
                // Checked means the confirmation is no longer shown before a futures order.
                val sheet = target as FutureConfirmBuySheet
                SecurePrefs(sheet.requireContext()).prefs.edit()
                    .putBoolean("PREFS_FUTURE_DIALOG_ORDER_SHOWED", !isChecked)
                    .apply()
            }
            5 -> {
                // Continue is enabled only once the disclaimer is accepted.
                val sheet = target as FutureLeverageSheet
                sheet.canContinue = isChecked
                sheet.updateContinueButton()
            }
            7 -> {
                val fragment = target as QuickTradeFragment
                fragment.viewModel.isOpenOrdersOnly.value = isChecked
            }
            else -> {
                // The spot lists filter on the check box themselves when they are rebuilt.
                val fragment = target as SpotTradeFragment
                fragment.updateOpenOrders()
                fragment.updateStopOrders()
            }
        }
    }
}
