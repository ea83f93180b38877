/*
 * Selects a chart indicator when its label in the chart options sheet is tapped. It stores the
 * enum in a holder shared with other listeners and restyles the labels so only the chosen one in
 * its group is filled. Kinds 0 and 1 form the main group (MA, BOLL) and write MainIndicatorType.
 * Kinds 2 to 4 and every other value form the sub group (MACD, KDJ, RSI, WR) and write
 * IndicatorType. The holder is typed Any?, so one reference can carry either enum, and this
 * listener only updates the holder and the labels.
 */
package ui

import android.view.View
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.BottomSheetChartOptionsBinding
import app.support.ViewStyler
import kotlin.jvm.internal.Ref

class IndicatorOptionClickListener(
    private val holder: Ref.ObjectRef<Any?>,
    private val binding: BottomSheetChartOptionsBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The main group labels are tenthText for MA, seventhText for BOLL and twelfthText,
            // which ClearIndicatorClickListener fills for MainIndicatorType.NONE. Each main branch
            // fills one of these and clears the other two.
            0 -> {
                holder.element = MainIndicatorType.MA
                ViewStyler.setRoundedBackground(
                    binding.tenthText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.tenthText, R.color.theme_white)
                // Only main group labels change here, so a main choice leaves the sub group's
                // highlighted label as it was.
                binding.seventhText.background = null
                binding.twelfthText.background = null
                ViewStyler.setTextColorResource(binding.seventhText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(binding.twelfthText, R.color.theme_text_secondary)
            }

            1 -> {
                holder.element = MainIndicatorType.BOLL
                binding.tenthText.background = null
                ViewStyler.setRoundedBackground(
                    binding.seventhText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.seventhText, R.color.theme_white)
                binding.twelfthText.background = null
                ViewStyler.setTextColorResource(binding.tenthText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(binding.twelfthText, R.color.theme_text_secondary)
            }

            // The sub group labels are eleventhText for MACD, eighthText for KDJ, fifteenthText
            // for RSI, eighteenthText for WR and thirteenthText, which ClearIndicatorClickListener
            // fills for IndicatorType.NONE. Each sub branch fills its own label and clears the
            // other four.
            2 -> {
                holder.element = IndicatorType.MACD
                ViewStyler.setRoundedBackground(
                    binding.eleventhText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.eleventhText, R.color.theme_white)
                // The NONE label is cleared along with the others, so tapping MACD after NONE
                // leaves only eleventhText filled.
                binding.eighthText.background = null
                binding.fifteenthText.background = null
                binding.eighteenthText.background = null
                binding.thirteenthText.background = null
                ViewStyler.setTextColorResource(binding.eighthText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(binding.fifteenthText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(
                    binding.eighteenthText,
                    R.color.theme_text_secondary
                )
                ViewStyler.setTextColorResource(
                    binding.thirteenthText,
                    R.color.theme_text_secondary
                )
            }

            // Follows the same pattern as MACD, with eighthText as the filled label.
            3 -> {
                holder.element = IndicatorType.KDJ
                binding.eleventhText.background = null
                ViewStyler.setRoundedBackground(
                    binding.eighthText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.eighthText, R.color.theme_white)
                binding.fifteenthText.background = null
                binding.eighteenthText.background = null
                binding.thirteenthText.background = null
                ViewStyler.setTextColorResource(binding.eleventhText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(binding.fifteenthText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(
                    binding.eighteenthText,
                    R.color.theme_text_secondary
                )
                ViewStyler.setTextColorResource(
                    binding.thirteenthText,
                    R.color.theme_text_secondary
                )
            }

            // Clears eleventhText and eighthText before filling fifteenthText and the remaining
            // two after it. Since these are separate views, the end state is the same as clearing
            // all of them first.
            4 -> {
                holder.element = IndicatorType.RSI
                binding.eleventhText.background = null
                binding.eighthText.background = null
                ViewStyler.setRoundedBackground(
                    binding.fifteenthText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.fifteenthText, R.color.theme_white)
                binding.eighteenthText.background = null
                binding.thirteenthText.background = null
                ViewStyler.setTextColorResource(binding.eleventhText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(binding.eighthText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(
                    binding.eighteenthText,
                    R.color.theme_text_secondary
                )
                ViewStyler.setTextColorResource(
                    binding.thirteenthText,
                    R.color.theme_text_secondary
                )
            }

            else -> {
                // Any kind of 5 or more, or a negative kind, ends here and selects WR, filling
                // eighteenthText.
                holder.element = IndicatorType.WR
                binding.eleventhText.background = null
                binding.eighthText.background = null
                binding.fifteenthText.background = null
                ViewStyler.setRoundedBackground(
                    binding.eighteenthText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.eighteenthText, R.color.theme_white)
                binding.thirteenthText.background = null
                ViewStyler.setTextColorResource(binding.eleventhText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(binding.eighthText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(binding.fifteenthText, R.color.theme_text_secondary)
                ViewStyler.setTextColorResource(
                    binding.thirteenthText,
                    R.color.theme_text_secondary
                )
            }
        }
    }
}
