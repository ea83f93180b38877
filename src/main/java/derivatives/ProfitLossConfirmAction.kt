/*
 * Handles the sheet's two buttons: kind 0 checks the entered take-profit and stop-loss against the
 * position's reference price, shows one error toast per bad field, and only when both pass calls
 * onConfirm and dismisses; any other kind just dismisses.
 */
package derivatives

import app.support.UiUtils
import app.veldevio.exchange.models.ToastType

class ProfitLossConfirmAction(private val sheet: UpdateProfitSheet, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                var evalTp = true
                var evalLs = true

                // Any side other than "b" is checked as a sell, and a blank field skips its check;
                // for a buy with buyReference 100, a take profit of 95 or a stop loss of 105 is
                // rejected.
                if (sheet.history.side == "b") {
                    // BUY POSITIONS
                    if (UiUtils.isNotEmpty(sheet.takeProfitInput.trim().toString())
                        && sheet.takeProfitInput.toBigDecimal() <= sheet.buyReference
                    ) {
                        sheet.showToast(sheet.localization.takeProfitGreaterMsg, ToastType.Error)
                        evalTp = false
                    }
                    if (UiUtils.isNotEmpty(sheet.stopLossInput.trim().toString())
                        && sheet.stopLossInput.toBigDecimal() >= sheet.buyReference
                    ) {
                        sheet.showToast(sheet.localization.stopLossLessMsg, ToastType.Error)
                        evalLs = false
                    }
                } else {
                    // SELL POSITIONS
                    if (UiUtils.isNotEmpty(sheet.takeProfitInput.trim().toString())
                        && sheet.takeProfitInput.toBigDecimal() >= sheet.sellReference
                    ) {
                        // For a sell with sellReference 100, a take profit of 105 fails here and a
                        // stop loss of 95 fails below.
                        sheet.showToast(sheet.localization.takeProfitLessMsg, ToastType.Error)
                        evalTp = false
                    }
                    if (UiUtils.isNotEmpty(sheet.stopLossInput.trim().toString())
                        && sheet.stopLossInput.toBigDecimal() <= sheet.sellReference
                    ) {
                        sheet.showToast(sheet.localization.stopLossGreaterMsg, ToastType.Error)
                        evalLs = false
                    }
                }

                // Both fields are checked before this, so two bad values show two toasts and the
                // sheet stays open.
                if (evalTp && evalLs) {
                    sheet.onConfirm(sheet.takeProfitInput, sheet.stopLossInput)
                    sheet.dismiss()
                }
            }

            else -> sheet.dismiss()
        }
    }
}
