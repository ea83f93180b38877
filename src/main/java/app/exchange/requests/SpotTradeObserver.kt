/*
 * Feeds values from the spot trading screen's view model into that screen's views, adapters and
 * fields. Each observer instance is bound to one kind number when it is built, and that number
 * decides how invoke casts and applies the value. The kinds share state on the fragment: order
 * lists and their counts, the selected pair, and the price and amount precisions. Kind 21 sets
 * those precisions from the pair data, and kinds 8 and 15 then read them to format numbers. The
 * private extensions at the end give the fragment's and binding's members the names this observer
 * uses.
 */
package app.exchange.requests

import android.content.Intent
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.OrderBookAskBid
import app.veldevio.exchange.models.Pairs
import app.veldevio.exchange.models.SlOrder
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.databinding.FragmentSpotTradeBinding
import adapters2.OpenOrderAdapter2
import adapters2.OpenOrderSpotAdapter
import adapters2.BidAskAdapter
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.login.LoginActivity
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment
import p2.AuthState
import p2.UnitValue as LoggedOut
import com.google.crypto.tink.shaded.protobuf.V_2
import ui.AnalyticsEvent
import ui.OrderKind
import ui.NotificationStyleB
import ui.StatusType
import ui.VerificationStep
import kotlinx.coroutines.launch
import logging.Logger
import app.support.DialogHelper as DialogUtils
import app.support.ViewStyler
import app.support.AppHelpers
import app.support.DialogHelper
import app.support.UiUtils
import analytics.AnalyticsTracker
import app.market.favorites.FieldSortComparator
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * Combined Event Observer class for SpotTradeFragment's ViewModel LiveData
 */
class SpotTradeObserver(val fragment: SpotTradeFragment, val kind: Int) : (Any?) -> Unit {

