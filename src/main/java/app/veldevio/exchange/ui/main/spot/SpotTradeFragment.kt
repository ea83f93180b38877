/*
 * Runs a spot trading screen: an order form for two sides (orderSide 0 and 1) and three order
 * kinds, an order book split into asks and bids, and tabs listing open and stop-limit orders. Form
 * state lives in a SpotTradingViewModel shared with the grandparent fragment. The fragment writes
 * side, kind, prices and amount into it and reacts to its LiveData through small handler objects
 * built with this fragment and an index. onViewCreated loads fonts, picks the side, wires
 * listeners and adapters, and registers observers for the view's lifetime. onResume clears the
 * order lists, launches requests in the view model's scope and registers five more observers,
 * which onPause removes again.
 */
package app.veldevio.exchange.ui.main.spot

import analytics.AnalyticsTracker
import delegates.AutoClearedValue
import app.exchange.market.BaseHiltFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import listeners.CheckChangeHandler
import derivatives.AmountPercentListener
import derivatives.ClickHandler
import logging.Logger2
import signup.ObserverFunctionAdapter
import ui.OrderBookStyles
import ui.NotificationStyleB
import ui.OrderKind
import ui.OrderBookStyle
import app.exchange.requests.OpenOrdersRequest
import app.exchange.requests.OrderBookRequest
import app.exchange.requests.SlOrdersRequest
import app.exchange.requests.SpotBalanceRequest
import app.exchange.requests.SpotTradeAction
import app.exchange.requests.SpotTradeAction2
import app.exchange.requests.SpotTradeClickListener
import app.exchange.requests.SpotTradeObserver
import app.exchange.requests.SpotTradeOrderHandler
import app.exchange.requests.SpotTradeScrollListener
import app.exchange.requests.SpotTradeTextSetter
import app.exchange.requests.SpotTradeUpdater
import app.exchange.requests.SpotTradingViewModel
import app.support.addTextWatcher
import app.support.disableChangeAnimations
import app.support.formatDecimal
import app.support.gone
import app.support.reportException
import app.support.setClickAction
import app.support.setRoundedBackground
import app.support.setTextColorResource
import app.support.toScaledDecimal
import app.support.withTry
import app.support.show
import app.veldevio.exchange.R
import adapters2.BidAskAdapter
import adapters2.OpenOrderSpotAdapter
import adapters2.OpenOrderAdapter2
import app.veldevio.exchange.databinding.FragmentSpotTradeBinding
import app.veldevio.exchange.indicatorseekbar.OnSeekChangeListener
import app.veldevio.exchange.models.BidsAsks
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.SlOrder
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.splash.SplashActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.ArrayList
import androidx.appcompat.app.AlertDialog

/**
 * Its fields hold per-view state: the selected pair, fonts, precisions, and the order lists that
 * updateOpenOrders and updateStopOrders filter into the two order adapters.
 */
class SpotTradeFragment : BaseHiltFragment(10) {

    /** Opens screens for a result (the passcode screen before buy crypto). */
    @JvmField
    val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    /** The session settings Hilt injects (BaseHiltFragment's injection writes them). */
    @JvmField
    var securePrefs: ui.SecurePrefs? = null
    /**
     * Checked at the end of onResume. While it is still null there, the activity stack is finished
     * and the splash screen is started.
     */
    var generalData: GeneralData? = null
    /**
     * The selected pair. onViewCreated takes it from findBtcSpotFallback and onResume from
     * findBtcSpot. Its symbol filters the order lists, currency1 and currency2 choose the balance
     * shown, and last prices a market order.
     */
    @JvmField var spot: Spot? = null
    @JvmField var refreshRequested = false
    /**
     * 0 selects the open-orders tab and 1 the stop-limit tab. updateEmptyState changes nothing for
     * any other value.
     */
    @JvmField var tabIndex = 0
    var dialog: AlertDialog? = null
    /**
     * All three fonts are loaded at the start of onViewCreated, before showLimitTab or
     * showMarketTab assigns them to the side and tab labels.
     */
    @JvmField var activeTypeface: Typeface? = null
    var inactiveTypeface: Typeface? = null
    @JvmField var headerTypeface: Typeface? = null
    var cachedScrollY = 0
    var cachedHeight = 0
    var orderBookStyle: OrderBookStyle? = null

