/*
 * Handles a tap on one of the two position-mode options. It tells the sheet's ActionCallback
 * whether the tapped mode differs from the current one, then closes the sheet.
 */
package derivatives

import android.view.View
import ui.PositionMode

class ModeToggleClickListener(
    private val sheet: PositionModeSheet,
    private val isHedgeOption: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val targetMode = if (isHedgeOption) PositionMode.HEDGE.value else PositionMode.AVERAGE.value
        val currentMode = viewModelPositionMode(sheet)
        // Example: if averageType holds HEDGE's value and the average option is tapped, the target
        // is AVERAGE's value, so true is passed.
        val isAverageSelected = currentMode != targetMode
        (sheet.payload as ActionCallback).invoke(isAverageSelected)
        sheet.dismiss()
    }

    private fun viewModelPositionMode(sheet: PositionModeSheet): Any? {
        return sheet.viewModel.tradeState.averageType.value
    }
}
