/*
 * Turns values pushed from many sources into updates of a derivatives trade screen: each instance
 * holds a fixed case number, and every call casts the incoming value to the type that case
 * expects, then writes it into the fragment's views or its view model. Several cases share state
 * on the view model, such as resultValue, priceMode and isSubmitting, and the fragment's amount,
 * so one branch's result changes what another branch decides on its next call. Branches that
 * refresh tradeState sums call the update methods first and only then read the values they add,
 * leaving a target unchanged when any input is still null.
 */
package derivatives

import app.support.compareStatusColor
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.DerivativeOpenOrderCancelAll
import app.veldevio.exchange.models.FutureCancelOpenOrder
import app.veldevio.exchange.models.FuturePlaceOrder
import app.veldevio.exchange.models.PairsFutures
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import app.indicator2.Candle
import com.google.crypto.tink.shaded.protobuf.V_2
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import results.ErrorResult
import results.ResultState
import p2.AuthState
import p2.CompletedResult
import ui.AnalyticsEvent
import ui.NotificationStyleB
import ui.OrderKind
import app.support.formatDecimal
import app.support.hide
import app.support.isNotEmpty
import app.support.logClickEvent
import app.support.setTextColorResource
import app.support.show
/**
 * Implements Function1 so one class can be handed to any consumer of (Any?) -> Unit, with caseId
 * chosen at construction deciding which branch every later call runs.
 */
