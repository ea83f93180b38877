package app.veldevio.exchange.ui.main.spot

import analytics.AnalyticsTracker
import delegates.AutoClearedValue
import app.exchange.market.BaseHiltFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.CheckedChangeHandler
import derivatives.AmountPercentListener
import derivatives.ClickHandler
import logging.Logger2
import signup.ObserverFunctionAdapter
import orders.NotificationStyle
import ui.NotificationStyleA
import ui.NotificationStyleB
import ui.OrderKind
import orders.SubmitDialogJob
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
import app.support.setTextColorFromResource
import app.support.toScaledDecimal
import app.support.visible
import app.veldevio.exchange.R
import app.veldevio.exchange.adapter.HorizontalSingleChartAdapter
import app.veldevio.exchange.adapter.OpenOrderAdapter
import app.veldevio.exchange.adapter.StopLimitAdapter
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

class SpotTradeFragment : BaseHiltFragment(10) {
    var generalData: GeneralData? = null
    var spot: Spot? = null
    var refreshRequested = false
    var tabIndex = 0
    var dialog: AlertDialog? = null
    var activeTypeface: Typeface? = null
    var inactiveTypeface: Typeface? = null
    var headerTypeface: Typeface? = null
    var cachedScrollY = 0
    var cachedHeight = 0
    var submitDialogJob: SubmitDialogJob? = null

    val binding by viewBinding(FragmentSpotTradeBinding::class.java, CreateMethod.BIND)
    var localization: VeldevioLocalization = VeldevioLocalization()
    /**
     * The view model is scoped to the grandparent fragment, so sibling fragments under it share
     * this state. Attaching this fragment anywhere with fewer than two fragment ancestors makes
     * this throw.
     */
    val viewModel by viewModels<SpotTradingViewModel>({ requireParentFragment().requireParentFragment() })

    /**
     * The adapters and listeners are assigned in onViewCreated. Reading them before that point is
     * not valid.
     */
    var adapterBids: HorizontalSingleChartAdapter by AutoClearedValue(this)
    var adapterAsks: HorizontalSingleChartAdapter by AutoClearedValue(this)
    var adapterLimit: OpenOrderAdapter by AutoClearedValue(this)
    var adapterStop: StopLimitAdapter by AutoClearedValue(this)

    val balances = ArrayList<SpotBalance>()
    val openOrders = ArrayList<OpenOrder>()
    val stopOrders = ArrayList<SlOrder>()
    val historyOrders = ArrayList<OpenOrder>()

    var orderType: NotificationStyle = NotificationStyleA.Default
    var availableAmount: BigDecimal = BigDecimal.ZERO
    /**
     * These are the default depth row counts used when the placeholder rows are built in
     * onViewCreated.
     */
    var asksCount = 5
    var bidsCount = 5
    /**
     * basePrecision formats the currency2 balance, and quotePrecision formats the currency1
     * balance.
     */
    var basePrecision = 8
    var quotePrecision = 8
    var decimalPlaces = 2
    var quantityText = ""

    private var textWatcher1: TextWatcher by AutoClearedValue(this)
    private var textWatcher2: TextWatcher by AutoClearedValue(this)
    private var textWatcher3: TextWatcher by AutoClearedValue(this)
    private var textWatcher4: TextWatcher by AutoClearedValue(this)
    private var seekChangeListener: OnSeekChangeListener by AutoClearedValue(this)
    private var scrollChangeListener: NestedScrollView.OnScrollChangeListener by AutoClearedValue(this)

    /**
     * This overlay is shown on every resume and hidden only once updateOpenOrders has run.
     */
    private val loadingOverlay by lazy(SpotTradeAction(this, 14))

    fun clearInputFocus() {
        binding.run {
            inputField4.clearFocus()
            inputField2.clearFocus()
            inputField1.clearFocus()
            inputField3.clearFocus()
        }
    }

    /**
     * Only tabIndex 0 and 1 change visibility. For any other value, this only requests layout.
     * cardView is the empty placeholder and is shown exactly when the list of the active tab is
     * empty.
     */
    fun updateEmptyState() {
        binding.run {
            if (tabIndex == 0) {
                if (adapterLimit.orders.isNotEmpty()) textView10.visible() else textView10.gone()
                if (adapterLimit.orders.isEmpty()) cardView.visible() else cardView.gone()
                if (adapterLimit.orders.isNotEmpty()) recyclerView3.visible() else recyclerView3.gone()
            } else if (tabIndex == 1) {
                if (adapterStop.orders.isNotEmpty()) textView10.visible() else textView10.gone()
                if (adapterStop.orders.isEmpty()) cardView.visible() else cardView.gone()
                if (adapterStop.orders.isNotEmpty()) recyclerView4.visible() else recyclerView4.gone()
            }
            rootLayout.requestLayout()
        }
    }