    /**
     * CreateMethod.BIND binds to the fragment's existing view, so the binding can be read only
     * while that view exists, from onViewCreated on.
     */
    val binding by viewBinding(FragmentSpotTradeBinding::class.java, CreateMethod.BIND)
    /**
     * Supplies the form titles, hints and submit-button labels. Until another instance is
     * assigned, these come from a default-constructed one.
     */
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    /**
     * The owner is the parent of the parent fragment, so every fragment under that grandparent
     * shares this instance. Attaching this fragment less than two levels deep makes
     * requireParentFragment throw.
     */
    val viewModel by viewModels<SpotTradingViewModel>({ requireParentFragment().requireParentFragment() })

    /**
     * Asks are shown in tabRecyclerview2 with a reversed layout manager, so the first ask sits at
     * the bottom of that list. Both book adapters are assigned in onViewCreated.
     */
    var adapterBids: BidAskAdapter by AutoClearedValue(this)
    var adapterAsks: BidAskAdapter by AutoClearedValue(this)

    /**
     * Holds at most six open orders and six stop-limit orders, because updateOpenOrders and
     * updateStopOrders cut their lists with take(6).
     */
    var adapterLimit: OpenOrderSpotAdapter by AutoClearedValue(this)
    var adapterStop: OpenOrderAdapter2 by AutoClearedValue(this)

    /**
     * Looked up with singleOrNull in updateBalanceDisplay. No match, or two entries for the same
     * currency, both give null, and the display falls back to zero.
     */
    val balances = ArrayList<SpotBalance>()
    /**
     * onResume clears openOrders and stopOrders before new requests are launched, so orders from
     * an earlier pair are not shown again.
     */
    val openOrders = ArrayList<OpenOrder>()
    val stopOrders = ArrayList<SlOrder>()
    val historyOrders = ArrayList<OpenOrder>()

    @JvmField var orderType: OrderBookStyle = OrderBookStyles.secondary
    /**
     * Set by updateBalanceDisplay and copied into viewModel.minimumTotal each time, including when
     * it is zero.
     */
    @JvmField var availableAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Both counts choose how many of the ten placeholder rows each book list gets in
     * onViewCreated. A value above 10 still yields 10 rows.
     */
    @JvmField var asksCount = 5
    @JvmField var bidsCount = 5
    /**
     * basePrecision scales the currency2 balance (side 0) and quotePrecision scales the currency1
     * balance (side 1), both in updateBalanceDisplay.
     */
    @JvmField var basePrecision = 8
    @JvmField var quotePrecision = 8
    var decimalPlaces = 2
    @JvmField var quantityText = ""
    /** The pair confirmation dialog, built when the localization arrives. */
    var pairDialog: android.app.Dialog? = null
    /** The coins (for the deposit screen) and the counts shown on the open and stop-limit order tabs. */
    val coins = ArrayList<app.veldevio.exchange.models.Coin>()
    var limitOrderCount = 0
    var stopLimitCount = 0

    /**
     * The four watchers are kept for etSellPrice, etBuyPrice, etSellTotal and etBuyTotal, in that
     * order, as onViewCreated adds them.
     */
    private var textWatcher1: TextWatcher by AutoClearedValue(this)
    private var textWatcher2: TextWatcher by AutoClearedValue(this)
    private var textWatcher3: TextWatcher by AutoClearedValue(this)
    private var textWatcher4: TextWatcher by AutoClearedValue(this)
    /**
     * Keeps the percent slider's listener and the scroll listener set in onViewCreated.
     */
    private var seekChangeListener: OnSeekChangeListener by AutoClearedValue(this)
    private var scrollChangeListener: NestedScrollView.OnScrollChangeListener by AutoClearedValue(this)

    /**
     * Created on first use. onResume and updateOpenOrders cast it to FrameLayout, so any other
     * type would throw ClassCastException there.
     */
    private val loadingOverlay by lazy(SpotTradeAction(this, 14))

