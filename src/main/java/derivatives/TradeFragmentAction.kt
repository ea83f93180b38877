/*
 * Turns one integer code into one trade-screen action, exposed as a () -> Any object that can be
 * passed wherever such a function is taken, including back into the fragment's own runIfLoggedIn.
 * Codes 0 and 1 return a progress container; every other code runs side effects and returns Unit.
 * Codes 2 and 11 validate the order form for sides "s" and "b" and then open a confirm sheet or
 * call the view model directly. Codes 3 to 6 and 10 open sheets whose results come back through
 * DerivativesTradeCallback, BottomSheetOptionListener or ActionHandler with their own codes, and
 * codes 7, 8, 9 and 12 navigate. Any unlisted code reloads the chart. All state read or written
 * lives on the fragment and its view model, and branches that call requireActivity or
 * requireContext throw IllegalStateException if the fragment is not attached.
 */
package derivatives

import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import app.camera.lifecycle.DeferredViewAction
import app.referral.ActionHandler
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.BottomSheetFuturePositionTypeBinding
import app.veldevio.exchange.databinding.BottomSheetLiquidationRatioInfoBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.databinding.VeldevioProgressSmallBinding
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import app.veldevio.exchange.ui.future.history.FutureOrderHistory
import app.veldevio.exchange.ui.login.LoginActivity
import app.veldevio.exchange.ui.transfer.TransferActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.crypto.tink.shaded.protobuf.V_2
import futures.TpSlBottomSheet
import intents.IntentConfigurator
import logging.Logger2
import p2.CompletedResult
import ui.BottomSheetOptionListener
import ui.ChartInterval
import ui.DismissOnClickListener
import ui.MainIndicatorType
import ui.NotificationStyleB
import ui.IndicatorType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * Holds the fragment whose views, view model and fields every branch reads or updates, and the
 * code fixed at construction; invoking the same instance again reruns the same branch against the
 * fragment's current state.
 */