    /**
     * When the checkbox is checked, only orders for the current spot symbol remain. When spot is
     * null, only orders whose symbol is also null match. At most six orders are shown: with 9
     * matching orders, rows 7 to 9 are dropped.
     */
    fun updateOpenOrders() {
        var list: List<OpenOrder> = openOrders
        if (binding.checkBox.isChecked) {
            list = list.filter { it.symbol == spot?.symbol }
        }
        adapterLimit.run {
            // take returns a new list, so clearing the adapter's list on the next line does not
            // empty newOrders.
            val newOrders = list.take(6)
            orders.clear()
            orders.addAll(newOrders)
            notifyDataSetChanged()
        }
        updateEmptyState()
        (loadingOverlay as FrameLayout).gone()
    }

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
     * When shouldRefresh is true (the side-0 tab), this shows the currency2 balance at
     * basePrecision. Otherwise it shows the currency1 balance at quotePrecision. singleOrNull
     * treats both no match and two or more matches as missing, so a duplicated currency entry
     * shows zero.
     */
    fun updateBalanceDisplay() {
        binding.run {
            if (viewModel.spotState.shouldRefresh) {
                val balance = balances.singleOrNull { it.currency == spot?.currency2 }
                if (balance != null) {
                    availableAmount = toScaledDecimal(basePrecision, balance.amount)
                    textView7.text = formatDecimal(basePrecision, balance.amount)
                } else {
                    availableAmount = BigDecimal.ZERO
                    textView7.text = formatDecimal(basePrecision, availableAmount)
                }
                textView13.text = spot?.currency2
            } else {
                // The "BTC" fallback applies only to this lookup. textView13 below still shows
                // currency1, which is null when spot is null.
                val balance = balances.singleOrNull { it.currency == (spot?.currency1 ?: "BTC") }
                if (balance != null) {
                    availableAmount = toScaledDecimal(quotePrecision, balance.amount)
                    textView7.text = formatDecimal(quotePrecision, toScaledDecimal(quotePrecision, balance.amount))
                } else {
                    availableAmount = BigDecimal.ZERO
                    textView7.text = formatDecimal(quotePrecision, availableAmount)
                }
                textView13.text = spot?.currency1
            }
        }
        // minimumTotal follows the amount just shown. It becomes zero when no single matching
        // balance exists.
        viewModel.minimumTotal = availableAmount
    }

    /**
     * Order matters: orderSide and shouldRefresh are set before updateLoginText,
     * updateOrderTypeView and updateBalanceDisplay run, because all three read them. Side 0 here
     * pairs with the buy colour.
     */
    fun showLimitTab() {
        binding.run {
            dividerView3.gone()
            textView21.setTextColorFromResource(R.color.text_color_white)
            textView21.typeface = activeTypeface
        }
        viewModel.run {
            spotState.shouldRefresh = true
            orderSide = 0
            stopPrice = BigDecimal.ZERO
            price = BigDecimal.ZERO
            amount = BigDecimal.ZERO
            updateSubmitEnabled()
        }
        binding.run {
            textView8.setTextColorFromResource(R.color.buyUi)
            dividerView1.visible()
            textView8.typeface = inactiveTypeface
            textView9.setRoundedBackground(R.color.buyUi, R.color.buyUi, 50)
            // In every path except a side-0 market order, updateOrderTypeView replaces this "0"
            // with an empty string.
            inputField1.setText("0")
        }
        updateLoginText()
        updateOrderTypeView(viewModel.orderKind)
        updateBalanceDisplay()
    }

    fun resetTabState() {
        tabIndex = 0
        binding.run {
            dividerView5.gone()
            textView22.setTextColorFromResource(R.color.text_color_white)
            textView22.typeface = activeTypeface
            // INVISIBLE keeps the stop-order list's space in the layout, while gone would give it
            // up.
            recyclerView4.visibility = View.INVISIBLE
            dividerView4.visible()
            textView19.setTextColorFromResource(R.color.gray)
            textView19.typeface = headerTypeface
        }
        updateEmptyState()
    }