    /** Runs action after the current layout pass (posted to the view's queue). */
    fun runDeferred(action: () -> Any?) {
        // When the fragment has no view, view is null and the action is dropped without running.
        view?.post { action() }
    }

    fun clearInputFocus() {
        binding.run {
            etSellPrice.clearFocus()
            etBuyPrice.clearFocus()
            etSellTotal.clearFocus()
            etBuyTotal.clearFocus()
        }
    }

    /**
     * On the current tab, an empty adapter shows the empty-state card and hides tvAvail2 and that
     * tab's list. A non-empty adapter does the opposite. The other tab's list is left as it is.
     */
    fun updateEmptyState() {
        binding.run {
            if (tabIndex == 0) {
                if (adapterLimit.orders.isNotEmpty()) tvAvail2.show() else tvAvail2.gone()
                if (adapterLimit.orders.isEmpty()) cardView.show() else cardView.gone()
                if (adapterLimit.orders.isNotEmpty()) tabRecyclerview3.show() else tabRecyclerview3.gone()
            } else if (tabIndex == 1) {
                if (adapterStop.orders.isNotEmpty()) tvAvail2.show() else tvAvail2.gone()
                if (adapterStop.orders.isEmpty()) cardView.show() else cardView.gone()
                if (adapterStop.orders.isNotEmpty()) tabRecyclerview4.show() else tabRecyclerview4.gone()
            }
            // Asks for a new layout pass after the visibility changes above.
            rootView.requestLayout()
        }
    }

    /**
     * Example: ten open orders, three of them for spot's symbol. With the checkbox ticked, the
     * adapter gets those three. Unticked, it gets the first six. When spot is null, the filter
     * keeps only orders whose symbol is also null.
     */
    fun updateOpenOrders() {
        var list: List<OpenOrder> = openOrders
        if (binding.checkBox.isChecked) {
            list = list.filter { it.symbol == spot?.symbol }
        }
        adapterLimit.run {
            val newOrders = list.take(6)
            // The adapter's own list is cleared and refilled rather than replaced, then redrawn in
            // full with notifyDataSetChanged.
            orders.clear()
            orders.addAll(newOrders)
            notifyDataSetChanged()
        }
        updateEmptyState()
        (loadingOverlay as FrameLayout).gone()
    }

    /**
     * Works like updateOpenOrders for stop-limit orders and the stop tab, but leaves the loading
     * overlay untouched.
     */
    fun updateStopOrders() {
        var list: List<SlOrder> = stopOrders
        if (binding.checkBox.isChecked) {
            list = list.filter { it.symbol == spot?.symbol }
        }
        adapterStop.run {
            val newOrders = list.take(6)
            orders.clear()
            orders.addAll(newOrders)
            notifyDataSetChanged()
        }
        updateEmptyState()
    }

    /**
     * shouldRefresh true (side 0, set by showLimitTab) shows the currency2 balance at
     * basePrecision. false (side 1, set by showMarketTab) shows the currency1 balance at
     * quotePrecision. With no single matching balance, both the text and availableAmount become
     * zero.
     */
    fun updateBalanceDisplay() {
        binding.run {
            if (viewModel.spotState.shouldRefresh) {
                val balance = balances.singleOrNull { it.currency == spot?.currency2 }
                if (balance != null) {
                    availableAmount = toScaledDecimal(basePrecision, balance.amount)
                    tvAvail1.text = formatDecimal(basePrecision, balance.amount)
                } else {
                    availableAmount = BigDecimal.ZERO
                    tvAvail1.text = formatDecimal(basePrecision, availableAmount)
                }
                tvAvailUsdt.text = spot?.currency2
            } else {
                // The "BTC" fallback applies only to this lookup. tvAvailUsdt below still shows
                // currency1, which is null when spot is null.
                val balance = balances.singleOrNull { it.currency == (spot?.currency1 ?: "BTC") }
                if (balance != null) {
                    availableAmount = toScaledDecimal(quotePrecision, balance.amount)
                    tvAvail1.text = formatDecimal(quotePrecision, toScaledDecimal(quotePrecision, balance.amount))
                } else {
                    availableAmount = BigDecimal.ZERO
                    tvAvail1.text = formatDecimal(quotePrecision, availableAmount)
                }
                tvAvailUsdt.text = spot?.currency1
            }
        }
        viewModel.minimumTotal = availableAmount
    }

