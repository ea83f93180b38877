/*
 * Picks the chart interval when one of three options in the resolution sheet is tapped. The chosen
 * view gets the caption style, the other two get the body style, and the interval goes into the
 * shared holder. The mapping does not follow view order: textView1 is FIFTEEN_MIN, textView3 is
 * ONE_HOUR and textView2 is ONE_DAY. Any kind other than 0 and 1 picks ONE_DAY.
 */
package ui

import android.view.View
import app.support.ViewStyler
import app.veldevio.exchange.databinding.BottomSheetResolutionBinding
import kotlin.jvm.internal.Ref

class ResolutionClickListener(
    private val binding: BottomSheetResolutionBinding,
    private val holder: Ref.ObjectRef<ChartInterval?>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                ViewStyler.setCaptionStyle(binding.textView1)
                ViewStyler.setBodyStyle(binding.textView3)
                ViewStyler.setBodyStyle(binding.textView2)
                holder.element = ChartInterval.FIFTEEN_MIN
            }

            1 -> {
                ViewStyler.setCaptionStyle(binding.textView3)
                ViewStyler.setBodyStyle(binding.textView1)
                ViewStyler.setBodyStyle(binding.textView2)
                holder.element = ChartInterval.ONE_HOUR
            }

            else -> {
                ViewStyler.setCaptionStyle(binding.textView2)
                ViewStyler.setBodyStyle(binding.textView1)
                ViewStyler.setBodyStyle(binding.textView3)
                holder.element = ChartInterval.ONE_DAY
            }
        }
    }
}
