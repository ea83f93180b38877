/*
 * Drives the derivatives trading screen. It binds one future's prices, limits and inputs to the
 * layout, and it connects the layout's inputs and the LiveData streams of DerivativesViewModel to
 * numbered callback objects. Observers are set up in two waves. onViewCreated registers those that
 * last for the whole view. onResume reads the current future from tradeState, fills the price,
 * amount and bid/ask fields, builds the pager and tab strip, and registers a second set, which
 * onPause removes again along with the price watcher and page callback. The view model is the
 * shared state: lastQuote, lastBalance, buyPrice, min and marketPrice are written in onResume and
 * read by resolveAmount, updateBidAsk and the callbacks.
 */
package app.veldevio.exchange.ui.future

import app.support.compareStatusColor
import actions.HeaderClickAction
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.FutureTab
import app.veldevio.exchange.models.VeldevioLocalization
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import android.os.Bundle
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import orders.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import callbacks.PageSelectionCallback
import callbacks.TabClickCallback
import app.session.SessionHelper
import derivatives.AmountPercentListener
import derivatives.ClickHandler
import derivatives.DerivativesTradeCallback
import derivatives.FetchAndPostValueCoroutine
import androidx.lifecycle.viewModelScope
import derivatives.DerivativesViewModel
import derivatives.LayoutReadyListener
import derivatives.QuantityStepListener
import derivatives.TradeFragmentAction
import derivatives.TradeUiObserver
import handlers.BindingUpdateCallback
import kotlinx.coroutines.launch
import adapters2.MarketTabAdapter
import adapters2.TabFragmentAdapter
import logging.Logger2
import signup.ObserverFunctionAdapter
import futures.FutureOpenOrderQuickTradeFragment
import futures.OrderHistoryFundsFragment
import futures.QuickTradeFragment
import ui.ChartInterval
import ui.DecimalInputFilter
import ui.NotificationStyleB
import ui.OrderKind
import ui.PositionMode
import app.support.addTextWatcher
import app.support.formatDecimal
import app.support.formatSignedPercent
import app.support.getTrimmedText
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.setTextColorResource
import app.support.unwrapHttpException
import by.kirich1409.viewbindingdelegate.viewBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The view model comes from viewModels(), so it is scoped to this fragment and outlives the view.
 * Values kept there survive view recreation, whereas the binding belongs to the current view only.
 */
class DerivativesTradeFragment : BaseFragment(8) {

    /**
     * The contract this screen shows, replaced in every onResume by tradeState.findBtcFuture().
     * While it is null, onResume skips filling the fields, populateFutureDetails does nothing, and
     * refreshAmountInput only skips the text reset.
     */
    @JvmField var future: Future? = null
    /**
     * CreateMethod.BIND makes the delegate bind to the view that onCreateView inflates instead of
     * inflating its own, so onCreateView must keep returning fragment_derivatives_trade.
     */
    val binding: FragmentDerivativesTradeBinding by viewBinding(
        FragmentDerivativesTradeBinding::class.java,
        CreateMethod.BIND
    )
    /**
     * Rebuilt on every onResume with childFragmentManager and the fragment's lifecycle. Being
     * lateinit, reading it before the first resume throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: TabFragmentAdapter
    /**
     * Created in each onResume, together with the recycler's layout manager. Before that, both are
     * null: selectTab then updates the tab flags and selectedTab but neither scrolls nor resubmits
     * the tabs.
     */
    @JvmField var tabAdapter: MarketTabAdapter? = null
    /**
     * Created and attached to seekBar in onViewCreated, so it exists only once a view has been
     * created.
     */
    lateinit var seekChangeListener: AmountPercentListener
    var lastClickTime: Long = 0L
    var lastActionTime: Long = 0L
    @JvmField var pendingRefresh = false
    val viewModel: DerivativesViewModel by viewModels()

    /** Whether the transform panel is open, as the view model holds it. */
    val isTransformExpanded: Boolean get() = viewModel.isTransformExpanded.value == true