    /** The order book's two lists, under the names the depth-count action refreshes them by. */
    val adapterAsks2: BidAskAdapter get() = adapterAsks
    val adapterBids2: BidAskAdapter get() = adapterBids

    /**
     * Selects side 0. shouldRefresh and orderSide are written before updateLoginText,
     * updateOrderTypeView and updateBalanceDisplay run, because those three read them to choose
     * labels and the balance currency.
     */
    fun showLimitTab() {
        binding.run {
            view8.gone()
            tvSell.setTextColorResource(R.color.text_color_white)
            tvSell.typeface = activeTypeface
        }
        viewModel.run {
            // Lets updateBalanceDisplay take the currency2 branch, and onViewCreated restore this
            // side on the next view creation.
            spotState.shouldRefresh = true
            orderSide = 0
            stopPrice = BigDecimal.ZERO
            price = BigDecimal.ZERO
            amount = BigDecimal.ZERO
            // Run after the three amounts are zeroed, so the submit state is computed from cleared
            // values.
            updateSubmitEnabled()
        }
        binding.run {
            tvBuy.setTextColorResource(R.color.buyUi)
            view3.show()
            tvBuy.typeface = inactiveTypeface
            // Paints the submit button in the buy colour (radius 50). showMarketTab paints it in
            // the sell colour.
            tvOpenLong.setRoundedBackground(R.color.buyUi, R.color.buyUi, 50)
            etSellTotal.setText("0")
        }
        // updateOrderTypeView re-applies the current kind for the new side. For a market order, it
        // decides which amount row is visible from orderSide.
        updateLoginText()
        updateOrderTypeView(viewModel.orderKind)
        updateBalanceDisplay()
    }

    /** The buy side (side 0), as the Java actions select it. */
    fun selectBuyTab() = showLimitTab()

    /** The open (limit) orders list, as the Java actions select it from its tab (the stop-limit tab's twin). */
    fun selectSellTab() = resetTabState()

    /**
     * Selects the open-orders tab. It must run after adapterLimit and adapterStop are assigned,
     * because updateEmptyState reads both.
     */
    fun resetTabState() {
        tabIndex = 0
        binding.run {
            viewEnd1.gone()
            tvTitleSpottradeDesc2.setTextColorResource(R.color.text_color_white)
            tvTitleSpottradeDesc2.typeface = activeTypeface
            // INVISIBLE hides the stop-limit list but, unlike gone(), keeps its layout space. The
            // open-orders list's visibility is then set by updateEmptyState.
            tabRecyclerview4.visibility = View.INVISIBLE
            view9.show()
            tvTitleSpottradeDesc1.setTextColorResource(R.color.gray)
            tvTitleSpottradeDesc1.typeface = headerTypeface
        }
        updateEmptyState()
    }