    /**
     * Each branch casts value to the type its kind expects, so a value of another type throws
     * ClassCastException; nullable casts are used only where a null value is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kinds 0 to 21 have their own branches; 22 and any higher or negative kind fall to the
        // else branch, which takes a list of open orders.
        when (kind) {
            // Turns the stop price text into a BigDecimal and rechecks whether submitting is
            // allowed. A lone "." becomes "0." and empty text becomes "0", both parsing to zero;
            // any other text reaches BigDecimal unchanged, so it must already be a decimal number.
            0 -> {
                var text = value as String
                if (text == ".") {
                    text = "0."
                } else if (text.isEmpty()) {
                    text = "0"
                }
                val viewModel = fragment.viewModel
                viewModel.stopPrice = BigDecimal(text)
                viewModel.updateSubmitEnabled()
            }
            1 -> {
                // The whole balance list is replaced, never merged, before the display is redrawn.
                val list = value as List<Nothing>
                fragment.balances.clear()
                fragment.balances.addAll(list)
                fragment.updateBalanceDisplay()
            }
            2 -> {
                // The key's default is true, so a missing preference counts as not yet shown and
                // the review request runs; afterwards the key is passed to V_2.C with false.
                if (fragment.viewModel.settings.prefs.getBoolean("REVIEW_PROMPT_SHOWN_SPOT", true)) {
                    AppHelpers.requestInAppReview(fragment.requireActivity())
                    V_2.C(fragment.viewModel.settings, "REVIEW_PROMPT_SHOWN_SPOT", false)
                }
            }
            3 -> {
                if (value as Boolean) {
                    ViewStyler.show(fragment.binding.tabProgressbar)
                } else {
                    ViewStyler.hide(fragment.binding.tabProgressbar)
                }
            }
            4 -> {
                // Upsert of a single stop-limit order. The id search keeps the last matching
                // index, a new id is appended at the end, an existing id is replaced while its
                // amount is above zero, and it is removed at zero or below. A null order changes
                // nothing, including the tab label.
                val order = value as SlOrder?
                if (order != null) {
                    var index = -1
                    fragment.stopLimitAdapter.items.forEachIndexed { i, item ->
                        if (order.id == item.id) {
                            index = i
                        }
                    }
                    // The append happens before notifyItemInserted, so size - 1 is the new row's
                    // position.
                    if (index == -1) {
                        fragment.stopLimitAdapter.items.add(order)
                        fragment.refreshOrderList()
                        fragment.stopLimitAdapter.notifyItemInserted(fragment.stopLimitAdapter.items.size - 1)
                    } else if (order.amount.toDouble() > 0.0) {
                        fragment.stopLimitAdapter.items[index] = order
                        fragment.stopLimitAdapter.notifyItemChanged(index)
                    } else {
                        fragment.stopLimitAdapter.items.removeAt(index)
                        fragment.stopLimitAdapter.notifyItemRemoved(index)
                        fragment.refreshOrderList()
                    }
                    // The tab label carries the count in brackets, for example three orders give
                    // the stop-limit text followed by "(3)", while zero shows the bare text.
                    fragment.stopLimitCount = fragment.stopLimitAdapter.items.size
                    if (fragment.stopLimitCount != 0) {
                        fragment.binding.stopLimitTab.setText("${fragment.localization.stopLimit}(${fragment.stopLimitCount})")
                    } else {
                        fragment.binding.stopLimitTab.setText(fragment.localization.stopLimit.toString())
                    }
                }
            }
            5 -> {
                val text = value as String
                fragment.binding.tvSellTotal.setText("\u2248" + text)
            }
            6 -> {
                // Re-applies a new localization to every label, hint and adapter, and rebuilds the
                // pair dialog with the fallback pair's symbol (empty if there is none). The
                // dialog's two callbacks use action ids 10 and 11.
                val localization = value as VeldevioLocalization
                fragment.localization = localization
                fragment.stopLimitAdapter.localization = localization
                fragment.openOrdersAdapter.localization = localization
                fragment.stopLimitAdapter.notifyDataSetChanged()
                fragment.openOrdersAdapter.notifyDataSetChanged()
                fragment.pairDialog = DialogUtils.createPairDialog(
                    fragment.requireActivity(), fragment.localization,
                    fragment.viewModel.spotState.findBtcSpotFallback()?.symbol ?: "",
                    SpotTradeCallback(fragment, 10), SpotTradeCallback(fragment, 11)
                )
                val binding = fragment.binding
                binding.tvBuy.setText(localization.buy)
                binding.tvSell.setText(localization.sell)
                binding.tvTitleSpottradeDesc3.setText(V_2.k(localization.price, "\n(", fragment.selectedSpot?.currency2, ")"))
                binding.tvTitleSpottradeDesc4.setText(V_2.k(localization.amount, "\n(", fragment.selectedSpot?.currency1, ")"))
                binding.triggerPriceInput.setHint(localization.triggerPrice)
                binding.priceInput.setHint(localization.price)
                binding.amountInput.setHint(localization.amount)
                binding.tvAvail2.setText(localization.cancelAllOrders)
                binding.totalInput.setHint(localization.total)
                binding.tvAvail5.setText(localization.availableBalance)
                binding.tvTitleSpottradeDesc.setText(localization.myOpenOrders)
                binding.checkBox.setText(localization.selectedPairOnly)
                binding.tvAvail4.setText(localization.viewTradeHistory)
                // The title follows the current order kind; a kind outside the three handled
                // values throws.
                val orderTypeText = when (fragment.viewModel.orderKind) {
                    NotificationStyleB.primary -> V_2.k(fragment.localization.openBy, " ", localization.limit, " ")
                    NotificationStyleB.secondary -> localization.market
                    NotificationStyleB.tertiary -> localization.stopLimit
                    else -> throw NoWhenBranchMatchedException()
                }
                binding.tvTitleSpotTrade.setText(orderTypeText)
                binding.tvShortTrade.setText(localization.insufficientBalanceAccount)
                binding.tvBuyAmount.setText(localization.riskWarningMsg)
                binding.tvSellAmount.setText(localization.riskWarning)
                fragment.updateLoginText()
                // Only a logged-in user is checked, and the dialog opens only when the user survey
                // step is among the pending ones; it then lists every pending step, including
                // email or KYC.
                if (fragment.viewModel.settings.isLoggedIn()) {
                    val userSurvey = VerificationStep.userSurvey
                    val steps = app.support.PermissionUtils.getPendingVerifications(arrayOf(VerificationStep.Email, VerificationStep.Kyc, userSurvey))
                    if (steps.contains(userSurvey)) {
                        DialogHelper.showSecurityVerificationDialog(fragment.requireActivity(), fragment.localization, steps)
                    }
                }
            }
            7 -> fragment.generalData = value as GeneralData
            8 -> {
                // Asks are kept in the order received, while bids are sorted with
                // FieldSortComparator(26) first. Each side is then cut to the fragment's row count
                // before replacing its adapter's rows.
                val orderBook = value as OrderBookAskBid
                val asks = orderBook.asks.take(fragment.asksCount)
                val bids = orderBook.bids.sortedWith(FieldSortComparator(26)).take(fragment.bidsCount)
                val askAdapter = fragment.adapterAsks
                askAdapter.items.clear()
                askAdapter.items.addAll(asks)
                askAdapter.notifyDataSetChanged()
                val bidAdapter = fragment.adapterBids
                bidAdapter.items.clear()
                bidAdapter.items.addAll(bids)
                bidAdapter.notifyDataSetChanged()
                val topAsks = orderBook.asks.take(1)
                // The best bid is taken after a separate sort with FieldSortComparator(27), not
                // from the list shown above.
                val topBids = orderBook.bids.sortedWith(FieldSortComparator(27)).take(1)
                val placeholder = "--"
                if (topAsks.isNotEmpty() && topBids.isNotEmpty()) {
                    val askPrice = topAsks.first().price
                    val bidPrice = topBids.first().price
                    val zero = BigDecimal.ZERO
                    // Mid price between the best ask and the best bid
                    val midPrice = if (askPrice != zero && bidPrice != zero) {
                        // divide with a rounding mode keeps the scale of the sum. For example
                        // 100.5 + 100.0 = 200.5 at scale 1, and 200.5 / 2 = 100.25, which rounds
                        // HALF_EVEN to 100.2. A zero on either side makes the mid price zero.
                        askPrice.add(bidPrice).divide(BigDecimal(2), RoundingMode.HALF_EVEN)
                    } else {
                        zero
                    }
                    // The trend is found by parsing the previously shown text and comparing it
                    // with the new mid price: higher and lower each get their own colour and icon,
                    // and an equal value leaves both unchanged. The first value after "--" sets no
                    // trend.
                    if (fragment.binding.midPriceText.text.toString() != "--") {
                        if (midPrice.compareTo(BigDecimal(fragment.binding.midPriceText.text.toString())) > 0) {
                            ViewStyler.setTextColorRes(fragment.binding.midPriceText, 2131100724)
                            fragment.binding.priceTrendIcon.setImageResource(2131231029)
                        } else if (midPrice.compareTo(BigDecimal(fragment.binding.midPriceText.text.toString())) < 0) {
                            ViewStyler.setTextColorRes(fragment.binding.midPriceText, 2131099766)
                            fragment.binding.priceTrendIcon.setImageResource(2131231028)
                        }
                    }
                    // A zero mid price is shown as "--" rather than as a formatted zero, which
                    // also makes the next update skip the trend check.
                    fragment.binding.midPriceText.setText(
                        if (midPrice.compareTo(zero) != 0) UiUtils.formatBigDecimal(fragment.pricePrecision, midPrice) else placeholder
                    )
                    val estimateView = fragment.binding.midPriceEstimate
                    val viewModel = fragment.viewModel
                    fragment.selectedSpot?.currency1
                    val currency = (fragment.selectedSpot?.currency2).toString()
                    val precision = fragment.pricePrecision
                    estimateView.setText("\u2248" + viewModel.spotState.formatSpotValue(currency, midPrice, precision))
                } else {
                    // With an empty side of the book there is no mid price, so the estimate is
                    // computed from zero at precision 0.
                    fragment.binding.midPriceText.setText("--")
                    val estimateView = fragment.binding.midPriceEstimate
                    val viewModel = fragment.viewModel
                    fragment.selectedSpot?.currency1
                    val currency = (fragment.selectedSpot?.currency2).toString()
                    estimateView.setText("\u2248" + viewModel.spotState.formatSpotValue(currency, BigDecimal.ZERO, 0))
                }
            }
            9 -> {
                // Upsert of a single open order, matched by id in the same way as the stop-limit
                // branch. The order stays while its q is above zero and is removed otherwise.
                val order = value as OpenOrder?
                if (order != null) {
                    var index = -1
                    fragment.openOrdersAdapter.items.forEachIndexed { i, item ->
                        if (order.id == item.id) {
                            index = i
                        }
                    }
                    if (index == -1) {
                        fragment.openOrdersAdapter.items.add(order)
                        fragment.refreshOrderList()
                        fragment.openOrdersAdapter.notifyItemInserted(fragment.openOrdersAdapter.items.size - 1)
                    } else if (order.q > 0.0) {
                        fragment.openOrdersAdapter.items[index] = order
                        // The change notification runs 50 ms later on the tab view's message
                        // queue, using the order's index at that time.
                        fragment.binding.limitOrderTab.postDelayed({
                            // The index is looked up again when the delayed task runs, because
                            // rows can be inserted or removed during the 50 ms; if the order is
                            // gone by then, no change is sent.
                            val current = fragment.openOrdersAdapter.items.indexOfLast { it.id == order.id }
                            if (current != -1) {
                                fragment.openOrdersAdapter.notifyItemChanged(current)
                            }
                        }, 50L)
                    } else {
                        fragment.openOrdersAdapter.items.removeAt(index)
                        fragment.openOrdersAdapter.notifyItemRemoved(index)
                        fragment.refreshOrderList()
                    }
                    fragment.limitOrderCount = fragment.openOrdersAdapter.items.size
                    if (fragment.limitOrderCount != 0) {
                        fragment.binding.limitOrderTab.setText("${fragment.localization.limitOrder}(${fragment.limitOrderCount})")
                    } else {
                        fragment.binding.limitOrderTab.setText(fragment.localization.limitOrder.toString())
                    }
                    Log.d("OpenOrderresponse", order.toString())
                }
            }
            10 -> {
                // The amount text is written only while the amount field has no focus, so values
                // arriving while the user types there are dropped. The cursor is put at the end of
                // the new text.
                val text = value as String
                val binding = fragment.binding
                if (!binding.amountInput.isFocused) {
                    Logger.tag("AmountValueObserved")
                    AnalyticsTracker.log()
                    val amountInput = binding.amountInput
                    amountInput.setText(text)
                    amountInput.setSelection(text.length)
                }
            }
            11 -> {
                // The login prompt is hidden for every result. Success shows a toast and resets
                // the form: trigger price, amount and total are emptied, the price goes back to
                // the fragment's quantityText, and the slider goes to 0. Error opens a message
                // dialog, and any other type throws.
                val msg = value as ToastMsg
                fragment.updateLoginVisibility(false)
                when (msg.type) {
                    ToastType.Success -> {
                        UiUtils.showToast(fragment.binding.root, msg.message, msg.type)
                        val binding = fragment.binding
                        binding.triggerPriceInput.setText("")
                        binding.priceInput.setText(fragment.quantityText)
                        binding.amountInput.setText("")
                        binding.totalInput.setText("")
                        binding.tabSeekbar.setProgress(0.0f)
                    }
                    ToastType.Error -> DialogUtils.showMessageDialog(
                        fragment.requireActivity(), "", msg.message, fragment.localization.ok, StatusType.Error
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                // Replaces the whole stop-limit list and count, then relabels the tab the same way
                // as the single-order branch.
                val list = value as List<SlOrder>
                Logger.tag("openOrderResponse")
                list.toString()
                AnalyticsTracker.log()
                fragment.stopLimitCount = list.size
                val orders = fragment.stopOrders
                orders.clear()
                orders.addAll(list)
                fragment.updateStopOrders()
                if (fragment.stopLimitCount != 0) {
                    fragment.binding.stopLimitTab.setText("${fragment.localization.stopLimit}(${fragment.stopLimitCount})")
                } else {
                    fragment.binding.stopLimitTab.setText(fragment.localization.stopLimit.toString())
                }
            }
            13 -> {
                // Only the logged-out state reacts: it logs the sign-in event and passes
                // LoginActivity to V_2.v; every other AuthState is ignored.
                val state = value as AuthState
                if (state is LoggedOut) {
                    AppHelpers.logEvent(AnalyticsEvent.SignIn.value, "")
                    V_2.v(fragment.requireContext(), LoginActivity::class.java, null)
                }
            }
            14 -> {
                val list = value as List<Coin>
                // Coins are kept on the fragment so kind 20 can look up the coin of the selected
                // pair.
                fragment.coins.clear()
                fragment.coins.addAll(list)
            }
            15 -> {
                // The total is written only while its field has no focus. A positive total is cut,
                // not rounded, to amount plus price decimals; for example with 4 and 2 decimals,
                // 12.3456789 becomes 12.345678. toPlainString keeps it out of exponent notation,
                // and zero or negative totals clear the field.
                val total = value as BigDecimal
                val binding = fragment.binding
                if (!binding.totalInput.isFocused) {
                    val compared = total.compareTo(BigDecimal.ZERO)
                    val totalInput = binding.totalInput
                    if (compared > 0) {
                        totalInput.setText(
                            total.setScale(fragment.amountPrecision + fragment.pricePrecision, RoundingMode.DOWN).toPlainString()
                        )
                        totalInput.setSelection(UiUtils.trimmedText(totalInput).length)
                    } else {
                        totalInput.setText("")
                    }
                }
            }
            16 -> {
                // Only true opens the pair dialog, and null or false do nothing. A
                // BadTokenException from show, thrown when the window can no longer take a dialog,
                // is caught and dropped. priceField is then set back to false whether or not the
                // dialog opened.
                val show = value as Boolean?
                if (show == true) {
                    try {
                        fragment.pairDialog?.show()
                    } catch (e: WindowManager.BadTokenException) {
                    }
                    fragment.viewModel.priceField.value = false
                }
            }
            17 -> {
                val orderKind = value as OrderKind
                // The view is updated before the analytics event; a kind outside the three handled
                // values throws after the view update has already run.
                fragment.updateOrderTypeView(orderKind)
                when (orderKind) {
                    NotificationStyleB.primary -> AppHelpers.logEvent(AnalyticsEvent.SelectLimitOrder.value, "")
                    NotificationStyleB.secondary -> AppHelpers.logEvent(AnalyticsEvent.SelectMarketOrder.value, "")
                    NotificationStyleB.tertiary -> AppHelpers.logEvent(AnalyticsEvent.SelectStopLimitOrder.value, "")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            18 -> {
                if (value as Boolean) {
                    // The confirmed sheet cancels every order of the shown tab, then reloads it:
                    // tab 0 the limit orders (FirstOrderTabRefresh), any other tab the stop-limit
                    // orders (SecondOrderTabRefresh).
                    if (fragment.tabIndex == 0) {
                        val viewModel = fragment.viewModel
                        // The reload is started inside the same coroutine after runAsync returns,
                        // so it follows the cancel request rather than running beside it.
                        viewModel.viewModelScope.launch { viewModel.runAsync(viewModel.tradeRepository.cancelAllOrders()); OpenOrdersRequest(viewModel)() }
                    } else {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch { viewModel.runAsync(viewModel.tradeRepository.cancelAllStopLossOrders()); SlOrdersRequest(viewModel)() }
                    }
                }
            }
            19 -> {
                // False stores false under PREFS_DIALOG_ORDER_SHOWED through V_2.C, while true
                // leaves the preference as it is. In both cases action 18 runs through
                // runIfLoggedIn.
                val showAgain = value as Boolean
                if (!showAgain) {
                    V_2.C(fragment.viewModel.settings, "PREFS_DIALOG_ORDER_SHOWED", false)
                }
                fragment.viewModel.runIfLoggedIn(SpotTradeCallback(fragment, 18))
            }
            20 -> {
                val intent = value as Intent
                // Fills the intent's "coin" extra. When spotState.shouldRefresh is true the coin
                // matching the pair's currency2 is used, otherwise the one matching currency1.
                // singleOrNull leaves the extra unset when no coin or more than one coin matches.
                val isBuy = fragment.viewModel.spotState.shouldRefresh
                val coins = fragment.coins
                if (isBuy) {
                    val coin = coins.singleOrNull { it.coin == fragment.selectedSpot?.currency2 }
                    if (coin != null) {
                        intent.putExtra("coin", coin)
                    }
                    return
                }
                val coin = coins.singleOrNull { it.coin == fragment.selectedSpot?.currency1 }
                if (coin != null) {
                    intent.putExtra("coin", coin)
                }
            }
            21 -> {
                val pairs = value as Pairs
                // basePrecision takes the USDT entry's bamount, or 8 when that is null.
                val usdtPrecision = pairs.uSDT.bamount
                fragment.basePrecision = usdtPrecision ?: 8
                val listedAt = fragment.selectedSpot?.listedAt
                val listedDate = if (listedAt != null) Date(listedAt.toLong()) else null
                val now = Date()
                // A pair that is not listed yet falls back to the default spot
                if ((listedDate?.compareTo(now) ?: 0) > 0) {
                    fragment.selectedSpot = fragment.viewModel.spotState.findBtcSpotFallback()
                }
                // The selected pair is always replaced by the first entry in the new data with the
                // same currency1, or with BTC when nothing was selected. If no entry matches,
                // selectedSpot becomes null, the display updates below are skipped and only the
                // balance display is refreshed.
                fragment.selectedSpot = pairs.spot.firstOrNull {
                    it.currency1 == (fragment.selectedSpot?.currency1 ?: "BTC")
                }
                val binding = fragment.binding
                val spot = fragment.selectedSpot
                if (spot != null) {
                    binding.tvBuyPrice.setText(UiUtils.formatPercentChange(spot.change))
                    // Amount decimals come from bamount and price decimals from groupPrecision.
                    // The same two numbers go to both order book adapters, so the book matches the
                    // mid price and total formatting.
                    fragment.amountPrecision = spot.bamount
                    fragment.pricePrecision = spot.groupPrecision
                    // A change above zero gets one colour and icon; zero and negative changes
                    // share the other pair.
                    val color = if (spot.change > 0.0) 2131100724 else 2131099766
                    ViewStyler.setTextColorRes(binding.tvBuyPrice, color)
                    val icon = if (spot.change > 0.0) 2131231066 else 2131231065
                    binding.img2.setImageResource(icon)
                    val askAdapter = fragment.adapterAsks
                    askAdapter.amountPrecision = spot.bamount
                    askAdapter.pricePrecision = spot.groupPrecision
                    val bidAdapter = fragment.adapterBids
                    bidAdapter.amountPrecision = spot.bamount
                    bidAdapter.pricePrecision = spot.groupPrecision
                }
                fragment.updateBalanceDisplay()
            }
            else -> {
                // Replaces the whole open order list and count, then relabels the limit tab; a
                // null list changes nothing.
                val list = value as List<OpenOrder>?
                if (list != null) {
                    fragment.limitOrderCount = list.size
                    val orders = fragment.openOrders
                    orders.clear()
                    orders.addAll(list)
                    fragment.updateOpenOrders()
                    if (fragment.limitOrderCount != 0) {
                        fragment.binding.limitOrderTab.setText("${fragment.localization.limitOrder}(${fragment.limitOrderCount})")
                    } else {
                        fragment.binding.limitOrderTab.setText(fragment.localization.limitOrder.toString())
                    }
                }
            }
        }
    }
}

/** The three order callbacks of the screen (pair dialog 10 and 11, placing the order 18) as a Kotlin function. */
private fun SpotTradeCallback(fragment: SpotTradeFragment, id: Int): () -> Unit = { SpotTradeAction(fragment, id).invoke() }

// Screen members under the names this observer reads them by.
private var SpotTradeFragment.selectedSpot: Spot?
    get() = spot
    set(value) { spot = value }
/**
 * Stop-limit orders live in adapterStop and open (limit) orders in adapterLimit; the upsert
 * branches edit these adapters' lists directly.
 */
private val SpotTradeFragment.stopLimitAdapter get() = adapterStop
private val SpotTradeFragment.openOrdersAdapter get() = adapterLimit
/**
 * Both adapter types expose their backing orders list, so adding or removing here changes what the
 * adapter draws. A notify call is needed afterwards for the change to be shown.
 */
private val OpenOrderAdapter2.items get() = orders
private val OpenOrderSpotAdapter.items get() = orders
/** The order list tabs: open (limit) orders first, stop-limit orders second. */
private val FragmentSpotTradeBinding.limitOrderTab get() = tvTitleSpottradeDesc1
private val FragmentSpotTradeBinding.stopLimitTab get() = tvTitleSpottradeDesc2
/** The mid price between the book's sides, its trend arrow and its fiat estimate. */
private val FragmentSpotTradeBinding.midPriceText get() = tvSellPrice
/**
 * The trend icon and the fiat estimate are updated only by the order book branch.
 */
private val FragmentSpotTradeBinding.priceTrendIcon get() = imgInfo8
private val FragmentSpotTradeBinding.midPriceEstimate get() = tvBuyTotal
/** The order form's inputs: trigger price, limit price, amount and total. */
private val FragmentSpotTradeBinding.triggerPriceInput get() = etSellPrice
private val FragmentSpotTradeBinding.priceInput get() = etBuyPrice
/**
 * The amount and total inputs are written only while they have no focus; trigger price and price
 * are set on success and on localization.
 */
private val FragmentSpotTradeBinding.amountInput get() = etSellTotal
private val FragmentSpotTradeBinding.totalInput get() = etBuyTotal
/** Price decimals (the pair's groupPrecision) and amount decimals (its bamount). */
private var SpotTradeFragment.pricePrecision: Int
    get() = decimalPlaces
    set(value) { decimalPlaces = value }
/**
 * Read together with pricePrecision as the scale for the total, so changing either one changes how
 * many decimals the total keeps.
 */
private var SpotTradeFragment.amountPrecision: Int
    get() = quotePrecision
    set(value) { quotePrecision = value }
/** After a row is added or removed the empty state of the shown order tab is worked out again. */
private fun SpotTradeFragment.refreshOrderList() = updateEmptyState()
/** The order book rows' amount and price decimals. */
private var BidAskAdapter.amountPrecision: Int
    get() = valueScale
    set(value) { valueScale = value }
/**
 * Set by the pair data branch together with amountPrecision, from the same spot's groupPrecision
 * and bamount.
 */
private var BidAskAdapter.pricePrecision: Int
    get() = priceScale
    set(value) { priceScale = value }
