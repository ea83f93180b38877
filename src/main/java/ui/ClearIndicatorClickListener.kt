/*
 * Resets an indicator choice to NONE when a "none" label in the chart options sheet is tapped.
 * Kind 0 clears the main indicator and fills twelfthText; any other kind clears the sub indicator
 * and fills thirteenthText. The holder is typed Any?, so this one class can store either
 * MainIndicatorType or IndicatorType, and readers must check which one it holds.
 */
package ui

import android.view.View
import app.support.BottomSheetDialogs
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.BottomSheetChartOptionsBinding
import kotlin.jvm.internal.Ref

class ClearIndicatorClickListener(
    private val holder: Ref.ObjectRef<Any?>,
    private val binding: BottomSheetChartOptionsBinding,
    private val secondBinding: BottomSheetChartOptionsBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                holder.element = MainIndicatorType.NONE
                ViewStyler.setRoundedBackground(
                    binding.twelfthText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.twelfthText, R.color.theme_white)
                // The label helper is called on secondBinding, not on binding, so the labels it
                // touches belong to the second sheet binding.
                BottomSheetDialogs.highlightMainIndexLabels(secondBinding)
            }

            else -> {
                holder.element = IndicatorType.NONE
                ViewStyler.setRoundedBackground(
                    binding.thirteenthText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.thirteenthText, R.color.theme_white)
                BottomSheetDialogs.highlightSubIndexLabels(secondBinding)
            }
        }
    }
}
