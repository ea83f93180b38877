/*
 * Builds and shows the app's bottom-sheet dialogs for chart settings, order cancelling, position
 * closing, chart time interval and withdrawal method. Each show method inflates its view binding,
 * fills labels from VeldevioLocalization, styles views through ViewStyler, attaches click
 * listeners and then calls show(). The chart-settings sheet is the most involved. Its main
 * indicator, sub indicator and chart type live in Ref.ObjectRef holders that are created for each
 * call and shared by all of its listeners. The helper methods above it restyle, hide or enable
 * groups of labels on the same BottomSheetChartOptionsBinding, using that state and the spot or
 * futures flags in SecurePrefs. Choices reach the caller only through the callback or lambda that
 * each method passes to its listeners.
 */
package app.support

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.BottomSheetCancelOrderBinding
import app.veldevio.exchange.databinding.BottomSheetChartOptionsBinding
import app.veldevio.exchange.databinding.BottomSheetResolutionBinding
import app.veldevio.exchange.databinding.BottomSheetSelectWithdrawalOptionBinding
import app.veldevio.exchange.models.VeldevioLocalization
import callbacks.ChartSettingsCallback
import ui.BottomSheetSelectionListener
import ui.ChartInterval
import ui.ChartType
import ui.ChartTypeClickListener
import ui.ClearIndicatorClickListener
import ui.ConfirmClickListener
import ui.DismissOnClickListener
import ui.IndicatorOptionClickListener
import ui.IndicatorType
import ui.MainIndicatorType
import ui.ResolutionClickListener
import ui.SecurePrefs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import norriNex.ConvertHistoryClickListener
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.internal.Ref
import app.camera.lifecycle.DeferredViewAction
import adapters2.CommonUtils as PrefsUtils

/**
 * Holds no state of its own. Everything a sheet needs lives in that call's binding, dialog and Ref
 * holders, so two open sheets never share selection state.
 */
object BottomSheetDialogs {
    /**
     * Sets the enabled state of the six indicator option labels (two main, four sub). The two
     * "none" labels, twelfthText and thirteenthText, are not touched and keep whatever state they
     * already have.
     */
    fun setIndicatorsEnabled(binding: BottomSheetChartOptionsBinding, enabled: Boolean) {
        binding.tenthText.isEnabled = enabled
        binding.seventhText.isEnabled = enabled
        binding.eleventhText.isEnabled = enabled
        binding.eighthText.isEnabled = enabled
        binding.fifteenthText.isEnabled = enabled
        binding.eighteenthText.isEnabled = enabled
    }

    /**
     * Hides the secondary chart-type area and its note. Nothing in this object makes firstText,
     * container or rowOne visible again, so once this runs they stay hidden for the life of the
     * sheet.
     */
    fun hideSubOptions(binding: BottomSheetChartOptionsBinding) {
        binding.firstText.visibility = View.GONE
        binding.container.visibility = View.GONE
        binding.rowOne.visibility = View.GONE
        binding.secondText.visibility = View.GONE
    }

    /**
     * Gives the main-index group its "none" look. The two main indicator labels get no background
     * and black text, and twelfthText gets the filled highlight. It only restyles views and does
     * not change mainIndicatorRef.
     */
    fun highlightMainIndexLabels(binding: BottomSheetChartOptionsBinding) {
        binding.tenthText.apply {
            background = null
            ViewStyler.setTextColorResource(this, R.color.color_black)
        }
        binding.seventhText.apply {
            background = null
            ViewStyler.setTextColorResource(this, R.color.color_black)
        }
        binding.twelfthText.apply {
            ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
            ViewStyler.setTextColorResource(this, R.color.color_white_pure)
        }
    }

    /**
     * Does for the sub-index group what highlightMainIndexLabels does for the main group: four sub
     * labels are cleared and thirteenthText is highlighted. The stored selection is left
     * unchanged.
     */
    fun highlightSubIndexLabels(binding: BottomSheetChartOptionsBinding) {
        binding.eleventhText.apply {
            background = null
            ViewStyler.setTextColorResource(this, R.color.color_black)
        }
        binding.eighthText.apply {
            background = null
            ViewStyler.setTextColorResource(this, R.color.color_black)
        }
        binding.fifteenthText.apply {
            background = null
            ViewStyler.setTextColorResource(this, R.color.color_black)
        }
        binding.eighteenthText.apply {
            background = null
            ViewStyler.setTextColorResource(this, R.color.color_black)
        }
        binding.thirteenthText.apply {
            ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
            ViewStyler.setTextColorResource(this, R.color.color_white_pure)
        }
    }