    /**
     * Each branch zeroes stopPrice, price and amount before updateSubmitEnabled, so the submit
     * state matches the cleared inputs. Any OrderKind other than these three values throws.
     */
    fun updateOrderTypeView(orderKind: OrderKind) {
        when (orderKind) {
            NotificationStyleB.primary -> {
                viewModel.run {
                    this.orderKind = NotificationStyleB.primary
                    stopPrice = BigDecimal.ZERO
                    price = BigDecimal.ZERO
                    amount = BigDecimal.ZERO
                    updateSubmitEnabled()
                }
                binding.run {
                    textView20.text = localization.openByLimit
                    textView23.text = spot?.currency2
                    layoutRow9.gone()
                    layoutRow7.visible()
                    inputField2.hint = localization.price
                    dividerView2.visible()
                    layoutRow1.visible()
                    inputField1.setText("")
                    inputField1.imeOptions = EditorInfo.IME_ACTION_NEXT
                    layoutRow8.visible()
                    inputField3.setText("")
                    layoutRow10.gone()
                }
            }

            NotificationStyleB.secondary -> {
                viewModel.run {
                    this.orderKind = NotificationStyleB.secondary
                    stopPrice = BigDecimal.ZERO
                    price = BigDecimal.ZERO
                    amount = BigDecimal.ZERO
                    updateSubmitEnabled()
                }
                binding.run {
                    textView20.text = localization.openByMarket
                    textView23.text = spot?.currency2
                    layoutRow9.gone()
                    layoutRow7.gone()
                    dividerView2.gone()

                    // For a side-0 market order, layoutRow1 is hidden and inputField1 keeps the
                    // "0" set by the tab switch. For the other side, layoutRow1 is the last
                    // visible input, so its IME action becomes DONE.
                    if (viewModel.orderSide == 0) {
                        layoutRow1.gone()
                        layoutRow8.visible()
                        inputField3.setText("")
                        inputField1.imeOptions = EditorInfo.IME_ACTION_NEXT
                    } else {
                        layoutRow1.visible()
                        inputField1.setText("")
                        inputField1.imeOptions = EditorInfo.IME_ACTION_DONE
                        layoutRow8.gone()
                    }
                    layoutRow10.visible()
                }
            }

            NotificationStyleB.tertiary -> {
                viewModel.run {
                    this.orderKind = NotificationStyleB.tertiary
                    stopPrice = BigDecimal.ZERO
                    price = BigDecimal.ZERO
                    amount = BigDecimal.ZERO
                    updateSubmitEnabled()
                }
                binding.run {
                    textView20.text = localization.openByStopLimit
                    textView23.text = spot?.currency2
                    layoutRow9.visible()
                    inputField4.setText("")
                    layoutRow7.visible()
                    inputField2.hint = localization.price
                    dividerView2.visible()
                    layoutRow1.visible()
                    inputField1.setText("")
                    inputField1.imeOptions = EditorInfo.IME_ACTION_NEXT
                    layoutRow8.visible()
                    inputField3.setText("")
                    layoutRow10.gone()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // The percentage seek bar returns to zero after every order-type change, matching the
        // amounts just cleared.
        binding.seekBar.setProgress(0.0f)
    }

    /**
     * onResume observes these values again. A value set to null is still delivered to a newly
     * registered observer, so the new observer receives null instead of the last price, margin or
     * trade state. Observers of these values must accept null.
     */
    override fun onPause() {
        super.onPause()
        viewModel.spotState.run {
            marginLive.value = null
            futuresPriceLive.value = null
            tradeState.value = null
        }
        viewModel.spotState.futuresPriceLive.removeObservers(this)
        viewModel.spotState.marginLive.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        (loadingOverlay as FrameLayout).visible()

        // Both the backing lists and the adapters are emptied here, so rows from a previous visit
        // or symbol are not shown while the fresh requests run.
        stopOrders.clear()
        openOrders.clear()
        adapterLimit.orders.clear()
        adapterLimit.notifyDataSetChanged()
        adapterStop.orders.clear()
        adapterStop.notifyDataSetChanged()
        Logger2.debug("onResume")
        generalData.toString()
        AnalyticsTracker.trackPageViewFirebase()

        // With no spot found, the order book and order requests are skipped. The overlay shown
        // above then stays visible until updateOpenOrders runs.
        val currentSpot = viewModel.spotState.findBtcSpot()
        spot = currentSpot
        if (currentSpot != null) {
            runSafely(SpotTradeAction(this, 8))
            val symbol = currentSpot.symbol
            // These requests run in viewModelScope, so they continue after this fragment pauses
            // and end only when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.orderBookRequest(symbol)
            }
            // Open orders and stop-limit orders are requested only for a logged-in user.
            if (viewModel.settings.isLoggedIn()) {
                viewModel.viewModelScope.launch {
                    viewModel.updateOpenOrders()
                }
                viewModel.viewModelScope.launch {
                    viewModel.updateSlOrders()
                }
            }
        }
        runSafely(SpotTradeAction(this, 19))
        try {
            // An IllegalStateException during registration is only counted. Any other Throwable is
            // also reported and logged before being counted.
            viewModel.spotState.eventsLive.observe(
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
        viewModel.spotState.futuresPriceLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 9)),
        )
        viewModel.spotState.marginLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 4)),
        )
        binding.layoutRow3.gone()
        viewModel.viewModelScope.launch {
            viewModel.updateSwapRequest()
        }
        // Without general data the app restarts from the splash screen.
        if (generalData == null) {
            // A negative request code makes startActivityForResult behave like startActivity, so
            // no result comes back. finishAffinity then closes this task's activities below the
            // splash screen.
            val activity = requireActivity()
            activity.startActivityForResult(Intent(activity, SplashActivity::class.java), -1, null)
            activity.finishAffinity()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activeTypeface = ResourcesCompat.getFont(requireContext(), R.font.playflight_medium)
        inactiveTypeface = ResourcesCompat.getFont(requireContext(), R.font.playflight_demi_bold)
        headerTypeface = ResourcesCompat.getFont(requireContext(), R.font.playflight_bold)
        spot = viewModel.spotState.findBtcSpotFallback()
        if (viewModel.spotState.shouldRefresh) {
            // This runs before the text watchers are attached below, so the setText calls inside
            // it fire no watcher. The later updateOrderTypeView call runs after the watchers are
            // attached, so its setText calls do fire them.
            showLimitTab()
        } else {
            showMarketTab()
        }

        textWatcher1 = binding.inputField4.addTextWatcher(SpotTradeObserver(this, 0))
        textWatcher2 = binding.inputField2.addTextWatcher(SpotTradeTextSetter(this, binding, 0))
        textWatcher3 = binding.inputField1.addTextWatcher(SpotTradeTextSetter(binding, this, 1))
        textWatcher4 = binding.inputField3.addTextWatcher(SpotTradeTextSetter(binding, this, 2))

        seekChangeListener = AmountPercentListener(this, 2)
        binding.seekBar.setOnSeekChangeListener(seekChangeListener)
        // Login state is read once per view creation. Logging in later does not show layoutRow6
        // until the view is recreated.
        if (viewModel.settings.isLoggedIn()) binding.layoutRow6.visible() else binding.layoutRow6.gone()

        scrollChangeListener = SpotTradeScrollListener(this)
        binding.scrollView.setOnScrollChangeListener(scrollChangeListener)

        binding.run {
            layoutRow9.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 24)
            layoutRow3.setRoundedBackground(R.color.grey_drawable_transparent, R.color.grey_drawable_transparent)
            layoutRow7.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 24)
            layoutRow1.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 24)
            layoutRow8.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 24)
            layoutRow2.setRoundedBackground(R.color.grey_drawable_light, R.color.gradient_start_color, 24)
            layoutRow4.setRoundedBackground(R.color.grey1_drawable, R.color.gradient_start_color, 16)
        }

        setClickAction(SpotTradeAction(this, 0), binding.textView8)
        setClickAction(SpotTradeAction(this, 6), binding.textView21)
        setClickAction(SpotTradeAction(this, 7), binding.layoutRow5)
        binding.button1.setOnClickListener(SpotTradeClickListener(binding, this, 0))
        binding.button2.setOnClickListener(SpotTradeClickListener(binding, this, 1))
        binding.button3.setOnClickListener(SpotTradeClickListener(binding, this, 2))
        binding.button4.setOnClickListener(SpotTradeClickListener(binding, this, 3))
        binding.button5.setOnClickListener(SpotTradeClickListener(binding, this, 4))
        binding.button6.setOnClickListener(SpotTradeClickListener(binding, this, 5))
        setClickAction(SpotTradeAction2(this, binding, 1), binding.layoutRow4)
        setClickAction(SpotTradeAction(this, 1), binding.textView19)
        setClickAction(SpotTradeAction(this, 2), binding.textView22)
        setClickAction(SpotTradeAction(this, 3), binding.textView10)
        setClickAction(SpotTradeAction2(this, binding, 0), binding.textView9)
        setClickAction(SpotTradeAction(this, 4), binding.imageView1)
        setClickAction(SpotTradeAction(this, 5), binding.textView6)
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 8))
        binding.cardView.setOnClickListener(ClickHandler(this, 13))
        updateOrderTypeView(viewModel.orderKind)

        // reverseLayout draws item 0 at the bottom of the asks list. The bids list below keeps the
        // normal top-down order.
        val asksManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            true,
        )
        adapterAsks = HorizontalSingleChartAdapter(R.color.sellUi, SpotTradeUpdater(binding, 1))
        // setHasStableIds must be called before the adapter is attached to the RecyclerView. Once
        // the adapter has observers, RecyclerView throws IllegalStateException here.
        adapterAsks.setHasStableIds(true)
        binding.recyclerView2.run {
            layoutManager = asksManager
            adapter = adapterAsks
            disableChangeAnimations()
        }

        val bidsManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        adapterBids = HorizontalSingleChartAdapter(R.color.buyUi, SpotTradeUpdater(binding, 0))
        adapterBids.setHasStableIds(true)
        binding.recyclerView1.run {
            layoutManager = bidsManager
            adapter = adapterBids
            disableChangeAnimations()
        }

        // Empty rows fill the order book until real data arrives.
        val placeholders = ArrayList<BidsAsks>()
        // Ten placeholders are made, so asksCount or bidsCount above 10 still gives only ten rows.
        // With the defaults of 5 and 5, each side shows five empty rows. Both adapters hold the
        // same placeholder objects.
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
        adapterLimit = OpenOrderAdapter(SpotTradeOrderHandler(this, 0))
        binding.recyclerView3.run {
            layoutManager = limitManager
            adapter = adapterLimit
            disableChangeAnimations()
        }

        val stopManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        adapterStop = StopLimitAdapter(SpotTradeOrderHandler(this, 1))
        binding.recyclerView4.run {
            layoutManager = stopManager
            adapter = adapterStop
            disableChangeAnimations()
        }
        // This must stay after adapterLimit and adapterStop are assigned, because updateEmptyState
        // reads both adapters.
        resetTabState()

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
            viewModel.spotState.ordersLive.observe(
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
            viewModel.priceTextAlias.observe(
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
        viewModel.totalValueAlias.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 15)),
        )
        viewModel.canSubmit.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeTextSetter(this, binding, 4)),
        )
        viewModel.dialogEventAlias.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 13)),
        )
        viewModel.toastEventAlias.observe(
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
        viewModel.pendingOrders.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(10, SpotTradeObserver(this, 2)),
        )
    }

    /**
     * This mirrors showLimitTab with side 1 and the sell colour. orderSide and shouldRefresh are
     * likewise set before the three update calls that read them.
     */
    fun showMarketTab() {
        binding.run {
            dividerView1.gone()
            textView8.setTextColorFromResource(R.color.text_color_white)
            textView8.typeface = activeTypeface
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
            textView21.setTextColorFromResource(R.color.sellUi)
            dividerView3.visible()
            textView21.typeface = inactiveTypeface
            textView9.setRoundedBackground(R.color.sellUi, R.color.sellUi, 50)
            inputField1.setText("0")
        }
        updateLoginText()
        updateOrderTypeView(viewModel.orderKind)
        updateBalanceDisplay()
    }

    /**
     * true blanks textView9 and shows the progress view while work is pending. false restores the
     * label and hides the progress view.
     */
    fun updateLoginVisibility(showLogin: Boolean) {
        binding.run {
            if (showLogin) {
                textView9.text = ""
                progressView.visible()
            } else {
                updateLoginText()
                progressView.gone()
            }
        }
    }

    /**
     * Logged-out users see the login label. Otherwise orderSide 0 shows the buy label and any
     * other side shows the sell label.
     */
    fun updateLoginText() {
        binding.textView9.text =
            if (!viewModel.settings.isLoggedIn()) {
                localization.login
            } else if (viewModel.orderSide == 0) {
                "${localization.buyNow} "
            } else {
                "${localization.sellNow}"
            }
    }
}
