/*
 * Shows a price chart and header for a Future, backed by the activity-scoped DerivativesViewModel.
 * onCreate stores the chart settings and sets a one-minute interval. onViewCreated configures the
 * chart view, click handlers and observers that live as long as the view. onResume fills the
 * header from findBtcFuture and subscribes to the live trade feeds, and onPause clears chart data
 * and removes those same subscriptions. invokeWithTimeRange keeps fromTime and toTime between
 * calls, so each call requests the page just before the previous one.
 */
package app.veldevio.exchange.ui.future

import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentDerivativesChartBinding
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.VeldevioLocalization
import signup.ObserverFunctionAdapter
import com.google.android.material.textview.MaterialTextView
import analytics.AnalyticsTracker
import common.LoadMoreCallback
import ui.ChartInterval
import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType
import ui.SecurePrefs
import derivatives.ChartActionHandler
import derivatives.ChartStateObserver
import derivatives.ClickHandler
import derivatives.DerivativesViewModel
import logging.Logger2
import orders.BaseFragment
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import adapters2.CommonUtils
import java.util.Calendar

class DerivativesChartFragment : BaseFragment(6) {

    /** Opens the full-screen chart for a result (the chart type it ends on). */
    @JvmField
    val launcher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    /**
     * Set on each onResume from findBtcFuture. When it is null, the header fill and
     * observeChartData are skipped.
     */
    @JvmField var currentFuture: Future? = null
    /**
     * Epoch seconds, where 0 means no page has been requested yet. invokeWithTimeRange moves both
     * values back one page per call.
     */
    @JvmField var fromTime: Long = 0L
    @JvmField var toTime: Long = 0L
    /**
     * Assigned in onCreate from viewModel.settings.
     */
    @JvmField var chartSource: SecurePrefs? = null

    val logTag: String = "TAG DerivativeChart"

    /**
     * BIND attaches to the view that onCreateView inflated rather than inflating a new one, so it
     * is usable only while that view exists.
     */
    val binding: FragmentDerivativesChartBinding by viewBinding(FragmentDerivativesChartBinding::class.java, CreateMethod.BIND)

    /**
     * Shared with the host activity, so chart type, indicators and feeds outlive this fragment's
     * view.
     */
    val viewModel: DerivativesViewModel by activityViewModels()

    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    /**
     * Picks the page length in invokeWithTimeRange. Its default of ONE_MIN matches the
     * setOrderType call in onCreate.
     */
    @JvmField var interval: ChartInterval = ChartInterval.ONE_MIN
    @JvmField var orderType: MainIndicatorType = MainIndicatorType.NONE
    @JvmField var filterType: IndicatorType = IndicatorType.NONE
    @JvmField var chartMode: ChartType = ChartType.KLINE

    init {
        ArrayList<Any>()
    }

    /**
     * Emptied in onPause, onDestroyView and onDestroy.
     */
    var cachedItems: ArrayList<Any> = ArrayList<Any>()
    /**
     * Set from the current future's symbol in onResume.
     */
    @JvmField var currentSymbol: String = ""
    @JvmField val category: String = "derivative"

