/*
 * Runs one of four callbacks for TpSlBottomSheet, chosen by index. Indexes 1 and 2 store
 * take-profit and stop-loss text, then refresh the submit button. Any other index, such as 3,
 * finds the future whose symbol matches the sheet's symbol and sets it on the sheet. Index 0
 * formats a funding-rate entry into the estimated-profit text. Index 0 depends on that lookup
 * having run first: until a future is selected, it does nothing.
 */
package futures

import app.support.UiUtils
import app.veldevio.exchange.models.PairsFutures
import java.math.BigDecimal

/** Text-watcher and observer callbacks of [TpSlBottomSheet], selected by [index]. */
class FutureCallback2(
    private val sheet: TpSlBottomSheet,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val list = value as List<*>?
                if (list != null) {
                    val future = sheet.selectedFuture
                    if (future != null) {
                        // The third list element must be a numeric String. Any other type fails
                        // the cast, and BigDecimal throws NumberFormatException on text that is
                        // not a number. The number is rounded to the selected future's
                        // groupPrecision.
                        val formatted = UiUtils.formatBigDecimal(future.groupPrecision, BigDecimal(list[2] as String))
                        sheet.estimatedProfit = formatted
                        sheet.binding.text16.text = formatted
                        sheet.binding.text16.text = sheet.estimatedProfit.toString()
                    }
                }
            }
            1 -> {
                val text = value as String
                // A lone decimal point is stored as an empty string, so a half-typed number counts
                // as no input when the submit state is checked.
                val it = if (text == ".") "" else text

                sheet.takeProfitInput = it
                sheet.updateSubmitState()
            }
            2 -> {
                val text = value as String
                val it = if (text == ".") "" else text

                sheet.stopLossInput = it
                sheet.updateSubmitState()
            }
            else -> {
                val futures = value as PairsFutures?
                if (futures != null) {
                    // find returns the first matching future or null. A null futures list also
                    // sets selectedFuture back to null.
                    sheet.selectedFuture = futures.futures?.find { it.symbol == sheet.symbol }
                }
            }
        }
    }
}