class DerivativesTradeCallback(
    private val fragment: DerivativesTradeFragment,
    private val caseId: Int
) : Function1<Any?, Unit> {

    /**
     * Each branch casts value without checking, so a value of the wrong type for the configured
     * caseId throws ClassCastException.
     */
    override operator fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val kind = value as OrderKind
                val b = fragment.binding
                // updateBidAsk runs twice in this branch, first with the raw kind and again below
                // with primary or secondary, so any kind other than primary, tertiary included,
                // ends on the secondary variant.
                fragment.updateBidAsk(kind)
                if (kind == NotificationStyleB.primary) {
                    b.textH0.text = fragment.localization.limit
                } else {
                    b.textH0.text = fragment.localization.market
                }
                fragment.refreshAmountInput()
                if (kind == NotificationStyleB.primary) {
                    b.rowE.visibility = View.VISIBLE
                    fragment.updateBidAsk(NotificationStyleB.primary)
                } else {
                    b.rowE.visibility = View.GONE
                    fragment.updateBidAsk(NotificationStyleB.secondary)
                }
            }

            1 -> {
                val percent = value as Float
                // The slider follows the percent only while resultValue is positive. With
                // resultValue zero or negative it is pinned to 0 whatever percent arrives.
                if (fragment.viewModel.resultValue.compareTo(BigDecimal.ZERO) > 0){
                    fragment.binding.seekBar.progress = percent
                } else {
                    fragment.binding.seekBar.progress = 0f
                }
            }

            2 -> {
                val priceText = value as String
                // Branch 3 writes this field only when it lacks focus, and this branch acts only
                // when it has focus. A value branch 3 sets therefore never reaches setTotalPrice
                // through here while the field is unfocused.
                if (fragment.binding.editTextSecond.hasFocus()) {
                    fragment.viewModel.setTotalPrice(priceText)
                    fragment.viewModel.displacement = false
                }
            }

            3 -> {
                val amount = value as BigDecimal
                val b = fragment.binding
                if (!b.editTextSecond.isFocused) {
                    if (amount.compareTo(BigDecimal.ZERO) > 0) {
                        fragment.future?.let {
                            // Truncates toward zero at the future's volumnPrecision, for example
                            // 1.23456 with precision 3 gives "1.234". Nothing is written when
                            // future is null.
                            b.editTextSecond.setText(amount.setScale(it.volumnPrecision, RoundingMode.DOWN).toString())
                        }
                    } else {
                        // Zero or negative amounts clear the field instead of showing a number.
                        b.editTextSecond.setText("")
                    }
                }
            }

            4 -> {
                val qty = value as BigDecimal
                val b = fragment.binding
                if (!b.editTextThird.isFocused) {
                    if (qty.compareTo(BigDecimal.ZERO) > 0) {
                        // Display, fragment.amount and resultValue all take the same quantity: the
                        // first two truncated to two places (5.678 becomes 5.67), while
                        // setPercentValue and resultValue get the untruncated 5.678.
                        b.editTextThird.setText(qty.setScale(2, RoundingMode.DOWN).toString())
                        fragment.viewModel.setPercentValue(qty.toString())
                        fragment.amount = qty.setScale(2, RoundingMode.DOWN)
                        if (b.editTextThird.isFocused) {
                            fragment.viewModel.setPercentValue(qty.toString())
                            fragment.viewModel
                            qty.toString()
                        }
                    } else {
                        b.editTextThird.setText("")
                    }
                    // Runs for zero and negative quantities too, so resultValue can become
                    // non-positive here, which makes branch 1 pin the slider to 0.
                    fragment.viewModel.resultValue = qty
                }
            }

            5 -> {
                val amt = value as String
                fragment.binding.textC0.text = amt
            }

            6 -> {
                val atr = value as BigDecimal
                // BigDecimal equals compares scale as well as value, so only a zero with scale 0
                // shows "---". A zero with another scale, such as 0.00, goes to the else branch
                // and prints "0.00".
                if (atr == BigDecimal.ZERO) {
                    fragment.binding.textJ0.text = "---"
                } else {
                    // Truncates to two places, e.g. 12.349 shows "12.34".
                    fragment.binding.textJ0.text = atr.setScale(2, RoundingMode.DOWN).toString()
                }
            }

            7 -> {
                val state = value as AuthState
                if (state is CompletedResult) {
                    // The ask container is visible only while the state is a CompletedResult and
                    // hidden for every other AuthState.
                    show(fragment.askDelegate.value as FrameLayout)
                } else {
                    hide(fragment.askDelegate.value as FrameLayout)
                }
            }

            8 -> {
                val qtyText = value as String
                // Acts only on input typed while editTextThird has focus, the counterpart of
                // branch 4, which only writes the field when it is unfocused.
                if (fragment.binding.editTextThird.hasFocus()) {
                    fragment.viewModel.quantityText = qtyText
                    fragment.viewModel.setPercentValue(qtyText)
                    fragment.viewModel
                    fragment.viewModel.displacement = false
                    // Text that does not parse counts as zero, so non-numeric, empty, zero or
                    // negative input leaves resultValue and amount unchanged.
                    if (isNotEmpty(qtyText) && (qtyText.toBigDecimalOrNull() ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0) {
                        val qty = if (qtyText.equals(".")) BigDecimal("0.") else BigDecimal(qtyText)
                        fragment.viewModel.resultValue = qty
                        fragment.amount = BigDecimal(qtyText).setScale(2, RoundingMode.DOWN)
                    }
                }
            }

            9 -> {
                val amounts = value as ArrayList<BigDecimal>
                val vm = fragment.viewModel
                // The slider position is the number of entries in the list, not any of the amounts
                // themselves.
                vm.sliderPosition.value = amounts.size

                vm.tradeState.updatePositionMarginTotal()
                vm.fetchMarketData()
                vm.updateAvailableBalance()
                vm.updateTotalCost()
                vm.tradeState.updatePositionMetrics()

                // Available balance becomes positionCalcMarginTotal plus orderMarginTotal, e.g. 30
                // + 20 = 50, and is left unchanged if either is null.
                val st = vm.tradeState
                val margin = st.positionCalcMarginTotal.value
                if (margin != null) {
                    val orderMargin = st.orderMarginTotal.value
                    if (orderMargin != null) {
                        st.availableBalance.value = margin.add(orderMargin)
                    }
                }
            }

            10 -> {
                val kind = value as OrderKind
                // Storing the mode first means the buy and sell branches (16 and 22) read this
                // kind when they choose between loadSymbolInfo and loadOrderBook.
                fragment.viewModel.priceMode.value = kind

                when (kind) {
                    // Only these three kinds are logged; any other OrderKind updates priceMode
                    // without an event.
                    NotificationStyleB.primary    -> logClickEvent(AnalyticsEvent.SelectLimitOrder.value, "")
                    NotificationStyleB.secondary  -> logClickEvent(AnalyticsEvent.SelectMarketOrder.value, "")
                    NotificationStyleB.tertiary   -> logClickEvent(AnalyticsEvent.SelectStopLimitOrder.value, "")
                }
            }

            11 -> {
                val parts = value as List<String>?
                if (parts != null) {
                    val b = fragment.binding
                    val vm = fragment.viewModel
                    // Only quotes for the current future's symbol are used, compared
                    // case-sensitively with parts[0], and only while isSubmitting is true. A null
                    // future never matches. The list needs at least four entries and entries 2 and
                    // 3 must parse as numbers.
                    if (vm.isSubmitting.value == true && fragment.future?.symbol.equals(parts[0], false)) {

                        val vm2 = fragment.viewModel
                        // The latest-price update runs on an IO-dispatcher scope of its own, not
                        // tied to the fragment or view model lifecycle, while the views below are
                        // updated on the calling thread.
                        CoroutineScope(Dispatchers.IO).launch(block = KLineLatestPriceUpdater(vm2))

                        val f = fragment.future
                        if (f != null) {
                            vm2.lastQuote = BigDecimal(parts[2])
                            vm2.lastBalance = BigDecimal(parts[3])

                            // The shown price is the average of the two quotes, e.g. 100.5 and
                            // 101.5 sum to 202.0 and halve to 101.0, before formatting with
                            // groupPrecision.
                            val mid = BigDecimal(parts[2]).add(BigDecimal(parts[3])).divide(BigDecimal(2))
                            val scaled = formatDecimal(f.groupPrecision, mid)

                            // Colour the mid price by comparing it with the previously shown one
                            val color = compareStatusColor(b.textE0.tag, scaled)
                            if (color != null) {
                                b.textE0.setTextColorResource(color.toInt())
                            }
                            b.textE0.text = scaled

                            // The asset value is derived from the already formatted mid price, so
                            // it uses the rounded figure, not the raw average.
                            val assetValue = fragment.viewModel.tradeState.formatAssetValue(f.symbol, BigDecimal(scaled), f.groupPrecision)
                            b.textF0.text = assetValue

                            // The tag is written only after compareStatusColor has read it, so the
                            // next update compares against this value. Writing it earlier would
                            // compare the price with itself.
                            b.textE0.tag = scaled

                            // Both quote fields get fixed colours and store their text in tag,
                            // unlike textE0, whose colour depends on the previous value.
                            val firstQuote = formatDecimal(f.groupPrecision, BigDecimal(parts[2]))

                            b.textU1.setTextColorResource(2131100724)

                            b.textU1.text = firstQuote
                            b.textU1.tag = firstQuote

                            val secondQuote = formatDecimal(f.groupPrecision, BigDecimal(parts[3]))

                            b.textS1.setTextColorResource(2131099766)

                            b.textS1.text = secondQuote
                            b.textS1.tag = secondQuote
                        }
                    }
                }
            }

            12 -> {
                val types = value as List<String>?
                if (types != null) {
                    val vm = fragment.viewModel
                    // Like branch 9, only the size of the list is stored.
                    vm.tabIndex.value = types.size

                    // The per-order margins are refreshed before their total so the total sums
                    // current values.
                    vm.tradeState.updateOrderMargins()
                    vm.tradeState.updateOrderMarginTotal()
                }
            }

            13 -> {
                val lev = value as Int
                // Shows the leverage with an X suffix, e.g. 20 becomes "20X".
                fragment.binding.textG0.text = lev.toString() + "X"
                fragment.viewModel.lastPriceText.value = lev.toString()
                fragment.refreshAmountInput()
            }

            14 -> {
                val candle = value as Candle?
                if (candle != null) {
                    val b = fragment.binding
                    // Candles are applied only when the chart already holds data and isSubmitting
                    // is true. Otherwise the candle is dropped.
                    if (!b.chartView.dataList.isEmpty() && fragment.viewModel.isSubmitting.value == true)
                        CoroutineScope(Dispatchers.Main).launch { KLineDataCollector(candle, b, null).invokeSuspend(Unit) }
                }
            }

            15 -> {
                val state = value as AuthState
                if (state is CompletedResult) {
                    show(fragment.bidDelegate.value as FrameLayout)
                } else {
                    hide(fragment.bidDelegate.value as FrameLayout)
                }
            }

            16 -> {
                val isBuy = value as Boolean
                // When the flag is false the stored preference is written before the order flow
                // continues. This branch differs from branch 22 only in passing "b" instead of
                // "s".
                if (!isBuy) {
                    V_2.C(fragment.viewModel.settings, "PREFS_FUTURE_DIALOG_ORDER_SHOWED", false)
                }

                // In the secondary price mode no price text is needed. In every other mode a blank
                // price field stops the flow with an error toast instead of calling loadOrderBook.
                if (fragment.viewModel.priceMode.value == NotificationStyleB.secondary) {
                    fragment.viewModel.loadSymbolInfo("b")
                } else {
                    val priceStr = fragment.binding.editTextFirst.text.toString().trim()
                    if (isNotEmpty(priceStr)) {
                        fragment.viewModel.loadOrderBook("b", priceStr)
                    } else {
                        fragment.viewModel.toastEvents.value = ToastMsg(fragment.localization.priceLimit, ToastType.Error)
                    }
                }
            }

            17 -> {
                if (value as Boolean) {
                    fragment.viewModel.viewModelScope.launch(
                        block = DerivativeModeFetcher(fragment.viewModel)
                    )
                }
            }

            18 -> {
                val order = value as FuturePlaceOrder?
                if (order != null) {
                    fragment.populateFutureDetails()

                    val vm = fragment.viewModel
                    // Clearing pendingOrder and errorNote after a handled order keeps the same
                    // order from being handled again if these holders re-emit.
                    vm.pendingOrder.value = null
                    vm.errorNote.value = null

                    fragment.selectTab(1)

                    fragment.binding.viewPager.setCurrentItem(1)
                    // The scroll is posted one second later on the main looper, giving the newly
                    // selected page time to show before ScrollToBottomTask runs.
                    Handler(Looper.getMainLooper()).postDelayed(ScrollToBottomTask(fragment, 1), 1000)

                    fragment.viewModel.placeholder.value = null
                }
            }

            19 -> {
                val order = value as FuturePlaceOrder?
                if (order != null) {
                    fragment.populateFutureDetails()

                    val vm = fragment.viewModel
                    vm.pendingOrder.value = null
                    vm.errorNote.value = null

                    // Mirrors branch 18 but selects tab and page 0 and clears timerEvents instead
                    // of placeholder.
                    fragment.selectTab(0)
                    fragment.binding.viewPager.setCurrentItem(0)
                    Handler(Looper.getMainLooper()).postDelayed(ScrollToBottomTask(fragment, 0), 1000)

                    fragment.viewModel.timerEvents.value = null
                }
            }

            20 -> {
                val text = value as String?
                if (text != null) {
                    // The literal text "null" is treated like an empty or missing value and shown
                    // as "--".
                    if (text.equals("null") || !isNotEmpty(text)) {
                        fragment.binding.textK0.text = "--"
                    } else {
                        fragment.binding.textK0.text = text
                    }
                } else {
                    fragment.binding.textK0.text = "--"
                }
            }

            21 -> {
                val text = value as String?
                if (text != null) {
                    if (text.equals("null") || !isNotEmpty(text)) {
                        fragment.binding.textO0.text = "/--"
                    } else {
                        // A slash is always prefixed, so "abc" shows "/abc" and missing values
                        // show "/--".
                        fragment.binding.textO0.text = "/$text"
                    }
                } else {
                    fragment.binding.textO0.text = "/--"
                }
            }

            22 -> {
                val isSell = value as Boolean
                if (!isSell) {
                    V_2.C(fragment.viewModel.settings, "PREFS_FUTURE_DIALOG_ORDER_SHOWED", false)
                }

                if (fragment.viewModel.priceMode.value == NotificationStyleB.secondary) {
                    fragment.viewModel.loadSymbolInfo("s")
                } else {
                    val priceStr = fragment.binding.editTextFirst.text.toString().trim()
                    if (isNotEmpty(priceStr)) {
                        fragment.viewModel.loadOrderBook("s", priceStr)
                    } else {
                        fragment.viewModel.toastEvents.value = ToastMsg(fragment.localization.priceLimit, ToastType.Error)
                    }
                }
            }

            23 -> {
                val cancelAllOrder = value as DerivativeOpenOrderCancelAll?
                if (cancelAllOrder != null) {
                    fragment.viewModel.viewModelScope.launch(
                        block = LoadListCoroutine(fragment.viewModel)
                    )
                    // The coroutine is launched in viewModelScope and selectedLeverageText is
                    // cleared at once, before that coroutine has necessarily run.
                    fragment.viewModel.selectedLeverageText.value = null
                }
            }

            24 -> {
                val volumes = value as ArrayList<Candle>?
                val b = fragment.binding
                // Launched on the fragment's lifecycle scope on the main dispatcher, so the
                // refresh is cancelled with the fragment's lifecycle. A null list is passed
                // through unchanged.
                fragment.lifecycle.coroutineScope.launch(
                    Dispatchers.Main,
                    block = EvdaVanRefresher(volumes, b, fragment)
                )
            }

            25 -> {
                val result = value as ResultState
                // Only an ErrorResult produces a toast; other result states are ignored here.
                if (result is ErrorResult) {
                    val vm = fragment.viewModel
                    vm.toastEvents.value = ToastMsg(fragment.localization.errorOccurred, ToastType.Error)
                }
            }

            26 -> {
                val pair = value as BigDecimal
                // The value is formatted with two decimals and a percent sign appended.
                val scaled = formatDecimal(2, pair) + "%"
                fragment.binding.textQ0.text = scaled
            }

            27 -> {
                val cancelOrder = value as FutureCancelOpenOrder?
                if (cancelOrder != null) {
                    fragment.viewModel.viewModelScope.launch(
                        block = FetchAndPostValueCoroutine(fragment.viewModel)
                    )
                    // As in branch 23, the holder is cleared right after launch rather than after
                    // the coroutine ends.
                    fragment.viewModel.selectedFuture.value = null
                }
            }

            28 -> {
                val symbols = value as PairsFutures
                val f = fragment.future
                if (f != null && fragment.viewModel.findFuture(f.symbol) != null) {
                    fragment.binding
                }
                // The update calls come before the sums below so that riskValue, positionPnlTotal,
                // positionMarginTotal and the other totals are refreshed before they are read.
                fragment.viewModel.updateAvailableBalance()
                fragment.viewModel.tradeState.updatePositionMetrics()
                fragment.viewModel.tradeState.updateOrderMargins()
                fragment.viewModel.tradeState.updateOrderMarginTotal()
                fragment.viewModel.fetchMarketData()
                fragment.viewModel.tradeState.updatePositionPnlTotal()

                val st = fragment.viewModel.tradeState
                val risk = st.riskValue.value
                if (risk != null) {
                    val pnl = st.positionPnlTotal.value
                    if (pnl != null) {
                        val avail = st.availableBalance.value
                        if (avail != null) {
                            // Wallet balance is risk + pnl + available, e.g. 40 + 10 + 50 = 100.
                            // It reads availableBalance before the sum at the end of this branch
                            // reassigns it.
                            st.walletBalance.value = risk.add(pnl).add(avail)
                        }
                    }
                }

                val st2 = fragment.viewModel.tradeState
                val margin = st2.positionMarginTotal.value
                if (margin != null) {
                    val pnl = st2.positionPnlTotal.value
                    if (pnl != null) {
                        val risk = st2.riskValue.value
                        if (risk != null) {
                            try {
                                // Equity ratio is 20% of margin over pnl + risk + margin, times
                                // 100. For example margin 50, pnl 10 and risk 40 give 10 / 100 =
                                // 0.1, stored as 10.
                                val numerator = margin.multiply(BigDecimal("0.2"))
                                val denominator = pnl.add(risk).add(margin)
                                // A zero denominator makes divide throw ArithmeticException, which
                                // is caught, so equityValue keeps its previous value.
                                val ratio = numerator.divide(denominator, 20, RoundingMode.HALF_EVEN)
                                st2.equityValue.value = ratio.multiply(BigDecimal(100))
                            } catch (_: ArithmeticException) {
                            }
                        }
                    }
                }

                fragment.viewModel.updateTotalCost()

                val st3 = fragment.viewModel.tradeState
                // Same sum as in branch 9, run after updateTotalCost so it uses the latest margin
                // totals.
                val first = st3.positionCalcMarginTotal.value
                if (first != null) {
                    val second = st3.orderMarginTotal.value
                    if (second != null) {
                        st3.availableBalance.value = first.add(second)
                    }
                }
            }

            else -> {
                val amountInput = value as String
                // Any caseId outside 0 to 28 lands here. While resultValue is positive it is
                // replaced by priceTotal when that is non-null, and the amount input is refreshed
                // either way.
                if (fragment.viewModel.resultValue.compareTo(BigDecimal.ZERO) > 0) {
                    val priceVal = fragment.viewModel.priceTotal.value
                    if (priceVal != null) {
                        fragment.viewModel.resultValue = priceVal
                    }
                    fragment.refreshAmountInput()
                }
            }
        }
    }
}
