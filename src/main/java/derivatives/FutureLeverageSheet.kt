/*
 * Lets the user pick a leverage on a seek bar in a bottom sheet and hands the choice to a
 * DerivativesTradeCallback. onViewCreated fills the localized texts, sets the bar's progress and
 * maximum, and builds six tick labels from 0x upward. It also wires the listeners and seeds
 * selectedLeverage with currentLeverage. Listeners and actions are built with the sheet itself,
 * and canContinue drives the continue control through updateContinueButton.
 */
package derivatives

import android.annotation.SuppressLint
import android.os.Bundle
import app.session.SessionHelper
import app.support.ViewStyler
import app.veldevio.exchange.databinding.BottomSheetFutureLeverageBinding
import app.veldevio.exchange.indicatorseekbar.OnSeekChangeListener
import app.veldevio.exchange.models.VeldevioLocalization
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import analytics.AnalyticsTracker
import logging.Logger2
import listeners.CheckChangeHandler
import nointernet.ClickHandler
import app.referral.ActionLambda
import ui.NotificationStyleB
import ui.OrderKind
import kotlin.math.ceil

class FutureLeverageSheet(
    val localization: VeldevioLocalization,
    val orderKind: OrderKind,
    val currentLeverage: Int,
    val maxLeverage: Int,
    @JvmField val minLeverage: Int,
    val onLeverageSelected: DerivativesTradeCallback
) : BottomSheetDialogFragment() {

    /**
     * Gates the continue control. After changing it, updateContinueButton must be called for the
     * view to follow.
     */
    var canContinue: Boolean = false
    /**
     * Null until onViewCreated seeds it with currentLeverage.
     */
    @JvmField var selectedLeverage: Int? = null

    @JvmField var binding: BottomSheetFutureLeverageBinding? = null

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        binding = BottomSheetFutureLeverageBinding.inflate(inflater, null, false)
        return binding?.root!!

    }

    override fun getTheme() = 2132082989

    /**
     * Held through the SessionHelper delegate rather than a plain backing field.
     */
    private var seekChangeListener: OnSeekChangeListener? by SessionHelper(this)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            e.text = localization.setLeverage
            if (orderKind == NotificationStyleB.secondary) {
                k.text = localization.by + " " + localization.market
            } else {
                k.text = localization.by + " " + localization.limit
            }
            d.text = localization.leverage

            h.text = localization.continueText

            i.text = localization.futureLiquidationDesc

            val text = StringBuilder()
            text.append(currentLeverage).append("X")
            j.text = text.toString()

            g.setProgress(currentLeverage.toFloat())
            g.max = maxLeverage.toFloat()


            val allText = localization.leverageDisclaimer
            val fullText = allText

            b.text = fullText

            b.setOnCheckedChangeListener(CheckChangeHandler(this@FutureLeverageSheet, 5))

            // The span above minLeverage is split into 5 steps, rounded up. For example, max 125
            // and min 1 give ceil(24.8) = 25 and labels 0x, 25x, 50x, 75x, 100x, 125x. Rounding up
            // can push the last label above maxLeverage: max 22 and min 1 give a step of 5 and a
            // last label of 25x.
            val calculateStep = (maxLeverage - minLeverage) / 5.0
            val valueStep = ceil(calculateStep)
            val tickLabels = mutableListOf<String>()



            Logger2.instance.log("response")
            valueStep.toString()
            AnalyticsTracker.track()
            tickLabels.add("0x")

            // Adds five labels after 0x, six in all.
            for (i in 1 until 6) {
                tickLabels.add("${(valueStep * i).toInt()}x")
            }

            // Apply the custom labels to the seek bar's ticks and re-measure their widths
            val customTexts = tickLabels.toTypedArray()
            g.customTickTexts = customTexts
            // Tick texts are written directly, at the mirrored index when the bar is reversed.
            // Slots beyond the six labels get empty strings. Each width is re-measured with the
            // bar's paint, and invalidate redraws it.
            if (g.tickTexts != null) {
                for (index in g.tickTexts.indices) {
                    val label = if (index < customTexts.size) customTexts[index].toString() else ""
                    val position = if (g.isReversed) g.tickCount - 1 - index else index
                    g.tickTexts[position] = label
                    val paint = g.textPaint
                    if (paint != null && g.textRect != null) {
                        paint.getTextBounds(label, 0, label.length, g.textRect)
                        g.tickTextWidths[position] = g.textRect.width().toFloat()
                    }
                }
                g.invalidate()
            }

            selectedLeverage = currentLeverage
            isCancelable = true
            ViewStyler.setRoundedBackground(f, 2131099700, 2131099700, 16)
            ViewStyler.setRoundedBackground(h, 2131100556, 2131100556, 50)

            // The listener is built with the sheet so seek changes can reach its fields, and it is
            // registered on the bar below.
            seekChangeListener = AmountPercentListener(this@FutureLeverageSheet, 0)

            g.setOnSeekChangeListener(seekChangeListener)



            c.setOnClickListener(ClickHandler(this@FutureLeverageSheet, 29))

            ViewStyler.setOnClickAction(ActionLambda(25, this@FutureLeverageSheet, this), h)


            // canContinue is still false here, so the sheet opens with the continue control at
            // half opacity and not clickable.
            updateContinueButton()
        }
    }

    /**
     * Maps canContinue to full or half opacity and switches enabled and clickable together.
     */
    fun updateContinueButton() {
        binding!!.apply {
            if (canContinue) {
                h.alpha = 1.0f
                h.isEnabled = true
                h.isClickable = true
            } else {
                h.alpha = 0.5f
                h.isEnabled = false
                h.isClickable = false
            }
        }
    }


}