    /** Lays the just-opened transform panel out again so it takes its current size. */
    fun refreshTransform() = binding.layoutTransform.requestLayout()
    @JvmField var localization = VeldevioLocalization()
    @JvmField var priceType = PositionMode.AVERAGE.value
    @JvmField var tabs = arrayListOf<FutureTab>()
    /**
     * The amount field's watcher, assigned once per view in onViewCreated; its storage goes
     * through SessionHelper.
     */
    var amountEt: TextWatcher by SessionHelper(this)
    /**
     * Kept so onPause can detach exactly the watcher onResume attached to editTextFirst. It is
     * null while the screen is paused.
     */
    private var priceWatcher: TextWatcher? = null
    /**
     * Same pairing as priceWatcher, for the callback registered on viewPager in onResume.
     */
    private var pageCallback: PageSelectionCallback? = null
    @JvmField var interval = ChartInterval.ONE_MIN
    /**
     * lazy takes the TradeFragmentAction as its initializer. The action runs on the first read of
     * value and its result is cached. askDelegate below does the same with variant 1.
     */
    val bidDelegate = lazy(TradeFragmentAction(this, 0))

    val askDelegate = lazy(TradeFragmentAction(this, 1))

    /** Runs action for a signed-in user; anyone else is sent to the login screen first. */
    fun runIfLoggedIn(action: () -> Any?) {
        // The sign-in state is read on every call, so a login made elsewhere takes effect the next
        // time.
        if (viewModel.settings.isLoggedIn()) {
            action()
        } else {
            startActivity(android.content.Intent(requireContext(), app.veldevio.exchange.ui.login.LoginActivity::class.java))
        }
    }

    /** Runs [action] once the view's current layout pass is done. */
    fun postAction(action: () -> Any?) {
        // With no view, the safe call drops the action and nothing is queued for later.
        view?.post { action() }
    }

    /**
     * refreshAmountInput calls this last, after the amount has been rewritten and sent to the view
     * model.
     */
    fun clearInputFocus() {
        binding.editTextSecond.clearFocus()
        binding.editTextThird.clearFocus()
    }

    /**
     * Resets the amount field to the future's minAmount at volumnPrecision, moves the cursor to
     * the end of the trimmed text and pushes the trimmed text to viewModel.updateQuantity. With no
     * future, the existing text is left in place but is still pushed and focus is still cleared.
     */
    fun refreshAmountInput() {
        with(binding) {
            future?.let { editTextSecond.setText(formatDecimal(decimals = it.volumnPrecision, value = it.minAmount)) }
            editTextSecond.setSelection(editTextSecond.getTrimmedText().length)
            viewModel.updateQuantity(editTextSecond.text?.trim().toString())
            clearInputFocus()
        }
    }
    var amount: BigDecimal = BigDecimal.ZERO
    /**
     * Outside limit mode the side picks a stored price: "b" returns lastQuote, which onResume sets
     * from the future's bid, and any other side returns lastBalance, set from the ask. For
     * example, with bid 100.5, ask 100.7 and market mode, side "s" gives 100.7.
     */
    fun resolveAmount(side: String): BigDecimal =
        if (viewModel.priceMode.value == NotificationStyleB.primary) {
            // In limit mode (NotificationStyleB.primary) editTextFirst must hold a parsable number. String.toBigDecimal
            // throws NumberFormatException on empty or non-numeric text.
            binding.editTextFirst.text.toString().toBigDecimal()
        } else if (side == "b") {
            viewModel.lastQuote
        } else {
            viewModel.lastBalance
        }

    /**
     * Fills the form from future. The amount is set to minAmount, the price field gets a
     * DecimalInputFilter with maxDecimals = groupPrecision and is then set to price, and finally
     * the amount goes to the view model. The filter is installed before setText so the price text
     * passes through it too. priceEdited is set after setText, so it ends false even if a watcher
     * reacted to that programmatic change.
     */
    fun populateFutureDetails() {
        with(binding) {
            future?.let {
                editTextSecond.setText(formatDecimal(decimals = it.volumnPrecision, value = it.minAmount))
                editTextSecond.setSelection(editTextSecond.getTrimmedText().length)
                editTextFirst.filters = arrayOf<InputFilter>(DecimalInputFilter().apply { maxDecimals = it.groupPrecision })
                editTextFirst.setText(it.price.toString())
                viewModel.priceEdited = false
                viewModel.updateQuantity(editTextSecond.text?.trim().toString())
            }
        }
    }

