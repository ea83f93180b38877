/*
 * Switches the chart between three display modes when a mode label in the chart options sheet is
 * tapped. Each click writes a ChartType into a reference shared with the other listeners and
 * restyles the labels so only the chosen one is filled. It then adjusts the indicator controls,
 * reports the current main indicator, sub indicator and chart type to the callback, and finally
 * saves a mode string through BottomSheetDialogs.saveChartType. Kind 0 picks TRADINGLITE, kind 1
 * picks ADVANCECHART and every other value picks KLINE.
 */
package ui

import callbacks.ChartSettingsCallback
import android.view.View
import app.support.BottomSheetDialogs
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.BottomSheetChartOptionsBinding
import app.support.ViewStyler
import kotlin.jvm.internal.Ref

class ChartTypeClickListener(
    private val holder: Ref.ObjectRef<ChartType?>,
    private val binding: BottomSheetChartOptionsBinding,
    private val secondBinding: BottomSheetChartOptionsBinding,
    private val callback: ChartSettingsCallback,
    private val mainHolder: Ref.ObjectRef<MainIndicatorType>,
    private val subHolder: Ref.ObjectRef<IndicatorType>,
    private val tracker: SecurePrefs?,
    private val trackingLabel: String,
    private val kind: Int,
) : View.OnClickListener {

    // Listener for the K-line option (kind 2).
    constructor(
        holder: Ref.ObjectRef<ChartType?>,
        binding: BottomSheetChartOptionsBinding,
        secondBinding: BottomSheetChartOptionsBinding,
        mainHolder: Ref.ObjectRef<MainIndicatorType>,
        subHolder: Ref.ObjectRef<IndicatorType>,
        callback: ChartSettingsCallback,
        tracker: SecurePrefs?,
        trackingLabel: String,
    ) : this(holder, binding, secondBinding, callback, mainHolder, subHolder, tracker, trackingLabel, 2)

    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0 and 1 differ only in which label is filled and which string is saved. Both
            // show secondBinding.secondText, call both label helpers, and switch the indicator
            // controls and nav alpha off.
            0 -> {
                // The holder is written first so that the callback below receives the new type
                // rather than the previous one.
                holder.element = ChartType.TRADINGLITE
                // The filled label uses theme_primary_blue for both colour arguments with 16. The
                // other two mode labels lose their background and return to the secondary text
                // colour, so only one of ninthText, fifthText and fourteenthText looks selected.
                ViewStyler.setRoundedBackground(
                    binding.ninthText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.ninthText, R.color.theme_white)
                binding.fourteenthText.background = null
                ViewStyler.setTextColorResource(
                    binding.fourteenthText,
                    R.color.theme_text_secondary
                )
                binding.fifthText.background = null
                ViewStyler.setTextColorResource(binding.fifthText, R.color.theme_text_secondary)
                secondBinding.secondText.visibility = View.VISIBLE
                BottomSheetDialogs.highlightMainIndexLabels(binding)
                BottomSheetDialogs.highlightSubIndexLabels(binding)
                BottomSheetDialogs.setIndicatorsEnabled(
                    binding,
                    enabled = false
                )
                // The indicator values passed here are whatever the shared holders held last;
                // nothing in this listener resets them.
                callback(mainHolder.element, subHolder.element, holder.element)
                BottomSheetDialogs.setNavAlpha(binding, enabled = false)
                // The tracker may be null, and the save happens only after the callback has run.
                BottomSheetDialogs.saveChartType(tracker, trackingLabel, "lightweight")
            }

            1 -> {
                holder.element = ChartType.ADVANCECHART
                ViewStyler.setRoundedBackground(
                    binding.fifthText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.fifthText, R.color.theme_white)
                binding.fourteenthText.background = null
                ViewStyler.setTextColorResource(
                    binding.fourteenthText,
                    R.color.theme_text_secondary
                )
                binding.ninthText.background = null
                ViewStyler.setTextColorResource(binding.ninthText, R.color.theme_text_secondary)
                secondBinding.secondText.visibility = View.VISIBLE
                BottomSheetDialogs.highlightMainIndexLabels(binding)
                BottomSheetDialogs.highlightSubIndexLabels(binding)
                BottomSheetDialogs.setIndicatorsEnabled(
                    binding,
                    enabled = false
                )
                callback(mainHolder.element, subHolder.element, holder.element)
                BottomSheetDialogs.setNavAlpha(binding, enabled = false)
                BottomSheetDialogs.saveChartType(tracker, trackingLabel, "advanced")
            }

            else -> {
                // Any kind other than 0 and 1 lands here, which is what the secondary constructor
                // relies on when it passes 2.
                holder.element = ChartType.KLINE
                ViewStyler.setRoundedBackground(
                    binding.fourteenthText,
                    R.color.theme_primary_blue,
                    R.color.theme_primary_blue,
                    16
                )
                ViewStyler.setTextColorResource(binding.fourteenthText, R.color.theme_white)
                binding.ninthText.background = null
                ViewStyler.setTextColorResource(binding.ninthText, R.color.theme_text_secondary)
                binding.fifthText.background = null
                ViewStyler.setTextColorResource(binding.fifthText, R.color.theme_text_secondary)
                // GONE rather than INVISIBLE, so this text takes no layout space while K-line mode
                // is active.
                secondBinding.secondText.visibility = View.GONE
                // Unlike the other two modes, this branch restyles the indicator labels from the
                // stored main and sub selections before re-enabling the controls.
                BottomSheetDialogs.updateIndicatorSelection(
                    binding,
                    mainHolder.element,
                    subHolder.element
                )
                BottomSheetDialogs.setIndicatorsEnabled(binding, enabled = true)
                callback(mainHolder.element, subHolder.element, holder.element)
                BottomSheetDialogs.setNavAlpha(binding, enabled = true)
                BottomSheetDialogs.saveChartType(tracker, trackingLabel, "original")
            }
        }
    }
}