    /**
     * Each branch zeroes stopPrice, price (the market branch: the last price) and amount before
     * updateSubmitEnabled, so the submit state matches the cleared inputs. Any OrderKind other
     * than these three values throws.
     */
    fun updateOrderTypeView(orderKind: OrderKind) {
        when (orderKind) {
            // Limit: the price row rl7 and both amount rows rl1 and rl8 are shown, the stop row
            // rl9 is hidden, and etSellTotal's IME action is NEXT.
            NotificationStyleB.primary -> {
                viewModel.run {
                    this.orderKind = NotificationStyleB.primary
                    stopPrice = BigDecimal.ZERO
                    price = BigDecimal.ZERO
                    amount = BigDecimal.ZERO
                    updateSubmitEnabled()
                }
                binding.run {
                    tvTitleSpotTrade.text = localization.openByLimit
                    tvAvail3.text = spot?.currency2
                    rl9.gone()
                    rl7.show()
                    etBuyPrice.hint = localization.price
                    imgInfo9.show()
                    rl1.show()
                    etSellTotal.setText("")
                    etSellTotal.imeOptions = EditorInfo.IME_ACTION_NEXT
                    rl8.show()
                    etBuyTotal.setText("")
                    tv1.gone()
                }
            }

            // Market: the price row and its info icon are hidden. Which amount row stays visible
            // depends on orderSide.
            NotificationStyleB.secondary -> {
                viewModel.run {
                    this.orderKind = NotificationStyleB.secondary
                    stopPrice = BigDecimal.ZERO
                    // A market order is valued at the pair's last price.
                    price = spot?.last ?: BigDecimal.ZERO
                    amount = BigDecimal.ZERO
                    updateSubmitEnabled()
                }
                binding.run {
                    tvTitleSpotTrade.text = localization.openByMarket
                    tvAvail3.text = spot?.currency2
                    rl9.gone()
                    rl7.gone()
                    imgInfo9.gone()

                    // For a side-0 market order, rl1 is hidden and etSellTotal keeps the
                    // "0" set by the tab switch. For the other side, rl1 is the last
                    // visible input, so its IME action becomes DONE.
                    if (viewModel.orderSide == 0) {
                        rl1.gone()
                        rl8.show()
                        etBuyTotal.setText("")
                        etSellTotal.imeOptions = EditorInfo.IME_ACTION_NEXT
                    } else {
                        rl1.show()
                        etSellTotal.setText("")
                        etSellTotal.imeOptions = EditorInfo.IME_ACTION_DONE
                        rl8.gone()
                    }
                    tv1.show()
                }
            }

            // Stop-limit: like limit, but rl9 is also shown and etSellPrice is cleared.
            NotificationStyleB.tertiary -> {
                viewModel.run {
                    this.orderKind = NotificationStyleB.tertiary
                    stopPrice = BigDecimal.ZERO
                    price = BigDecimal.ZERO
                    amount = BigDecimal.ZERO
                    updateSubmitEnabled()
                }
                binding.run {
                    tvTitleSpotTrade.text = localization.openByStopLimit
                    tvAvail3.text = spot?.currency2
                    rl9.show()
                    etSellPrice.setText("")
                    rl7.show()
                    etBuyPrice.hint = localization.price
                    imgInfo9.show()
                    rl1.show()
                    etSellTotal.setText("")
                    etSellTotal.imeOptions = EditorInfo.IME_ACTION_NEXT
                    rl8.show()
                    etBuyTotal.setText("")
                    tv1.gone()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // The percent slider goes back to 0 after every kind change, so it matches the zeroed
        // amount.
        binding.tabSeekbar.setProgress(0.0f)
    }

    /**
     * The three values are nulled before the observers are removed. The observers onResume
     * registers then receive null first instead of the previous value.
     */
    override fun onPause() {
        super.onPause()
        viewModel.spotState.run {
            marginLive.value = null
            futuresPriceLive.value = null
            tradeState.value = null
        }
        // These are exactly the five LiveData that onResume observes. Each resume registers a new
        // observer object, so without this removal they would pile up on every pause and resume.
        viewModel.spotState.futuresPriceLive.removeObservers(viewLifecycleOwner)
        viewModel.spotState.marginLive.removeObservers(viewLifecycleOwner)
        viewModel.spotState.pairsLive.removeObservers(viewLifecycleOwner)
        viewModel.spotState.tradeState.removeObservers(viewLifecycleOwner)
        viewModel.spotState.depositState.removeObservers(viewLifecycleOwner)
    }

    /**
     * Shows the loading overlay and empties both order lists and adapters. Until new data arrives,
     * no stale orders are shown.
     */
    override fun onResume() {
        super.onResume()
        (loadingOverlay as FrameLayout).show()

        stopOrders.clear()
        openOrders.clear()
        adapterLimit.orders.clear()
        adapterLimit.notifyDataSetChanged()
        adapterStop.orders.clear()
        adapterStop.notifyDataSetChanged()
        Logger2.debug("onResume")
        generalData.toString()
        AnalyticsTracker.trackPageViewFirebase()

        // When no pair is found, spot stays null and the order book and order requests are
        // skipped. The balance request and the observers below still run.
        val currentSpot = viewModel.spotState.findBtcSpot()
        spot = currentSpot
        if (currentSpot != null) {
            withTry { SpotTradeAction(this, 8).invoke() }
            val symbol = currentSpot.symbol
            // Each request runs in its own coroutine in viewModelScope, which belongs to the
            // shared view model, so it keeps running after this fragment pauses.
            viewModel.viewModelScope.launch {
                OrderBookRequest(viewModel, symbol)()
            }
            // Open and stop-limit orders are requested only for a logged-in session, each in a
            // separate coroutine.
            if (viewModel.settings.isLoggedIn()) {
                viewModel.viewModelScope.launch {
                    OpenOrdersRequest(viewModel)()
                }
                viewModel.viewModelScope.launch {
                    SlOrdersRequest(viewModel)()
                }
            }
        }
        withTry { SpotTradeAction(this, 19).invoke() }
        // For these registrations, an IllegalStateException is only tracked. Any other Throwable
        // is reported and logged, then tracked. Neither is rethrown, so onResume continues.
        try {
            viewModel.spotState.pairsLive.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 21)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        try {
            viewModel.spotState.tradeState.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 22)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        try {
            viewModel.spotState.depositState.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 12)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        // These two registrations have no try block, so an exception here leaves onResume.
        viewModel.spotState.futuresPriceLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 9)),
        )
        viewModel.spotState.marginLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 4)),
        )
        binding.rl3.gone()
        // The balance request is launched on every resume, whether or not a pair or a login is
        // present.
        viewModel.viewModelScope.launch {
            SpotBalanceRequest(viewModel)()
        }
        // Without general data the app restarts from the splash screen.
        if (generalData == null) {
            val activity = requireActivity()
            // A negative request code means no result is delivered back. finishAffinity then
            // closes this activity and those below it in the task with the same affinity.
            activity.startActivityForResult(Intent(activity, SplashActivity::class.java), -1, null)
            activity.finishAffinity()
        }
    }

    /**
     * Runs once per view. The fonts and spot are set before the side is chosen, because the side
     * methods use both. Adapters come before resetTabState, and every observer is tied to
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activeTypeface = ResourcesCompat.getFont(requireContext(), R.font.playflight_medium)
        inactiveTypeface = ResourcesCompat.getFont(requireContext(), R.font.playflight_demi_bold)
        headerTypeface = ResourcesCompat.getFont(requireContext(), R.font.playflight_bold)
        spot = viewModel.spotState.findBtcSpotFallback()
        // shouldRefresh lives in the shared state, so the side chosen before a view was recreated
        // is restored here.
        if (viewModel.spotState.shouldRefresh) {
            showLimitTab()
        } else {
            showMarketTab()
        }

        // Watchers are attached only after the side methods have run, so the setText calls made
        // during that first setup do not reach them.
        textWatcher1 = binding.etSellPrice.addTextWatcher(SpotTradeObserver(this, 0))
        textWatcher2 = binding.etBuyPrice.addTextWatcher(SpotTradeUpdater(this, binding, 0))
        textWatcher3 = binding.etSellTotal.addTextWatcher(SpotTradeUpdater(binding, this, 1))
        textWatcher4 = binding.etBuyTotal.addTextWatcher(SpotTradeUpdater(binding, this, 2))

        // The slider listener is stored in an auto-cleared property before it is set on
        // tabSeekbar.
        seekChangeListener = AmountPercentListener(this, 2)
        binding.tabSeekbar.setOnSeekChangeListener(seekChangeListener)
        // Login state is read once per view creation. Logging in later does not show rl6
        // until the view is recreated.
        if (viewModel.settings.isLoggedIn()) binding.rl6.show() else binding.rl6.gone()

        val scrollListener = SpotTradeScrollListener(this)
        // Adapts the five-argument NestedScrollView callback to the listener, which only needs the
        // scrolled view.
        scrollChangeListener = NestedScrollView.OnScrollChangeListener { v, _, _, _, _ -> scrollListener.onScrollChanged(v) }
        binding.scrollView.setOnScrollChangeListener(scrollChangeListener)

        binding.run {
            // Rounded backgrounds for the input and action rows. The last number is the corner
            // radius passed to setRoundedBackground. rl3 uses the two-colour form without it.
            rl9.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 24)
            rl3.setRoundedBackground(R.color.grey_drawable_transparent, R.color.grey_drawable_transparent)
            rl7.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 24)
            rl1.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 24)
            rl8.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 24)
            rl2.setRoundedBackground(R.color.grey_drawable_light, R.color.gradient_start_color, 24)
            rl4.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 16)
        }

        setClickAction(SpotTradeAction(this, 0), binding.tvBuy)
        setClickAction(SpotTradeAction(this, 6), binding.tvSell)
        setClickAction(SpotTradeAction(this, 7), binding.rl5)
        binding.imgInfo2.setOnClickListener(SpotTradeClickListener(binding, this, 0))
        binding.imgInfo3.setOnClickListener(SpotTradeClickListener(binding, this, 1))
        binding.imgInfo4.setOnClickListener(SpotTradeClickListener(binding, this, 2))
        binding.imgInfo5.setOnClickListener(SpotTradeClickListener(binding, this, 3))
        binding.imgInfo6.setOnClickListener(SpotTradeClickListener(binding, this, 4))
        binding.imgInfo7.setOnClickListener(SpotTradeClickListener(binding, this, 5))
        setClickAction(SpotTradeAction2(this, binding, 1), binding.rl4)
        setClickAction(SpotTradeAction(this, 1), binding.tvTitleSpottradeDesc1)
        setClickAction(SpotTradeAction(this, 2), binding.tvTitleSpottradeDesc2)
        setClickAction(SpotTradeAction(this, 3), binding.tvAvail2)
        setClickAction(SpotTradeAction2(this, binding, 0), binding.tvOpenLong)
        setClickAction(SpotTradeAction(this, 4), binding.img1)
        setClickAction(SpotTradeAction(this, 5), binding.tvAvail4)
        binding.checkBox.setOnCheckedChangeListener(CheckChangeHandler(this, 8))
        binding.cardView.setOnClickListener(ClickHandler(this, 13))
        // This call runs after the watchers are attached, so its setText calls now reach them.
        // That is unlike the earlier call inside showLimitTab or showMarketTab.
        updateOrderTypeView(viewModel.orderKind)

        // reverseLayout is true, so the asks list fills from the bottom upward. The bids list
        // below fills top-down.
        val asksManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            true,
        )
        // Tapping a book row passes that row to SpotTradeTextSetter with 1 for asks and 0 for
        // bids. Stable ids let the list keep rows matched when it is redrawn.
        adapterAsks = BidAskAdapter(R.color.sellUi) { SpotTradeTextSetter(binding, 1).invoke(it) }
        adapterAsks.setHasStableIds(true)
        binding.tabRecyclerview2.run {
            layoutManager = asksManager
            adapter = adapterAsks
            disableChangeAnimations()
        }

        val bidsManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        adapterBids = BidAskAdapter(R.color.buyUi) { SpotTradeTextSetter(binding, 0).invoke(it) }
        adapterBids.setHasStableIds(true)
        binding.tabRecyclerview1.run {
            layoutManager = bidsManager
            adapter = adapterBids
            disableChangeAnimations()
        }

        // Empty rows fill the order book until real data arrives.
        val placeholders = ArrayList<BidsAsks>()
        for (i in 0 until 10) {
            placeholders.add(BidsAsks())
        }
        val askRows = placeholders.take(asksCount)
        adapterAsks.run {
            items.clear()
            items.addAll(askRows)
            notifyDataSetChanged()
        }
        val bidRows = placeholders.take(bidsCount)
        adapterBids.run {
            items.clear()
            items.addAll(bidRows)
            notifyDataSetChanged()
        }

        val limitManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        // Each order list gets a SpotTradeOrderHandler built with this fragment: 0 for open orders
        // and 1 for stop-limit orders.
        adapterLimit = OpenOrderSpotAdapter(SpotTradeOrderHandler(this, 0))
        binding.tabRecyclerview3.run {
            layoutManager = limitManager
            adapter = adapterLimit
            disableChangeAnimations()
        }

        val stopManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        adapterStop = OpenOrderAdapter2(SpotTradeOrderHandler(this, 1))
        binding.tabRecyclerview4.run {
            layoutManager = stopManager
            adapter = adapterStop
            disableChangeAnimations()
        }
        // Starts on the open-orders tab with the stop-limit list hidden. It needs both order
        // adapters, which are assigned just above.
        resetTabState()

        // These observers last for the view's lifetime and are not removed in onPause. Each uses
        // the same catch pattern as in onResume.
        try {
            viewModel.spotState.openOrdersLive.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 1)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        try {
            viewModel.spotState.generalData.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 7)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        try {
            viewModel.spotState.tickerLive.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 8)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        try {
            viewModel.rawValueField.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 5)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        try {
            viewModel.priceField.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 16)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        try {
            viewModel.amountField.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 3)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        try {
            viewModel.amountTextAlias.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 10)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        // Unlike most registrations here, these four and pending have no try block, so their
        // exceptions leave onViewCreated.
        viewModel.totalValueAlias.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 15)),
        )
        viewModel.valButton.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeUpdater(this, binding, 4)),
        )
        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 13)),
        )
        viewModel.toastEvent.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 11)),
        )
        try {
            viewModel.spotState.localeState.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 6)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        try {
            viewModel.spotState.leverageLive.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(10, SpotTradeObserver(this, 14)),
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackFailure()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.debug("withTry")
            AnalyticsTracker.trackFailure()
        }
        viewModel.pending.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 2)),
        )
    }

    /**
     * The mirror of showLimitTab for side 1. shouldRefresh false makes updateBalanceDisplay show
     * the currency1 balance, and the submit button turns to the sell colour.
     */
    fun showMarketTab() {
        binding.run {
            view3.gone()
            tvBuy.setTextColorResource(R.color.text_color_white)
            tvBuy.typeface = activeTypeface
        }
        viewModel.run {
            spotState.shouldRefresh = false
            orderSide = 1
            stopPrice = BigDecimal.ZERO
            price = BigDecimal.ZERO
            amount = BigDecimal.ZERO
            updateSubmitEnabled()
        }
        binding.run {
            tvSell.setTextColorResource(R.color.sellUi)
            view8.show()
            tvSell.typeface = inactiveTypeface
            tvOpenLong.setRoundedBackground(R.color.sellUi, R.color.sellUi, 50)
            // Sets etSellTotal to "0" before updateOrderTypeView. That method then clears it again
            // for every kind on this side, because side 1 always shows rl1.
            etSellTotal.setText("0")
        }
        updateLoginText()
        updateOrderTypeView(viewModel.orderKind)
        updateBalanceDisplay()
    }

    /**
     * true blanks tvOpenLong and shows the progress view while work is pending. false restores the
     * label and hides the progress view.
     */
    fun updateLoginVisibility(showLogin: Boolean) {
        binding.run {
            if (showLogin) {
                tvOpenLong.text = ""
                tabProgressbar.show()
            } else {
                updateLoginText()
                tabProgressbar.gone()
            }
        }
    }

    /**
     * Logged out, the button reads the login label whatever the side is. Logged in, orderSide 0
     * reads buyNow followed by a space, and any other side reads sellNow.
     */
    fun updateLoginText() {
        binding.tvOpenLong.text =
            if (!viewModel.settings.isLoggedIn()) {
                localization.login
            } else if (viewModel.orderSide == 0) {
                "${localization.buyNow} "
            } else {
                "${localization.sellNow}"
            }
    }

    companion object {
        /** The delegated-property table the spot helpers read (r8's $$delegatedProperties); reads are no-ops. */
        @JvmField
        val properties = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}