    /**
     * Marks only tab index as selected, publishes the index through selectedTab, and scrolls so
     * the tab sits in the middle of the strip. An index outside tabs leaves every tab deselected.
     */
    fun selectTab(index: Int) {
        if (!isAdded) return

        try {
            tabs.forEachIndexed { i, tab ->
                tab.isSelected = i == index
            }

            viewModel.selectedTab.value = index

            val recycler = binding.recyclerView
            val itemView = recycler.layoutManager?.findViewByPosition(index)
            val itemWidth = itemView?.width ?: 0
            val recyclerWidth = recycler.width
            // Example: a strip 1000 px wide and a tab 200 px wide give 500 − 100 = 400, so the
            // tab's left edge lands at 400 and its centre at 500. If the tab's view is not laid
            // out yet, its width counts as 0 and its left edge lands at the centre instead.
            val offset = (recyclerWidth / 2) - (itemWidth / 2)

            // keep the selected tab centred in the strip
            (recycler.layoutManager as LinearLayoutManager?)?.let {
                it.scrollToPositionWithOffset(index, offset)
                tabAdapter?.submitCopy(tabs)
            }
        } catch (e: IllegalStateException) {
            // view no longer available
        }
    }


    /**
     * Only onResume calls this, and onPause removes marketLive's observers, so the registration
     * lasts one resumed period.
     */
    fun observeTradeState() {
        viewModel.tradeState.marketLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 24))
        )
    }


    /**
     * removeObservers drops every observer this view owner has on localeState, so repeated calls
     * leave exactly one. viewLifecycleOwner throws IllegalStateException when the fragment has no
     * view, and that case is only logged. Any other failure is logged under the tag withTry with
     * the message unwrapHttpException derives from it.
     */
    fun observeMarketData() {
        try {
            viewModel.tradeState.localeState.removeObservers(viewLifecycleOwner)
            viewModel.tradeState.localeState.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, TradeUiObserver(this, 3))
            )
        } catch (e: IllegalStateException) {
            Logger2.e(e)
        } catch (t: Throwable) {
            val message = unwrapHttpException(t)
            Logger2.tag("withTry").e(message)
        }
    }

    /**
     * In market mode (NotificationStyleB.secondary) both bid and ask labels show the market price. Otherwise they
     * show the future's bid and ask at group precision. Nothing changes when future is null.
     */
    fun updateBidAsk(mode: OrderKind) {
        if (mode == NotificationStyleB.secondary) {
            binding.textV1.text = "${viewModel.marketPrice.value}"
            binding.textP0.text = "${viewModel.marketPrice.value}"
        } else {
            future?.let {
                val formattedQuote = formatDecimal(it.groupPrecision, it.bid)
                val formattedBalance = formatDecimal(it.groupPrecision, it.ask)
                binding.textV1.text = formattedQuote
                binding.textP0.text = formattedBalance
            }
        }
    }

    /**
     * Only inflates the layout. All wiring happens later, in onViewCreated and onResume, once the
     * binding delegate can bind to this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_derivatives_trade, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the amount runs through the amount watcher from onViewCreated, which stays
        // attached while paused.
        binding.editTextSecond.setText("")
        // These two are nulled before their observers go. LiveData hands its current value to a
        // newly added observer, so otherwise the next onResume would replay the old note or order.
        viewModel.errorNote.value = null
        viewModel.pendingOrder.value = null
        binding.chartView.pause()
        // onResume registers these observers (marketLive through observeTradeState), the price
        // watcher and the page callback again. Dropping them here keeps one registration per resume.
        priceWatcher?.let { binding.editTextFirst.removeTextChangedListener(it) }
        priceWatcher = null
        pageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageCallback = null
        // Each stream loses every observer this view owner has on it, including any added
        // elsewhere with the same owner. Streams registered in onViewCreated, such as priceMode,
        // tradeUpdates and loadEventsView, are not listed and stay attached while paused.
        listOf(
            viewModel.tradeState.marketLive,
            viewModel.tradeState.tradesLive,
            viewModel.toastEventsView,
            viewModel.timerEvents,
            viewModel.lastPriceText,
            viewModel.sliderPosition,
            viewModel.tabIndex,
            viewModel.isRefreshing,
            viewModel.tradeState.openOrders,
            viewModel.tradeState.openPositions,
            viewModel.pendingOrder,
            viewModel.errorNote,
            viewModel.symbolUpdates,
            viewModel.countdown,
            viewModel.tradeState.equityValue,
            viewModel.tradeState.fundingRateLive,
            viewModel.combinedBalance,
            viewModel.tradeState.futuresPairsLive,
            viewModel.orderResultEvents,
        ).forEach { it.removeObservers(viewLifecycleOwner) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.socketManager.subscribePrices()
        viewModel.combinedBalance.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 25))
        )
        // When this gives null, the whole field block and observeMarketData are skipped, but the
        // remaining observers, the pager and the tab strip are still set up.
        future = viewModel.tradeState.findBtcFuture()
        if (viewModel.settings.isLoggedIn()) {
            // Launched in viewModelScope, so neither onPause nor view destruction cancels it; only
            // clearing the view model does.
            viewModel.viewModelScope.launch(block = FetchAndPostValueCoroutine(viewModel))
            // Only signed-in users observe futuresPairsLive; onPause removes it in either case.
            viewModel.tradeState.futuresPairsLive.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 28))
            )
        }

        if (future != null) {
            viewModel.getFuture(future!!.symbol)
            with(binding) {
                future?.let { current ->
                    textW1.text = current.change.formatSignedPercent()
                    // A change of exactly 0.0 takes the else branch, so an unchanged price shows
                    // the red colour and the down arrow.
                    textW1.setTextColorResource(if (current.change > 0.0) R.color.green_color4 else R.color.red_color2)
                    imageThree.setImageResource(if (current.change > 0.0) R.drawable.up_arrow else R.drawable.down_arrow)
                    val priceText = formatDecimal(current.groupPrecision, current.last)
                    val priceTextView = textE0
                    // compareStatusColor compares the text shown before, kept in the tag, with the new
                    // text. A null result leaves the current colour unchanged. The tag is written
                    // only afterwards, so the next update compares against this price.
                    val resId = compareStatusColor(priceTextView.tag, priceText)
                    if (resId != null) {
                        priceTextView.setTextColorResource(resId)
                    }
                    priceTextView.text = priceText
                    priceTextView.tag = priceText

                    val usd = viewModel.tradeState.formatAssetValue(
                        current.symbol,
                        current.last,
                        current.groupPrecision
                    )
                    textF0.text = usd
                    // Here the bid text is always green and the ask text always red, whatever the
                    // direction of change, and each text is also stored in its view's tag.
                    formatDecimal(current.groupPrecision, current.bid).let {
                        textU1.text = it
                        textU1.tag = it
                        textU1.setTextColorResource(R.color.green_color4)
                    }
                    formatDecimal(current.groupPrecision, current.ask).let {
                        textS1.setTextColorResource(R.color.red_color2)
                        textS1.text = it
                        textS1.tag = it
                    }
                    textD0.text = "${current.fundingFee}%"
                    textG0.text = "${current.defaultLeverage}X"
                    Logger2.tag("Min Amount").d(current.minAmount.toString())
                    Logger2.tag("Max Amount").d(current.maxAmount.toString())
                    textN0.text = "${localization.minAmount.format(current.minAmount)} ${current.currency1}"
                    textM0.text = "${localization.maxAmount.format(current.maxAmount)} ${current.currency1}"
                    textZ1.text = current.currency1
                    textA0.text = "USD"
                    // These filters go on before the price and amount fields are filled below, so
                    // the texts written there pass through them.
                    editTextSecond.filters = arrayOf<InputFilter>(DecimalInputFilter().apply { maxDecimals = current.volumnPrecision })
                    editTextFirst.filters = arrayOf<InputFilter>(DecimalInputFilter().apply { maxDecimals = current.groupPrecision })
                    // marketPrice is parsed back from the formatted text, so it carries the price
                    // as formatDecimal wrote it, and editTextFirst then shows that same value.
                    viewModel.marketPrice.value =
                        BigDecimal(formatDecimal(current.groupPrecision, current.price))
                    editTextFirst.setText("${viewModel.marketPrice.value}")
                    viewModel.volumePrecision = current.volumnPrecision
                    viewModel.lastPriceText.value = "${current.defaultLeverage}"
                    viewModel.currentSymbol.value = current.symbol
                    // These are what resolveAmount returns outside limit mode.
                    viewModel.lastQuote = current.bid
                    viewModel.lastBalance = current.ask
                    // smallest price step for the group precision
                    viewModel.buyPrice = BigDecimal.ONE.setScale(current.groupPrecision)
                        .divide(BigDecimal.TEN.pow(current.groupPrecision), RoundingMode.HALF_EVEN)
                    // Built from the text of step, so the value keeps the digits as printed.
                    viewModel.min = BigDecimal("${current.step}")
                    // If priceMode has no value yet, the bid/ask labels are not refreshed here.
                    viewModel.priceMode.value?.let { updateBidAsk(it) }
                    // Signed-in users get the order row at full opacity with the amount preset to
                    // minAmount. Guests get an empty amount, isBuy false, the visible sign-in
                    // container and a half-transparent row.
                    if (viewModel.settings.isLoggedIn()) {
                        linearContainer.visibility = View.GONE
                        rowC.visibility = View.VISIBLE
                        rowC.background = null
                        rowC.alpha = 1f

                        editTextSecond.setText(formatDecimal(decimals = current.volumnPrecision, value = current.minAmount))
                        editTextSecond.setSelection(editTextSecond.getTrimmedText().length)
                        viewModel.updateQuantity(editTextSecond.text?.trim().toString())
                    } else {
                        editTextSecond.setText("")
                        viewModel.isBuy.value = false
                        linearContainer.visibility = View.VISIBLE
                        rowC.viewTreeObserver.addOnGlobalLayoutListener(
                            LayoutReadyListener(rowC, this@DerivativesTradeFragment, 0)
                        )
                        rowC.alpha = 0.5f
                        textI0.visibility = View.VISIBLE
                        textL0.visibility = View.GONE
                        rowH.visibility = View.GONE
                    }
                }
            }
            observeMarketData()
        }
        // Guarded the same way as observeMarketData: an IllegalStateException from a missing view
        // is logged, and other failures are logged under withTry.
        try {
            viewModel.orderResultEvents.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, TradeUiObserver(this, 0))
            )
        } catch (e: IllegalStateException) {
            Logger2.e(e)
        } catch (t: Throwable) {
            val message = unwrapHttpException(t)
            Logger2.tag("withTry").e(message)
        }

        // Attached only after editTextFirst was filled above, so that programmatic price does not
        // reach this watcher. The returned watcher is kept for onPause.
        priceWatcher = binding.editTextFirst.addTextWatcher(TradeUiObserver(this, 1))

        viewModel.toastEventsView.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 18))
        )
        viewModel.timerEvents.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 19))
        )
        viewModel.lastPriceText.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 29))
        )

        // A new adapter on every resume. It is tied to the fragment's lifecycle, not the view's.
        pagerAdapter = TabFragmentAdapter(childFragmentManager, lifecycle)

        // The order of addFragment fixes the pages at positions 0, 1 and 2.
        pagerAdapter.addFragment(FutureOpenOrderQuickTradeFragment())
        pagerAdapter.addFragment(QuickTradeFragment())
        pagerAdapter.addFragment(OrderHistoryFundsFragment())
        with(binding.viewPager) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter
            isNestedScrollingEnabled = true
            // The callback is kept in pageCallback so onPause can unregister this exact instance.
            registerOnPageChangeCallback(PageSelectionCallback(this@DerivativesTradeFragment, 2).also { pageCallback = it })
        }
        tabAdapter = MarketTabAdapter(TabClickCallback(4, this, binding), 0)

        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            adapter = tabAdapter
        }
        viewModel.sliderPosition.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, TradeUiObserver(this, 2))
        )
        viewModel.tabIndex.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, TradeUiObserver(this, 5))
        )
        viewModel.isRefreshing.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, TradeUiObserver(this, 4))
        )
        viewModel.tradeState.openOrders.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 12))
        )
        viewModel.tradeState.openPositions.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 9))
        )
        binding.imageSix.setOnClickListener(QuantityStepListener(this, binding, 0))
        binding.imageFive.setOnClickListener(QuantityStepListener(this, binding, 1))
        viewModel.pendingOrder.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 20))
        )
        viewModel.errorNote.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 21))
        )
        viewModel.symbolUpdates.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 27))
        )
        viewModel.countdown.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 23))
        )

        // Adds the marketLive observer that onPause removes again.
        observeTradeState()
        viewModel.tradeState.tradesLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 14))
        )
        viewModel.tradeState.equityValue.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 26))
        )
        viewModel.tradeState.fundingRateLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(6, DerivativesTradeCallback(this, 11))
        )
    }

    /**
     * Registers the observers and click handlers that last for the whole view; none of these are
     * removed in onPause. Only signed-in users get roundToExactlyMostSig and the averageType
     * observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val fragment = this@DerivativesTradeFragment
            if (viewModel.settings.isLoggedIn()) {
                viewModel.roundToExactlyMostSig()
                viewModel.tradeState.averageType.observe(
                    viewLifecycleOwner,
                    ObserverFunctionAdapter(6, TradeUiObserver(fragment, 9))
                )
            }
            viewModel.priceEventsView.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, DerivativesTradeCallback(fragment, 15))
            )
            viewModel.loadEventsView.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, DerivativesTradeCallback(fragment, 7))
            )
            viewModel.amountResult.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, DerivativesTradeCallback(fragment, 6))
            )
            // This watcher stays for the view's lifetime, so the amount cleared in onPause and
            // refilled in onResume both pass through it.
            amountEt = editTextSecond.addTextWatcher(DerivativesTradeCallback(fragment, 2))

            viewModel.priceTotal.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, DerivativesTradeCallback(fragment, 3))
            )
            viewModel.totalAmount.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, DerivativesTradeCallback(fragment, 4))
            )

            // Runs once per view creation, not on each resume.
            viewModel.scheduleMidnightRefresh()

            viewModel.refreshCountdown.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, DerivativesTradeCallback(fragment, 5))
            )
            viewModel.accountBalance.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, BindingUpdateCallback(18, fragment, binding))
            )

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.quoteOrdersView.collect {
                }
            }
            rowE.setRoundedBackground(R.color.blue_color1, R.color.blue_color3, 24)
            rowB.setRoundedBackground(R.color.blue_color1, R.color.blue_color3, 24)
            rowL.setRoundedBackground(R.color.white, R.color.blue_color3, 24)
            rowD.setRoundedBackground(R.color.white, R.color.blue_color3, 24)
            rowF.setRoundedBackground(R.color.white, R.color.blue_color3, 24)
            rowH.setRoundedBackground(R.color.white, R.color.blue_color3, 24)
            rowG.setRoundedBackground(R.color.white, R.color.blue_color3, 24)
            rowI.setRoundedBackground(R.color.white, R.color.blue_color3, 24)
            rowJ.setRoundedBackground(R.color.green_color4, R.color.green_color4, 24)
            rowK.setRoundedBackground(R.color.red_color2, R.color.red_color2, 24)
            textI0.setRoundedBackground(R.color.purple_color, R.color.purple_color, 24)
            textL0.setRoundedBackground(R.color.purple_color, R.color.purple_color, 24)
            textX1.setOnClickAction(HeaderClickAction(26, fragment, binding))
            // Each clickable control gets its own TradeFragmentAction variant. Variants 0 and 1
            // are already used as the initializers of bidDelegate and askDelegate.
            rowL.setOnClickAction(TradeFragmentAction(fragment, 4))
            imageFour.setOnClickAction(TradeFragmentAction(fragment, 5))
            textB0.setOnClickListener(ClickHandler(fragment, 1))
            rowF.setOnClickAction(TradeFragmentAction(fragment, 6))
            textI0.setOnClickAction(TradeFragmentAction(fragment, 7))
            textR1.setOnClickAction(TradeFragmentAction(fragment, 8))
            imageOne.setOnClickAction(TradeFragmentAction(fragment, 9))
            imageTwo.setOnClickAction(TradeFragmentAction(fragment, 10))
            rowJ.setOnClickAction(TradeFragmentAction(fragment, 11))
            rowK.setOnClickAction(TradeFragmentAction(fragment, 2))
            rowD.setOnClickAction(TradeFragmentAction(fragment, 3))

            viewModel.marginEvents.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, TradeUiObserver(fragment, 8))
            )
            viewModel.loadingFlag.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, TradeUiObserver(fragment, 6))
            )
            // This error-state registration runs on every view creation; the one made in onResume
            // replaces it rather than adding a second.
            observeMarketData()
            viewModel.priceMode.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, DerivativesTradeCallback(fragment, 0))
            )
            editTextThird.addTextWatcher(DerivativesTradeCallback(fragment, 8))
            viewModel.tradeUpdates.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, DerivativesTradeCallback(fragment, 1))
            )
            // Stored in the field before being attached, so the same listener instance is
            // reachable from the fragment.
            seekChangeListener = AmountPercentListener(fragment, 1)
            seekBar.setOnSeekChangeListener(seekChangeListener)
            viewModel.leverageEvents.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(6, TradeUiObserver(fragment, 7))
            )
            // Uses the same ChartInterval.ONE_MIN that the interval field starts with.
            viewModel.setOrderType(ChartInterval.ONE_MIN)
        }
    }

    companion object {
        /** The delegated-property table the derivatives helpers read (r8's name); reads are no-ops. */
        @JvmField
        val `$$delegatedProperties` = arrayOf<ea.i<*>>()
    }
}
