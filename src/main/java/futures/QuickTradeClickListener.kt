/*
 * Handles QuickTradeFragment clicks: mode 0 flips isOpenOrdersOnly, treating null as false, and
 * any other mode runs FutureTradeClickAction(f, 2) through runAction.
 */
package futures

import android.view.View

class QuickTradeClickListener(
    private val mode: Int,
    private val f: QuickTradeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                f.viewModel.isOpenOrdersOnly.value = !(f.viewModel.isOpenOrdersOnly.value ?: false)
            }

            else -> {
                f.runAction(FutureTradeClickAction(f, 2))
            }
        }
    }
}