class TradeFragmentAction(
    val fragment: DerivativesTradeFragment,
    val action: Int
) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            0 -> {
                // Binds the progress layout onto the fragment's root view and returns its
                // container as the result; code 1 does the same with the small progress layout,
                // and these are the only two codes whose result is not Unit.
                return VeldevioProgressBinding.bind(fragment.binding.root).progressContainer
            }
            1 -> {
                return VeldevioProgressSmallBinding.bind(fragment.binding.root).progressContainer
            }
            2 -> {
                // Hides the keyboard before any check, so it closes even when validation stops
                // with a toast.
                UiUtils.hideKeyboard(fragment.requireActivity())
                // resultValue is the amount checked against the contract limits; the text in
                // editTextSecond is parsed separately further down for the liquidation
                // calculation.
                val decimal = fragment.viewModel.resultValue
                val future = fragment.future
                if (future != null) {
                    // Limit mode (NotificationStyleB.primary) needs a price that is present and non-zero
                    // before the amount is checked. Market mode skips this check.
                    if (fragment.viewModel.priceMode.value == NotificationStyleB.primary) {
                        val text = fragment.binding.editTextFirst.text
                        val price = text?.trim().toString()
                        // Blank text is checked before parsing; non-numeric text makes BigDecimal
                        // throw NumberFormatException instead of showing a toast. Returning Unit
                        // here ends the whole branch.
                        if (price.length == 0 || BigDecimal(price).signum() == 0) {
                            fragment.viewModel.toastEvent.value = ToastMsg(fragment.localization.priceLimit, ToastType.Error)
                            return Unit
                        }
                    }
                    // A zero amount goes straight to the amountLimit toast; otherwise min is
                    // checked before max, so an amount below min never reaches the max check.
                    // Example: with minAmount 0.01 and maxAmount 100, 0.005 shows
                    // futureAmountGreater and 150 shows futureAmountLess.
                    if (decimal.signum() != 0) {
                        // minAmount is parsed from its string form before the comparison, so the
                        // comparison uses the digits as printed.
                        val minAmount = future.minAmount.toString()
                        if (decimal < BigDecimal(minAmount)) {
                            // The localized template takes the limit as its format argument, so
                            // the toast shows the actual bound.
                            val message = String.format(fragment.localization.futureAmountGreater, future.minAmount)
                            fragment.viewModel.toastEvent.value = ToastMsg(message, ToastType.Error)
                        } else if (decimal > future.maxAmount) {
                            val message = String.format(fragment.localization.futureAmountLess, future.maxAmount)
                            fragment.viewModel.toastEvent.value = ToastMsg(message, ToastType.Error)
                        } else {
                            // The contract is read again from the fragment; with these nested null
                            // checks a missing amountResult or lastPriceText ends the branch with
                            // no toast at all.
                            val future1 = fragment.future
                            if (future1 != null) {
                                val value = fragment.viewModel.amountResult.value
                                if (value != null) {
                                    val leverage = fragment.viewModel.lastPriceText.value
                                    if (leverage != null) {
                                        // editTextSecond must hold text, and that text must parse
                                        // as a BigDecimal two lines down or construction throws.
                                        if (UiUtils.isNotEmpty(fragment.binding.editTextSecond.text)) {
                                            val viewModel = fragment.viewModel
                                            val symbol = future1.symbol
                                            val resolvedAmount = fragment.resolveAmount("s")
                                            val enteredAmount = BigDecimal(fragment.binding.editTextSecond.text.toString())
                                            // cost is the liquidation price for side "s" from the
                                            // resolved and typed amounts with zero as the last
                                            // argument; it is computed even when the confirm sheet
                                            // is skipped below.
                                            val cost = viewModel.tradeState.calculateLiquidationPrice(
                                                symbol, "s", resolvedAmount, enteredAmount, BigDecimal(0)
                                            )
                                            // The take-profit and stop-loss texts are read as
                                            // displayed, possibly empty, and are used only by the
                                            // confirm sheet.
                                            val takeProfit = fragment.binding.textK0.text.toString()
                                            val stopLoss = fragment.binding.textO0.text.toString()
                                            // The preference defaults to true, so the confirm
                                            // sheet appears unless the flag is stored as false;
                                            // then the view model is called directly: market mode
                                            // (secondary) needs only the side, limit mode passes
                                            // the trimmed price, and an empty price shows
                                            // priceLimit.
                                            if (!fragment.viewModel.settings.prefs.getBoolean("PREFS_FUTURE_DIALOG_ORDER_SHOWED", true)) {
                                                if (fragment.viewModel.priceMode.value == NotificationStyleB.secondary) {
                                                    fragment.viewModel.loadSymbolInfo("s")
                                                } else if (UiUtils.isNotEmpty(fragment.binding.editTextFirst.text.toString().trim())) {
                                                    fragment.viewModel.loadOrderBook(
                                                        "s",
                                                        fragment.binding.editTextFirst.text.toString().trim()
                                                    )
                                                } else {
                                                    fragment.viewModel.toastEvent.value = ToastMsg(fragment.localization.priceLimit, ToastType.Error)
                                                }
                                            } else {
                                                // The sell sheet gets amountResult formatted by
                                                // UiUtils.formatDecimal with 2, the bid as price
                                                // text, priceMode defaulting to primary, false as
                                                // its flag, callback code 22 and tag "confirmSell".
                                                FutureConfirmBuySheet(
                                                    fragment.localization,
                                                    future1,
                                                    fragment.binding.editTextSecond.text.toString(),
                                                    fragment.amount,
                                                    UiUtils.formatDecimal(2, value),
                                                    leverage.toString(),
                                                    future1.bid.toString(),
                                                    cost,
                                                    fragment.viewModel.priceMode.value ?: NotificationStyleB.primary,
                                                    fragment.priceType,
                                                    takeProfit,
                                                    stopLoss,
                                                    false,
                                                    DerivativesTradeCallback(fragment, 22)
                                                ).show(fragment.childFragmentManager, "confirmSell")
                                            }
                                        } else {
                                            fragment.viewModel.toastEvent.value = ToastMsg(fragment.localization.enterAmount, ToastType.Error)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        fragment.viewModel.toastEvent.value = ToastMsg(fragment.localization.amountLimit, ToastType.Error)
                    }
                }
            }
            3 -> {
                // lastPriceText is parsed as an Int, so text such as "10.5" throws
                // NumberFormatException; the sheet opens only when both this text and maxLeverage
                // are present.
                val leverage = fragment.viewModel.lastPriceText.value
                if (leverage != null) {
                    val future = fragment.future
                    if (future != null) {
                        val maxLeverage = future.maxLeverage
                        if (maxLeverage != null) {
                            // maxLeverage is cut to Int with toInt, while minLeverage is asserted
                            // with !!, so a contract that has a max but no min throws
                            // NullPointerException here.
                            val max = maxLeverage.toInt()
                            // Defaults to secondary when no mode is set, unlike the confirm
                            // sheets, which default to primary.
                            val orderKind = fragment.viewModel.priceMode.value ?: NotificationStyleB.secondary
                            val current = Integer.parseInt(leverage)
                            val minLeverage: Int = future.minLeverage!!
                            // The sheet reports back through DerivativesTradeCallback code 13.
                            FutureLeverageSheet(
                                fragment.localization,
                                orderKind,
                                current,
                                max,
                                minLeverage,
                                DerivativesTradeCallback(fragment, 13)
                            ).show(fragment.childFragmentManager, "Future Leverage")
                        }
                    }
                }
            }
            4 -> {
                // The position mode sheet reads nothing from the view model and reports through
                // DerivativesTradeCallback code 17.
                PositionModeSheet(DerivativesTradeCallback(fragment, 17))
                    .show(fragment.childFragmentManager, "PositionMode")
            }
            5 -> {
                val activity = fragment.requireActivity()
                val localization = fragment.localization
                // A plain BottomSheetDialog built and shown in one pass; both the icon and the
                // close text dismiss it, through DismissOnClickListener codes 0 and 1.
                val dialog = BottomSheetDialog(activity)
                val binding = BottomSheetLiquidationRatioInfoBinding.inflate(activity.layoutInflater, null, false)
                val root = binding.root
                dialog.setContentView(root)
                dialog.setCancelable(true)
                binding.text1.text = localization.liquidationRatio
                binding.text2.text = localization.liquidationRatioDescription
                val closeButton = binding.text3
                closeButton.text = localization.close
                ViewStyler.setRoundedBackground(closeButton, 2131100556, 2131100556, 50)
                binding.image.setOnClickListener(DismissOnClickListener(dialog, 0))
                closeButton.setOnClickListener(DismissOnClickListener(dialog, 1))
                // View.post runs DeferredViewAction code 7 only once the root is attached and its
                // message is reached, which happens after the dialog is shown, not during this
                // call.
                root.post(DeferredViewAction(7, dialog, binding))
                dialog.show()
            }
            6 -> {
                // The sheet is built only when priceMode has a value, since the current mode
                // decides which option is highlighted.
                val orderKind = fragment.viewModel.priceMode.value
                if (orderKind != null) {
                    val activity = fragment.requireActivity()
                    val localization = fragment.localization
                    val callback = DerivativesTradeCallback(fragment, 10)
                    val dialog = BottomSheetDialog(activity)
                    dialog.setCancelable(true)
                    val binding = BottomSheetFuturePositionTypeBinding.inflate(activity.layoutInflater, null, false)
                    dialog.setContentView(binding.root)
                    binding.text1.text = localization.positionType
                    val limitText = binding.text2
                    limitText.text = localization.limit
                    val marketText = binding.text3
                    marketText.text = localization.market
                    binding.text5.text = localization.marketDescription
                    binding.text4.text = localization.limitDescription
                    val limitOption = binding.container1
                    // The option matching the current mode gets the selected text colour and
                    // rounded background while the other has its background cleared: primary marks
                    // the limit row, secondary the market row.
                    if (orderKind == NotificationStyleB.primary) {
                        ViewStyler.setTextColorRes(limitText, 2131100556)
                        ViewStyler.setRoundedBackground(limitOption, 2131099697, 2131099879, 16)
                    } else {
                        ViewStyler.setTextColorRes(limitText, 2131100746)
                        limitOption.background = null
                    }
                    val marketOption = binding.container2
                    if (orderKind == NotificationStyleB.secondary) {
                        ViewStyler.setTextColorRes(marketText, 2131100556)
                        ViewStyler.setRoundedBackground(marketOption, 2131099697, 2131099879, 16)
                    } else {
                        ViewStyler.setTextColorRes(marketText, 2131100746)
                        marketOption.background = null
                    }
                    binding.image.setOnClickListener(DismissOnClickListener(dialog, 3))
                    // Both rows route to the same callback code 10 and differ only in index, 0 for
                    // limit and 1 for market; the dialog is passed too.
                    limitOption.setOnClickListener(BottomSheetOptionListener(dialog, callback, 0))
                    marketOption.setOnClickListener(BottomSheetOptionListener(dialog, callback, 1))
                    dialog.show()
                }
            }
            7 -> {
                // appKey is set to "futureTrade" before the login screen class is handed to V_2.v;
                // code 8 hands over the login class without setting it.
                VeldevioApp.appKey = "futureTrade"
                V_2.v(fragment.requireContext(), LoginActivity::class.java, null)
            }
            8 -> {
                // Logged-in users get FutureOrderHistory passed to V_2.w; everyone else gets the
                // login screen class passed to V_2.v.
                if (fragment.viewModel.settings.isLoggedIn()) {
                    V_2.w(fragment.requireActivity(), FutureOrderHistory::class.java, -1, null)
                } else {
                    V_2.v(fragment.requireContext(), LoginActivity::class.java, null)
                }
            }
            9 -> {
                // Wraps code 12 in a new instance and gives it to runIfLoggedIn, so the transfer
                // screen is reached through that gate rather than directly.
                fragment.runIfLoggedIn(TradeFragmentAction(fragment, 12))
            }
            10 -> {
                val future = fragment.future
                if (future != null) {
                    val localization = fragment.localization
                    // The following values are turned into text with toString, so an unset
                    // LiveData value reaches the sheet as the text "null" rather than as null.
                    val orderKind = fragment.viewModel.priceMode.value ?: NotificationStyleB.secondary
                    val pendingOrder = fragment.viewModel.pendingOrder.value.toString()
                    val errorNote = fragment.viewModel.errorNote.value.toString()
                    val currency1 = fragment.future?.currency1.toString()
                    val currency2 = fragment.future?.currency2.toString()
                    val symbol = fragment.future?.symbol.toString()
                    future.price
                    // This sheet reports through ActionHandler code 8 rather than
                    // DerivativesTradeCallback.
                    TpSlBottomSheet(
                        localization,
                        orderKind,
                        pendingOrder,
                        errorNote,
                        currency1,
                        currency2,
                        symbol,
                        ActionHandler(fragment, 8)
                    ).show(fragment.childFragmentManager, "UpdateProfit")
                }
            }
            // Mirrors code 2 step for step for the buy side "b"; the notes below cover only where
            // it differs.
            11 -> {
                UiUtils.hideKeyboard(fragment.requireActivity())
                val decimal = fragment.viewModel.resultValue
                val future = fragment.future
                if (future != null) {
                    if (fragment.viewModel.priceMode.value == NotificationStyleB.primary) {
                        val text = fragment.binding.editTextFirst.text
                        val price = text?.trim().toString()
                        if (price.length == 0 || BigDecimal(price).signum() == 0) {
                            fragment.viewModel.toastEvent.value = ToastMsg(fragment.localization.priceLimit, ToastType.Error)
                            return Unit
                        }
                    }
                    if (decimal.signum() != 0) {
                        val minAmount = future.minAmount.toString()
                        if (decimal < BigDecimal(minAmount)) {
                            val message = String.format(fragment.localization.futureAmountGreater, future.minAmount)
                            fragment.viewModel.toastEvent.value = ToastMsg(message, ToastType.Error)
                        } else if (decimal > future.maxAmount) {
                            val message = String.format(fragment.localization.futureAmountLess, future.maxAmount)
                            fragment.viewModel.toastEvent.value = ToastMsg(message, ToastType.Error)
                        } else {
                            val value = fragment.viewModel.amountResult.value
                            if (value != null) {
                                val leverage = fragment.viewModel.lastPriceText.value
                                if (leverage != null) {
                                    val future1 = fragment.future
                                    if (future1 != null) {
                                        if (UiUtils.isNotEmpty(fragment.binding.editTextSecond.text)) {
                                            val viewModel = fragment.viewModel
                                            val symbol = future1.symbol
                                            // Side "b" is used for the resolved amount, the
                                            // liquidation calculation and the direct view model
                                            // requests below.
                                            val resolvedAmount = fragment.resolveAmount("b")
                                            val enteredAmount = BigDecimal(fragment.binding.editTextSecond.text.toString())
                                            val cost = viewModel.tradeState.calculateLiquidationPrice(
                                                symbol, "b", resolvedAmount, enteredAmount, BigDecimal(0)
                                            )
                                            val takeProfit = fragment.binding.textK0.text.toString()
                                            val stopLoss = fragment.binding.textO0.text.toString()
                                            if (!fragment.viewModel.settings.prefs.getBoolean("PREFS_FUTURE_DIALOG_ORDER_SHOWED", true)) {
                                                if (fragment.viewModel.priceMode.value == NotificationStyleB.secondary) {
                                                    fragment.viewModel.loadSymbolInfo("b")
                                                } else if (UiUtils.isNotEmpty(fragment.binding.editTextFirst.text.toString().trim())) {
                                                    fragment.viewModel.loadOrderBook(
                                                        "b",
                                                        fragment.binding.editTextFirst.text.toString().trim()
                                                    )
                                                } else {
                                                    fragment.viewModel.toastEvent.value = ToastMsg(fragment.localization.priceLimit, ToastType.Error)
                                                }
                                            } else {
                                                // The buy sheet gets true as its flag, callback code
                                                // 16 and tag "confirmBuy"; like the sell sheet it
                                                // receives the bid as price text.
                                                FutureConfirmBuySheet(
                                                    fragment.localization,
                                                    future1,
                                                    fragment.binding.editTextSecond.text.toString(),
                                                    fragment.amount,
                                                    value.setScale(2, RoundingMode.DOWN).toString(),
                                                    leverage.toString(),
                                                    future1.bid.toString(),
                                                    cost,
                                                    fragment.viewModel.priceMode.value ?: NotificationStyleB.primary,
                                                    fragment.priceType,
                                                    takeProfit,
                                                    stopLoss,
                                                    true,
                                                    DerivativesTradeCallback(fragment, 16)
                                                ).show(fragment.childFragmentManager, "confirmBuy")
                                            }
                                        } else {
                                            fragment.viewModel.toastEvent.value = ToastMsg(fragment.localization.enterAmount, ToastType.Error)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        fragment.viewModel.toastEvent.value = ToastMsg(fragment.localization.amountLimit, ToastType.Error)
                    }
                }
            }
            12 -> {
                val activity = fragment.requireActivity()
                // IntentConfigurator code 14 fills in the intent before launch; because request
                // code -1 is negative, Android delivers no onActivityResult for this launch.
                val configurator = IntentConfigurator(14)
                val intent = Intent(activity, TransferActivity::class.java)
                configurator.invoke(intent)
                activity.startActivityForResult(intent, -1, null)
            }
            else -> {
                // Any unlisted code resets the chart: it reselects the contract through
                // findBtcFuture, zeroes both time fields, and clears the view's data and the view
                // model's chart data before loading.
                fragment.future = fragment.viewModel.tradeState.findBtcFuture()
                fragment.lastActionTime = 0L
                fragment.lastClickTime = 0L
                fragment.binding.chartView.clearData()
                fragment.binding.chartView.resetView()
                fragment.viewModel.clearChartData()
                fragment.binding.chartView.setVisibleDataCount(45)
                val chart = fragment.binding.chartView
                val future = fragment.future
                // Falls back to 2 decimal places when findBtcFuture returned null.
                chart.setNumberPrecision(if (future != null) future.groupPrecision else 2)
                // With no contract the symbol becomes the text "null", which is still sent to
                // loadChartData.
                val symbol = fragment.future?.symbol.toString()
                // The chart is hidden and chartState is set to CompletedResult before new data is
                // requested, with both indicator types switched off.
                fragment.binding.chartView.visibility = View.INVISIBLE
                fragment.viewModel.chartState.value = CompletedResult.INSTANCE
                fragment.binding.chartView.setMainIndicatorType(MainIndicatorType.NONE.value)
                fragment.binding.chartView.setSubIndicatorType(IndicatorType.NONE.value)
                // Hours of history to request for the selected interval
                val hours = when (fragment.interval) {
                    // Each listed interval gives 360 candles, e.g. 6 h of 1-minute bars, 30 h of
                    // 5-minute bars, 1440 h of 4-hour bars; values are negative because they are
                    // added to the end time.
                    ChartInterval.ONE_MIN -> -6
                    ChartInterval.FIVE_MIN -> -30
                    ChartInterval.FIFTEEN_MIN -> -90
                    ChartInterval.THIRTY_MIN -> -180
                    ChartInterval.ONE_HOUR -> -360
                    ChartInterval.THREE_HOUR -> -1080
                    ChartInterval.FOUR_HOUR -> -1440
                    else -> -8640
                }
                val calendar = Calendar.getInstance()
                val tracker = Logger2.tracker
                tracker.tag("to_from")
                AnalyticsTracker.log()
                // Both fields were zeroed above, so lastActionTime becomes the current time in
                // epoch seconds, and the calendar, left at the current time, is where the window
                // start is computed from.
                fragment.lastActionTime = if (fragment.lastActionTime == 0L) calendar.timeInMillis / 1000 else fragment.lastClickTime
                val from = fragment.lastClickTime
                if (from != 0L) {
                    calendar.timeInMillis = from * 1000
                }
                // Stepping back gives the window start; e.g. for FIVE_MIN with end time T seconds,
                // lastClickTime becomes T − 108000.
                calendar.add(Calendar.HOUR, hours)
                fragment.lastClickTime = calendar.timeInMillis / 1000
                tracker.tag("to_from_2")
                AnalyticsTracker.log()
                val fromText = fragment.lastClickTime.toString()
                val toText = fragment.lastActionTime.toString()
                // loadChartData gets the interval's value and both bounds as epoch-second strings,
                // start before end.
                fragment.viewModel.loadChartData(symbol, fragment.interval.value, fromText, toText)
            }
        }
        return Unit
    }
}