    /** Moves the requested time window one page back and passes its bounds (in seconds) to [function]. */
    fun invokeWithTimeRange(function: (String, String) -> Unit) {
        // Hours to step back per page for the selected candle interval
        val hours = when (this.interval) {
            // Every step spans 360 candles of the interval: 6 h of 1-minute candles, 30 h of
            // 5-minute, and so on up to 1440 h of 4-hour candles. Any other interval steps back
            // 8640 h, which is 360 days.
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
        val tree = Logger2.LogTree
        tree.tag("to_from")
        AnalyticsTracker.logDebug()

        // On the first call, toTime is now in seconds. After that, the new upper bound is the
        // previous lower bound, so consecutive pages meet without a gap.
        this.toTime = if (this.toTime == 0L) calendar.timeInMillis / 1000 else this.fromTime

        val previousFrom = this.fromTime
        // The calendar starts at now on the first call and at the previous fromTime on later
        // calls.
        if (previousFrom != 0L) {
            calendar.timeInMillis = previousFrom * 1000
        }

        calendar.add(Calendar.HOUR, hours)
        // For ONE_MIN with now = 1,000,000 s: the first call gives from 978,400 and to 1,000,000,
        // and the second gives from 956,800 and to 978,400.
        this.fromTime = calendar.timeInMillis / 1000

        tree.tag("to_from_2")
        AnalyticsTracker.logDebug()
        // Bounds are passed as decimal strings, from first and then to.
        function(this.fromTime.toString(), this.toTime.toString())
    }

    /** Runs action once the view has been laid out (posted to the view's queue). */
    fun runWhenViewReady(action: () -> Any?) {
        // When the fragment has no view, the action is dropped. Otherwise it runs later on the
        // main thread from the view's message queue.
        view?.post { action() }
    }

    fun loadDataWhenReady() {
        runWhenViewReady(ChartActionHandler(this, 9))
    }

    fun observeChartData() {
        try {
            val updates = this.viewModel.tradeState.localeState
            val viewLifecycleOwner = this.viewLifecycleOwner
            val observer = ObserverFunctionAdapter(4, ChartStateObserver(this, 1))
            // Clearing first leaves one observer for this owner rather than one per call. It
            // matters because both onViewCreated and every onResume with a future call this
            // method.
            updates.removeObservers(viewLifecycleOwner)
            updates.observe(viewLifecycleOwner, observer)
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (throwable: Throwable) {
            UiUtils.wrapHttpException(throwable)
            Logger2.LogTree.tag("withTry")
            AnalyticsTracker.logError()
        }
    }

    fun applyStyles() {
        // Removes the chart's indicators and returns the five indicator texts and valueText18 to
        // the surfaceSecondary/editTextHint style. valueText18 also gets its text emptied and its
        // dropdown icon tinted.
        binding.evdaVan.clearIndicators()
        ViewStyler.setRoundedBackground(binding.valueText7, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setTextColorResource(binding.valueText7, R.color.editTextHint)
        ViewStyler.setRoundedBackground(binding.valueText9, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setTextColorResource(binding.valueText9, R.color.editTextHint)
        ViewStyler.setRoundedBackground(binding.valueText5, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setTextColorResource(binding.valueText5, R.color.editTextHint)
        ViewStyler.setRoundedBackground(binding.valueText6, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setTextColorResource(binding.valueText6, R.color.editTextHint)
        ViewStyler.setRoundedBackground(binding.valueText8, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setTextColorResource(binding.valueText8, R.color.editTextHint)
        binding.valueText18.setText("")
        ViewStyler.setRoundedBackground(binding.valueText18, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setTextColorResource(binding.valueText18, R.color.editTextHint)
        ViewStyler.setTintedDrawable(binding.valueText18, R.drawable.ic_dropdown, R.color.editTextHint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The settings the chart options read (the stored chart type and indicators).
        chartSource = viewModel.settings

        // Matches the interval field's ONE_MIN default.
        this.viewModel.setOrderType(ChartInterval.ONE_MIN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container. The binding delegate binds to this view
        // later.
        return inflater.inflate(R.layout.fragment_derivatives_chart, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.cachedItems.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.cachedItems.clear()
    }

    override fun onPause() {
        super.onPause()
        this.cachedItems.clear()

        // Chart data is dropped on every pause. isSubmitting is reset to false at the same point.
        this.binding.evdaVan.clearData()

        this.viewModel.isSubmitting.value = false
        // Removes every observer these feeds hold for the view owner. onResume adds one fresh
        // observer to each, so updates stop while paused and don't pile up across resumes.
        this.viewModel.tradeState.marketLive.removeObservers(this.viewLifecycleOwner)
        this.viewModel.tradeState.tickerPairsLive.removeObservers(this.viewLifecycleOwner)
        this.viewModel.tradeErrors.removeObservers(this.viewLifecycleOwner)
        this.viewModel.openOrders.removeObservers(this.viewLifecycleOwner)
        this.viewModel.orderType.removeObservers(this.viewLifecycleOwner)
        this.viewModel.tradeState.orderBookLive.removeObservers(this.viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // When no future is found, the header keeps its old values and chart-data observation is
        // not renewed.
        val resumedFuture = this.viewModel.tradeState.findBtcFuture()
        this.currentFuture = resumedFuture
        val message = CommonUtils.concat("onResume: ", resumedFuture?.symbol)
        Log.e(this.logTag, message)

        if (this.currentFuture != null) {
            val coinBinding: FragmentDerivativesChartBinding = this.binding
            currentFuture?.let { future ->
                currentSymbol = future.symbol
                Log.e(this.logTag, "updateCoin: $currentSymbol")

                coinBinding.valueText13.text = UiUtils.formatSignedPercent(future.change)
                coinBinding.valueText11.text = UiUtils.formatDecimal(future.pricePrecision, future.bid)
                coinBinding.valueText10.text = UiUtils.formatDecimal(future.pricePrecision, future.ask)
                coinBinding.valueText15.text = "${future.fundingFee}%"
                // Only a change greater than zero counts as a rise. A change of exactly 0.0 shows
                // the negative colour and the down arrow.
                ViewStyler.setTextColorResource(coinBinding.valueText13, if (future.change > 0.0) R.color.chartUp else R.color.negative)
                val arrowRes: Int = if (future.change > 0.0) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
                coinBinding.imageFirst.setImageResource(arrowRes)

                val lastPrice = UiUtils.formatDecimal(future.groupPrecision, future.last)
                val text: MaterialTextView = coinBinding.valueText16
                // The tag holds the last price shown, and compareStatusColor compares it with the
                // new one. A null result keeps the current colour. The tag is updated afterwards
                // so the next tick compares against this value.
                val colorRes: Number? = AppHelpers.compareStatusColor(text.tag, lastPrice)
                if (colorRes != null) {
                    ViewStyler.setTextColorResource(text, colorRes.toInt())
                }
                text.text = lastPrice
                text.tag = lastPrice

                val coinPrice = this.viewModel.tradeState.formatAssetValue(future.symbol, future.last, future.groupPrecision)
                coinBinding.valueText17.text = coinPrice
            }
            this.observeChartData()
        }

        // chartMode comes from viewModel.chartType in onViewCreated. Only ADVANCECHART posts this
        // extra step.
        if (this.chartMode == ChartType.ADVANCECHART) {
            runWhenViewReady(ChartActionHandler(this, 8))
        }

        val tradeErrors = this.viewModel.tradeErrors
        val errorsObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 5))
        // Registered again on each resume. The matching removal in onPause is what stops these
        // observers from accumulating.
        tradeErrors.observe(this.viewLifecycleOwner, errorsObserver)

        val openOrders = this.viewModel.openOrders
        val ordersObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 2))
        openOrders.observe(this.viewLifecycleOwner, ordersObserver)

        // Uses the same logging pattern as observeChartData: a failure to observe orderType does
        // not stop the feeds below from registering.
        try {
            val orderTypeData = this.viewModel.orderType
            val orderTypeObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 4))
            orderTypeData.observe(this.viewLifecycleOwner, orderTypeObserver)
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (throwable: Throwable) {
            UiUtils.wrapHttpException(throwable)
            Logger2.LogTree.tag("withTry")
            AnalyticsTracker.logError()
        }

        val tickerFeed = this.viewModel.tradeState.marketLive
        val tickerObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 7))
        tickerFeed.observe(this.viewLifecycleOwner, tickerObserver)

        val klineFeed = this.viewModel.tradeState.tickerPairsLive
        val klineObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 8))
        klineFeed.observe(this.viewLifecycleOwner, klineObserver)

        val chartEvents = this.viewModel.tradeState.orderBookLive
        val chartEventsObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 6))
        chartEvents.observe(this.viewLifecycleOwner, chartEventsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding
        // chartType must already hold a ChartType here, because a null or different value makes
        // this cast throw.
        this.chartMode = this.viewModel.chartType.value as ChartType
        this.binding.evdaVan.clearData()
        // The chart shows 45 entries at a time. Its load-more callback is built with this fragment
        // and 16.
        this.binding.evdaVan.setVisibleDataCount(45)
        this.binding.evdaVan.setLoadMoreListener(LoadMoreCallback(this, 16))

        val priceEvents = this.viewModel.priceEventsView
        val priceEventsObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 9))
        priceEvents.observe(viewLifecycleOwner, priceEventsObserver)

        // Called on every view creation, including after the view is recreated.
        this.viewModel.scheduleMidnightRefresh()

        val styleBinding: FragmentDerivativesChartBinding = this.binding
        ViewStyler.setRoundedBackground(styleBinding.valueText12, R.color.chartUp, R.color.chartUp, 50)
        ViewStyler.setRoundedBackground(styleBinding.valueText20, R.color.negative, R.color.negative, 50)
        ViewStyler.setRoundedBackground(styleBinding.rowLayout, R.color.surfaceTertiary, R.color.surfaceTertiary, 50)
        ViewStyler.setRoundedBackground(styleBinding.valueText7, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setRoundedBackground(styleBinding.valueText9, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setRoundedBackground(styleBinding.valueText5, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setRoundedBackground(styleBinding.valueText6, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setRoundedBackground(styleBinding.valueText8, R.color.surfaceSecondary, R.color.textSecondary, 20)
        ViewStyler.setRoundedBackground(styleBinding.valueText18, R.color.surfaceSecondary, R.color.textSecondary, 20)

        val clickBinding: FragmentDerivativesChartBinding = this.binding
        val rowLayout: LinearLayoutCompat = clickBinding.rowLayout
        // Each view gets its own ChartActionHandler, built with this fragment and a distinct
        // integer. Keep each number paired with its view.
        ViewStyler.setOnClickAction(ChartActionHandler(this, 10), rowLayout)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 12), clickBinding.frameContainer)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 0), clickBinding.imageFourth)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 1), clickBinding.valueText12)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 2), clickBinding.valueText20)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 3), clickBinding.valueText7)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 4), clickBinding.valueText9)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 5), clickBinding.valueText5)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 6), clickBinding.valueText6)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 7), clickBinding.valueText8)
        ViewStyler.setOnClickAction(ChartActionHandler(this, 11), clickBinding.valueText18)
        clickBinding.imageThird.setOnClickListener(ClickHandler(this, 0))

        // Registers the chart-data observer for the new view. onResume registers it again when a
        // future exists, and the removal inside observeChartData keeps only one.
        this.observeChartData()

        // The main and sub indicators picked (kinds 12 and 0 read a MainIndicatorType and an IndicatorType).
        val marketPrice = this.viewModel.tradeState.marginMode
        val marketPriceObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 12))
        marketPrice.observe(this.viewLifecycleOwner, marketPriceObserver)

        val lastPrice = this.viewModel.tradeState.orderType
        val lastPriceObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 0))
        lastPrice.observe(this.viewLifecycleOwner, lastPriceObserver)

        val countdown = this.viewModel.countdown
        val countdownObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 10))
        countdown.observe(this.viewLifecycleOwner, countdownObserver)

        val chartType = this.viewModel.chartType
        val chartTypeObserver = ObserverFunctionAdapter(4, ChartStateObserver(this, 11))
        chartType.observe(this.viewLifecycleOwner, chartTypeObserver)

        val mainIndicatorModel = this.viewModel
        val mainIndicator = mainIndicatorModel.tradeState.marginMode
        val mainIndicatorName = mainIndicatorModel.settings.getRalreZoMainIndex().uppercase()
        // The stored name is uppercased before valueOf, so "none" maps to NONE. A name with no
        // matching constant throws IllegalArgumentException. The observers registered above
        // receive this value once the view is started.
        mainIndicator.setValue(MainIndicatorType.valueOf(mainIndicatorName))

        val subIndicatorModel = this.viewModel
        val subIndicator = subIndicatorModel.tradeState.orderType
        val subIndicatorName = subIndicatorModel.settings.getRalreZoSubIndex().uppercase()
        // The same lookup applies to the sub indicator: a stored name with no matching
        // IndicatorType constant throws.
        subIndicator.setValue(IndicatorType.valueOf(subIndicatorName))
    }

    companion object {
        /** The delegated-property table the derivatives helpers read (r8's name); reads are no-ops. */
        @JvmField
        val `$$delegatedProperties` = arrayOf<ea.i<*>>()
    }
}