    /**
     * Any chartTab other than "spot" (matched ignoring case) reads the futures settings. Null
     * prefs or null chart settings count as disabled and hide the option.
     */
    fun showAdvancedChartOption(
        chartTab: String,
        securePrefs: SecurePrefs?,
        binding: BottomSheetChartOptionsBinding
    ) {
        val isSpot = chartTab.equals("spot", ignoreCase = true)
        val tradingAdvanceChartEnabled = if (isSpot) {
            securePrefs?.spotChart?.tradingAdvanceChart == true
        } else {
            securePrefs?.futuresChart?.tradingAdvanceChart == true
        }
        if (tradingAdvanceChartEnabled) {
            binding.fifthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
                visibility = View.VISIBLE
            }
        } else {
            binding.fifthText.visibility = View.GONE
        }
    }

    /**
     * Mirror of showAdvancedChartOption for the lightweight option on ninthText, read from
     * tradingLiteChart. A null SecurePrefs, or a null spot or futures chart object, gives false
     * here, so the label is hidden.
     */
    fun showLiteChartOption(
        chartTab: String,
        securePrefs: SecurePrefs?,
        binding: BottomSheetChartOptionsBinding
    ) {
        val isSpot = chartTab.equals("spot", ignoreCase = true)
        val tradingLiteChartEnabled = if (isSpot) {
            securePrefs?.spotChart?.tradingLiteChart == true
        } else {
            securePrefs?.futuresChart?.tradingLiteChart == true
        }
        if (tradingLiteChartEnabled) {
            binding.ninthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
                visibility = View.VISIBLE
            }
        } else {
            binding.ninthText.visibility = View.GONE
        }
    }

    /**
     * Stores the chart type under "spot_chart_type" when chartTab equals "spot" ignoring case, and
     * under "future_chart_type" for any other tab. With null prefs nothing is saved and no error
     * is raised.
     */
    fun saveChartType(securePrefs: SecurePrefs?, chartTab: String, value: String) {
        if (chartTab.equals("spot", ignoreCase = true)) {
            securePrefs?.let {
                PrefsUtils.saveString(it, "spot_chart_type", value)
            }
        } else {
            securePrefs?.let {
                PrefsUtils.saveString(it, "future_chart_type", value)
            }
        }
    }

    /**
     * Only changes alpha, to 1 or 0.5. Faded rows still receive touches, so blocking input on the
     * indicator labels is left to setIndicatorsEnabled.
     */
    fun setNavAlpha(binding: BottomSheetChartOptionsBinding, enabled: Boolean) {
        if (enabled) {
            binding.rowTwo.alpha = 1f
            binding.rowThree.alpha = 1f
        } else {
            binding.rowTwo.alpha = 0.5f
            binding.rowThree.alpha = 0.5f
        }
    }

    /**
     * Highlights the labels that match the given indicators, comparing by .value rather than by
     * identity. Only the matched label and its group's "none" label are restyled; every other
     * label keeps its current style. For example, MA highlights tenthText and clears twelfthText
     * but leaves seventhText as it was. When the value is NONE, only the "none" label is
     * highlighted. A value that matches no branch changes nothing in that group.
     */
    fun updateIndicatorSelection(
        binding: BottomSheetChartOptionsBinding,
        mainIndicatorType: MainIndicatorType,
        subIndicatorType: IndicatorType
    ) {
        if (mainIndicatorType.value == MainIndicatorType.MA.value) {
            binding.tenthText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
            binding.twelfthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
            }
        } else if (mainIndicatorType.value == MainIndicatorType.BOLL.value) {
            binding.seventhText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
            binding.twelfthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
            }
        } else if (mainIndicatorType.value == MainIndicatorType.NONE.value) {
            binding.twelfthText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
        }

        // The sub-indicator group follows the same pattern. MACD, KDJ, RSI and WR each highlight
        // their own label and clear thirteenthText. NONE highlights thirteenthText and leaves the
        // four sub labels as they are.
        if (subIndicatorType.value == IndicatorType.MACD.value) {
            binding.eleventhText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
            binding.thirteenthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
            }
        } else if (subIndicatorType.value == IndicatorType.KDJ.value) {
            binding.eighthText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
            binding.thirteenthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
            }
        } else if (subIndicatorType.value == IndicatorType.RSI.value) {
            binding.fifteenthText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
            binding.thirteenthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
            }
        } else if (subIndicatorType.value == IndicatorType.WR.value) {
            binding.eighteenthText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
            binding.thirteenthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
            }
        } else if (subIndicatorType.value == IndicatorType.NONE.value) {
            binding.thirteenthText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
        }
    }

    /**
     * Styles a selected option row with a rounded background from the two colour resources at
     * radius 16, and switches its text to roboto_regular loaded through ResourcesCompat.
     */
    fun applyTypefaceStyle(optionRow: LinearLayoutCompat, optionText: MaterialTextView) {
        ViewStyler.setRoundedBackground(optionRow, R.color.color_dark_purple, R.color.color_veldevio, 16)
        optionText.typeface = ResourcesCompat.getFont(optionText.context, R.font.roboto_regular)
    }

    /**
     * Opens the chart-settings sheet. The order of steps is: inflate and label, style the rows,
     * set the initial look from the current chart type, attach listeners, queue the deferred
     * action, then show. The Ref holders are created fresh on each call, so changes made in one
     * sheet never carry over to the next call unless the callback feeds them back in as the
     * current values.
     */
    @JvmStatic
    fun showChartOptionsSheet(
        context: Activity,
        appTexts: VeldevioLocalization,
        currentMainIndicator: MainIndicatorType,
        currentSubIndicator: IndicatorType,
        currentChartType: ChartType?,
        securePrefs: SecurePrefs?,
        chartTab: String,
        chartSettingsCallback: ChartSettingsCallback
    ) {
        // Shared holders so every click listener sees the current selection
        val mainIndicatorRef = Ref.ObjectRef<MainIndicatorType>().apply { element = currentMainIndicator }
        val subIndicatorRef = Ref.ObjectRef<IndicatorType>().apply { element = currentSubIndicator }
        val chartTypeRef = Ref.ObjectRef<ChartType?>().apply { element = currentChartType }

        val dialog = BottomSheetDialog(context)
        // Inflated with a null parent and attachToParent false, because the dialog becomes the
        // view's parent through setContentView.
        val binding = BottomSheetChartOptionsBinding.inflate(context.layoutInflater, null, false)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        binding.seventeenthText.text = appTexts.chartSettings
        binding.thirdText.text = appTexts.mainIndex
        binding.fourthText.text = appTexts.subIndex
        binding.sixteenthText.text = appTexts.resetChanges
        binding.sixthText.text = appTexts.applyAll
        binding.fourteenthText.text = appTexts.graphOriginal
        binding.ninthText.text = appTexts.graphLightweight
        binding.fifthText.text = appTexts.graphAdvanced
        binding.secondText.text = appTexts.graphLiteAdanceNote

        // The three option rows share the light background at radius 16. Apply (sixthText) and
        // reset (sixteenthText) get pill shapes at radius 50.
        ViewStyler.setRoundedBackground(binding.rowTwo, R.color.color_veldevio_light, R.color.color_veldevio_light, 16)
        ViewStyler.setRoundedBackground(binding.rowThree, R.color.color_veldevio_light, R.color.color_veldevio_light, 16)
        ViewStyler.setRoundedBackground(binding.rowOne, R.color.color_veldevio_light, R.color.color_veldevio_light, 16)
        ViewStyler.setRoundedBackground(binding.sixthText, R.color.color_veldevio, R.color.color_veldevio, 50)
        ViewStyler.setRoundedBackground(binding.sixteenthText, R.color.color_earned, R.color.color_light_green, 50)

        updateIndicatorSelection(binding, currentMainIndicator, currentSubIndicator)
        // The initial look depends on chartTypeRef. Null means no chart type is chosen: the
        // secondary options are hidden and the indicators stay usable. TRADINGLITE and
        // ADVANCECHART lock the indicators. Any other value counts as the original graph.
        if (chartTypeRef.element == null) {
            hideSubOptions(binding)
            updateIndicatorSelection(binding, mainIndicatorRef.element, subIndicatorRef.element)
            setIndicatorsEnabled(binding, true)
        } else if (chartTypeRef.element == ChartType.TRADINGLITE) {
            binding.ninthText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
            binding.fourteenthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
            }
            showAdvancedChartOption(chartTab, securePrefs, binding)
            binding.secondText.visibility = View.VISIBLE
            highlightMainIndexLabels(binding)
            highlightSubIndexLabels(binding)
            setIndicatorsEnabled(binding, false)
            setNavAlpha(binding, false)
        } else if (chartTypeRef.element == ChartType.ADVANCECHART) {
            binding.fifthText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
            binding.fourteenthText.apply {
                background = null
                ViewStyler.setTextColorResource(this, R.color.color_black)
            }
            showLiteChartOption(chartTab, securePrefs, binding)
            binding.secondText.visibility = View.VISIBLE
            highlightMainIndexLabels(binding)
            highlightSubIndexLabels(binding)
            setIndicatorsEnabled(binding, false)
            setNavAlpha(binding, false)
        } else {
            binding.fourteenthText.apply {
                ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 16)
                ViewStyler.setTextColorResource(this, R.color.color_white_pure)
            }
            if (chartTab.equals("spot", ignoreCase = true)) {
                // The whole sub-option area is hidden only when both flags are explicitly false.
                // With null prefs or a null spot chart object, null == false is false, so the else
                // branch runs. There both show calls then hide their own labels, because a null
                // flag counts as disabled, while firstText, container and rowOne keep their layout
                // visibility.
                if (securePrefs?.spotChart?.tradingLiteChart == false && securePrefs?.spotChart?.tradingAdvanceChart == false) {
                    hideSubOptions(binding)
                } else {
                    showLiteChartOption(chartTab, securePrefs, binding)
                    showAdvancedChartOption(chartTab, securePrefs, binding)
                }
            } else {
                if (securePrefs?.futuresChart?.tradingLiteChart == false && securePrefs?.futuresChart?.tradingAdvanceChart == false) {
                    hideSubOptions(binding)
                } else {
                    showLiteChartOption(chartTab, securePrefs, binding)
                    showAdvancedChartOption(chartTab, securePrefs, binding)
                }
            }
            binding.secondText.visibility = View.GONE
            setNavAlpha(binding, true)
            updateIndicatorSelection(binding, mainIndicatorRef.element, subIndicatorRef.element)
            setIndicatorsEnabled(binding, true)
        }

        // The casts to Ref.ObjectRef<Any?> are unchecked but pass the same holder objects, so a
        // choice written by any listener is seen by the others and by ConfirmClickListener. The
        // trailing integers tell apart listeners of the same class.
        binding.tenthText.setOnClickListener(IndicatorOptionClickListener(mainIndicatorRef as Ref.ObjectRef<Any?>, binding, 0))
        binding.seventhText.setOnClickListener(IndicatorOptionClickListener(mainIndicatorRef as Ref.ObjectRef<Any?>, binding, 1))
        binding.twelfthText.setOnClickListener(ClearIndicatorClickListener(mainIndicatorRef as Ref.ObjectRef<Any?>, binding, binding, 0))

        binding.eleventhText.setOnClickListener(IndicatorOptionClickListener(subIndicatorRef as Ref.ObjectRef<Any?>, binding, 2))
        binding.eighthText.setOnClickListener(IndicatorOptionClickListener(subIndicatorRef as Ref.ObjectRef<Any?>, binding, 3))
        binding.fifteenthText.setOnClickListener(IndicatorOptionClickListener(subIndicatorRef as Ref.ObjectRef<Any?>, binding, 4))
        binding.eighteenthText.setOnClickListener(IndicatorOptionClickListener(subIndicatorRef as Ref.ObjectRef<Any?>, binding, 5))
        binding.thirteenthText.setOnClickListener(ClearIndicatorClickListener(subIndicatorRef as Ref.ObjectRef<Any?>, binding, binding, 1))

        binding.imageView.setOnClickListener(DismissOnClickListener(dialog, 2))
        // The three chart-type labels share chartTypeRef and both indicator refs, so picking a
        // chart type can rewrite the indicator state that apply will later read. fourteenthText
        // uses a different constructor argument order and takes no trailing integer.
        binding.fourteenthText.setOnClickListener(ChartTypeClickListener(chartTypeRef, binding, binding, mainIndicatorRef, subIndicatorRef, chartSettingsCallback, securePrefs, chartTab))
        binding.ninthText.setOnClickListener(ChartTypeClickListener(chartTypeRef, binding, binding, chartSettingsCallback, mainIndicatorRef, subIndicatorRef, securePrefs, chartTab, 0))
        binding.fifthText.setOnClickListener(ChartTypeClickListener(chartTypeRef, binding, binding, chartSettingsCallback, mainIndicatorRef, subIndicatorRef, securePrefs, chartTab, 1))
        // Reset and apply both receive the dialog and chartSettingsCallback. Only apply also gets
        // the two indicator refs together with chartTypeRef.
        binding.sixteenthText.setOnClickListener(ConvertHistoryClickListener(dialog, chartSettingsCallback, chartTypeRef, 9))
        binding.sixthText.setOnClickListener(ConfirmClickListener(dialog, chartSettingsCallback, mainIndicatorRef, subIndicatorRef, chartTypeRef))

        // View.post runs the action on a later pass of the main thread, so it runs after
        // dialog.show() below has been called.
        binding.root.post(DeferredViewAction(6, dialog, binding))
        dialog.show()
    }

    /**
     * Asks to confirm cancelling one order or all orders. isAllCancelOrder only chooses the
     * message text. The two buttons pass the dialog and onDismiss to BottomSheetSelectionListener
     * with different trailing codes. Closing the sheet by back press or an outside touch goes
     * through no listener set here, so this code does not call onDismiss in that case.
     */
    @JvmStatic
    fun showCancelOrderSheet(
        activity: FragmentActivity,
        appTexts: VeldevioLocalization,
        isAllCancelOrder: Boolean,
        onDismiss: (Any?) -> Unit
    ) {
        val dialog = BottomSheetDialog(activity)
        dialog.setCancelable(true)
        val binding : BottomSheetCancelOrderBinding = BottomSheetCancelOrderBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(binding.root)

        binding.secondText.text = appTexts.cancelOrderTitle
        binding.firstText.text = if (isAllCancelOrder) appTexts.cancelAllOrderMsg else appTexts.cancelOrderMsg
        binding.thirdText.text = appTexts.cancel
        binding.fourthText.text = appTexts.yesContinue
        ViewStyler.setRoundedBackground(binding.fourthText, R.color.color_veldevio, R.color.color_veldevio, 50)
        ViewStyler.setRoundedBackground(binding.thirdText, R.color.color_white_soft, R.color.color_light_green, 50)
        binding.thirdText.setOnClickListener(BottomSheetSelectionListener(dialog, onDismiss, 2))
        binding.fourthText.setOnClickListener(BottomSheetSelectionListener(dialog, onDismiss, 3))

        dialog.show()
    }

    /**
     * Asks before a futures position is closed; [onAnswer] gets true for "yes" and false for
     * cancel. [isFutures] only picks the futures wording of the title.
     */
    @JvmStatic
    fun showClosePositionDialog(
        activity: FragmentActivity,
        appTexts: VeldevioLocalization,
        isFutures: Boolean,
        onAnswer: (Any?) -> Unit
    ) {
        // Reuses the cancel-order layout, so the view ids match showCancelOrderSheet and only the
        // texts differ.
        val dialog = BottomSheetDialog(activity)
        dialog.setCancelable(true)
        val binding: BottomSheetCancelOrderBinding = BottomSheetCancelOrderBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(binding.root)

        binding.secondText.text = if (isFutures) appTexts.closePositionFuture else appTexts.closeAll
        binding.firstText.text = appTexts.sureCancel
        binding.thirdText.text = appTexts.cancel
        binding.fourthText.text = appTexts.yesContinue
        ViewStyler.setRoundedBackground(binding.fourthText, R.color.color_veldevio, R.color.color_veldevio, 50)
        ViewStyler.setRoundedBackground(binding.thirdText, R.color.color_white_soft, R.color.color_light_green, 50)
        binding.thirdText.setOnClickListener(BottomSheetSelectionListener(dialog, onAnswer, 2))
        binding.fourthText.setOnClickListener(BottomSheetSelectionListener(dialog, onAnswer, 3))

        dialog.show()
    }

    /**
     * Opens the time-interval sheet. The interval chosen so far is kept in a Ref holder shared by
     * the three option listeners and the confirm listener, and the caller's current value is only
     * copied in at the start.
     */
    @JvmStatic
    fun showResolutionSheet(
        activity: Activity,
        currentInterval: ChartInterval?,
        appTexts: VeldevioLocalization,
        onDismiss: (Any?) -> Unit
    ) {
        val dialog = BottomSheetDialog(activity)
        dialog.setCancelable(true)
        val binding : BottomSheetResolutionBinding = BottomSheetResolutionBinding.inflate(activity.layoutInflater, null, false)
        val interval = Ref.ObjectRef<ChartInterval?>().apply { element = currentInterval }
        dialog.setContentView(binding.root)

        binding.textView6.text = appTexts.timeIntervals
        // Both the image and textView5 close the sheet through DismissOnClickListener, each with
        // its own code, and neither of them calls onDismiss.
        binding.image.setOnClickListener(DismissOnClickListener(dialog, 5))
        binding.textView5.apply {
            setOnClickListener(DismissOnClickListener(dialog, 7))
            ViewStyler.setRoundedBackground(this, R.color.color_earned, R.color.color_white_waxy, 50)
        }
        binding.textView4.apply {
            ViewStyler.setRoundedBackground(this, R.color.color_veldevio, R.color.color_veldevio, 50)
        }

        // The current interval's label gets the caption style and the other two get the body
        // style. Views map as textView1 to FIFTEEN_MIN, textView3 to ONE_HOUR and textView2 to
        // ONE_DAY. A null interval, or any other interval, leaves all three in body style.
        if (currentInterval == ChartInterval.FIFTEEN_MIN) {
            ViewStyler.setCaptionStyle(binding.textView1)
        } else {
            ViewStyler.setBodyStyle(binding.textView1)
        }
        if (currentInterval == ChartInterval.ONE_HOUR) {
            ViewStyler.setCaptionStyle(binding.textView3)
        } else {
            ViewStyler.setBodyStyle(binding.textView3)
        }
        if (currentInterval == ChartInterval.ONE_DAY) {
            ViewStyler.setCaptionStyle(binding.textView2)
        } else {
            ViewStyler.setBodyStyle(binding.textView2)
        }

        // The trailing index follows the same view order as the styling above (textView1 is 0,
        // textView3 is 1, textView2 is 2), not the order of the view names.
        binding.textView1.setOnClickListener(ResolutionClickListener(binding, interval, 0))
        binding.textView3.setOnClickListener(ResolutionClickListener(binding, interval, 1))
        binding.textView2.setOnClickListener(ResolutionClickListener(binding, interval, 2))
        // Confirm hands the shared interval holder and onDismiss to ConvertHistoryClickListener,
        // so the caller can receive the last interval picked rather than the one it passed in.
        binding.textView4.setOnClickListener(ConvertHistoryClickListener(dialog, onDismiss, interval, 12))

        binding.root.post(DeferredViewAction(8, dialog, binding))
        dialog.show()
    }


    /**
     * Shows two withdrawal choices. Each whole row is clickable and reports through
     * onOptionSelected, with 0 for firstLayout and 1 for secondLayout. setCancelable is not called
     * here, so the dialog keeps its default cancel behaviour.
     */
    @JvmStatic
    fun showWithdrawalOptionSheet(activity: Activity, appText: VeldevioLocalization, onOptionSelected: (Any?) -> Unit) {
        val dialog = BottomSheetDialog(activity)
        val binding : BottomSheetSelectWithdrawalOptionBinding = BottomSheetSelectWithdrawalOptionBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(binding.root)

        binding.textView5.text = appText.selectWithdrawalOption
        binding.textView6.text = appText.pleaseMakeSureDepositWithdrawalAddress
        binding.textView1.text = appText.sendCryptoAddress
        binding.textView3.text = appText.sendCryptoAddressDescription
        binding.textView2.text = appText.sendVeldevioUid
        binding.textView4.text = appText.sendVeldevioUidDescription

        binding.firstLayout.setOnClickListener(BottomSheetSelectionListener(dialog, onOptionSelected, 0))
        binding.secondLayout.setOnClickListener(BottomSheetSelectionListener(dialog, onOptionSelected, 1))

        dialog.show()
    }

    /** The selected option's look, as applyTypefaceStyle gives it. */
    @JvmStatic
    fun markSelected(optionRow: LinearLayoutCompat, optionText: MaterialTextView) = applyTypefaceStyle(optionRow, optionText)
}
