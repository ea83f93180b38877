/*
 * Shows a spot market screen: ticker figures, an order book, recent trades and a candle chart, all
 * fed from SpotTradingViewModel. LiveData in the view model drive the screen. Pair and currency
 * updates rebind the ticker through bindSpotData, and chart, depth, indicator and text updates go
 * to SpotChartObserver instances. ChartRequest fetches candles in pages, with requestRange moving
 * a from/to window back in time on each call. onResume subscribes the socket trade handler and
 * loads recent trades, onPause and onDestroy unsubscribe and blank the shared lists, and a pause
 * sets the chart to reload from the present on the next resume.
 */
package app.veldevio.exchange.ui.main.spot

import app.exchange.requests.SpotChartObserver
import app.exchange.requests.ChartRequest
import app.exchange.requests.MarketTradesRequest
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.R
import adapters2.BidsAsksAdapter
import adapters2.MarketTradesAdapter
import app.veldevio.exchange.databinding.FragmentSpotChartBinding
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.VeldevioLocalization
import delegates.AutoClearedValue
import app.exchange.market.BaseHiltFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.ChartInterval
import android.widget.PopupWindow
import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType
import com.tradingview.lightweightcharts.api.interfaces.SeriesApi
import com.tradingview.lightweightcharts.api.options.models.crosshairOptions
import com.tradingview.lightweightcharts.api.series.enums.CrosshairMode
import com.tradingview.lightweightcharts.api.series.models.CandlestickData
import com.tradingview.lightweightcharts.api.series.models.Time
import androidx.appcompat.app.AlertDialog
import com.tradingview.lightweightcharts.api.series.models.TimeRange
import java.util.Calendar
import app.indicator2.Candle
import kotlinx.coroutines.launch
import app.socket.SocketTopic
import app.common.Dimens
import timber.log.Timber
import app.support.disableChangeAnimations
import app.support.formatAbbreviated
import app.support.formatSignedPercent
import app.support.withTry
import app.support.formatDecimal
import app.support.setDrawableStart
import app.support.hide
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.setTextColorRes
import app.support.show
import app.exchange.requests.SpotTradingViewModel

class SpotChartFragment : BaseHiltFragment(7) {

    /** The session settings Hilt injects (BaseHiltFragment's injection writes them). */
    @JvmField
    var securePrefs: ui.SecurePrefs? = null

    val TAG = "Tag SpotChartFragment"

    /**
     * Bound to the fragment's existing view, so it is only usable between onViewCreated and the
     * view's destruction.
     */
    val binding: FragmentSpotChartBinding by viewBinding(CreateMethod.BIND)

    var localization = VeldevioLocalization()

    val viewModel: SpotTradingViewModel by viewModels()

    /**
     * Held through AutoClearedValue, so it must be assigned in onViewCreated before bindSpotData
     * writes its scales.
     */
    var adapterOrderBook: BidsAsksAdapter by AutoClearedValue(this)

    var adapterMarket: MarketTradesAdapter by AutoClearedValue(this)

    @JvmField var currentSpot: Spot? = null

    /**
     * Unix-second bounds of the last candle window requested; 0 in both means nothing has been
     * requested yet, and the next requestRange starts from the current time.
     */
    var from = 0L
    var to = 0L
    /**
     * True while a load-more page is in flight; cleared when tradesLive emits, so the K-line
     * cannot start a second history request meanwhile.
     */
    var isLoadingHistory = false

    var currentYAxis: AlertDialog? = null
    var currentVisibleRange: TimeRange? = null
    var currentOverlay: PopupWindow? = null

    /**
     * Set by onPause so that onResume re-creates the chart series and reloads candles from the
     * present.
     */
    var needsRefreshOnResume = false

    /**
     * Null until the chart library hands back the series added in initChartSeries; onPause clears
     * it so the next init adds a new one.
     */
    var candlestickSeries: SeriesApi? = null

    var currentTimeframe = ChartInterval.FIVE_MIN

    var indicatorMode = MainIndicatorType.NONE

    var subIndicatorMode = IndicatorType.NONE

    var chartType = ChartType.KLINE

    val chartData = ArrayList<CandlestickData>()
    var tempCandles = ArrayList<Candle>()

    /**
     * Empty until bindSpotData finds a spot; ChartRequest calls made before that get an empty
     * symbol.
     */
    var symbol = ""

    val market = "spot"

    /**
     * Each step back covers 360 candles of the current interval. For example, FIVE_MIN gives 30 h,
     * which is 360 × 5 min, and the fallback of 8640 h is 360 days.
     */
    fun requestRange(callback: (String, String) -> Unit) {
        // Hours to step back for one page of candles
        val hours = when (currentTimeframe) {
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
        Timber.tag("to_from").d("from=$from to=$to")
        // First call (to == 0): to becomes now in seconds and the calendar stays at now. Later
        // calls: the new window ends where the previous one began, so the pages join with no gap.
        to = if (to == 0L) calendar.timeInMillis / 1000 else from
        if (from != 0L) calendar.timeInMillis = from * 1000
        calendar.add(Calendar.HOUR, hours)
        // Trace for FIVE_MIN starting from zero: to = now, from = now − 108000 s. The next call
        // gives to = now − 108000 and from = now − 216000.
        from = calendar.timeInMillis / 1000
        Timber.tag("to_from_2").d("from=$from to=$to")
        callback(from.toString(), to.toString())
    }

    /**
     * Sets a normal crosshair and adds a candlestick series only when none is held, so repeated
     * calls never stack series. The series is stored in the callback the chart library passes it
     * to.
     */
    fun initChartSeries() {
        binding.chartsView.api?.applyOptions {
            crosshair = crosshairOptions {
                mode = CrosshairMode.NORMAL
            }
        }
        if (candlestickSeries == null) {
            binding.chartsView.api?.addCandlestickSeries { series ->
                candlestickSeries = series
            }
        }
    }

    /**
     * Requests the window before the last one loaded, using whatever from/to earlier calls left;
     * only onResume's refresh path zeroes them first. withTry wraps the range step.
     */
    fun refreshData() {
        withTry {
            requestRange { start, end ->
                viewModel.viewModelScope.launch { ChartRequest(symbol, currentTimeframe.value, start, end, viewModel)() }
            }
        }
    }

    /**
     * Candle timestamps are milliseconds, but Time.Utc here gets seconds, hence the division by
     * 1000. Prices are narrowed to Float for the chart model.
     */
    fun toCandlestickData(list: ArrayList<Candle>): List<CandlestickData> {
        return list.map { candle ->
            CandlestickData(
                Time.Utc(candle.timestamp / 1000),
                candle.open.toFloat(),
                candle.high.toFloat(),
                candle.low.toFloat(),
                candle.close.toFloat()
            )
        }
    }

    /**
     * Does nothing when no series exists; otherwise empties both the local candle list and the
     * drawn series.
     */
    fun clearSeries() {
        if (candlestickSeries != null) {
            chartData.clear()
            candlestickSeries?.setData(emptyList())
            Handler().postDelayed({ }, 500L)
        }
    }

    /**
     * Puts the five timeframe tabs back in their unselected style, clears the K-line selection and
     * blanks text5's label.
     */
    fun resetTabStyles() {
        binding.kline.clearSelection()
        binding.text1.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.text1.setTextColorRes(R.color.text_secondary)
        binding.text2.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.text2.setTextColorRes(R.color.text_secondary)
        binding.text3.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.text3.setTextColorRes(R.color.text_secondary)
        binding.text4.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.text4.setTextColorRes(R.color.text_secondary)
        binding.text5.text = ""
        binding.text5.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.text5.setTextColorRes(R.color.text_secondary)
        binding.text5.setDrawableStart(R.drawable.ic_timeframe, R.color.text_secondary)
    }

    /**
     * Hides both toggled panels, linearLayout1 with its children and linearLayout2 with its
     * children, and greys their labels. This is the base that showActiveState then highlights.
     */
    fun resetButtonStyles() {
        binding.text6.setTextColorRes(R.color.text_secondary)
        binding.linearLayout1.background = null
        binding.childView1.hide()
        binding.linearLayout3.hide()

        binding.text7.setTextColorRes(R.color.text_secondary)
        binding.linearLayout2.background = null
        binding.childView2.hide()
        binding.linearLayout4.hide()
    }

    /**
     * Highlights text5 and shows the current interval's value as its label, then loads candles
     * through refreshData.
     */
    fun showDefaultState() {
        resetTabStyles()
        binding.text5.setRoundedBackground(R.color.bubble_chart_two, R.color.color_text_dark, 20)
        binding.text5.setTextColorRes(R.color.color_text_dark)
        binding.text5.setDrawableStart(R.drawable.ic_timeframe, R.color.color_text_dark)
        binding.text5.text = currentTimeframe.value
        refreshData()
    }

    /**
     * Calls resetButtonStyles first so only the first panel ends up highlighted and shown.
     */
    fun showActiveState() {
        resetButtonStyles()
        binding.text6.setTextColorRes(R.color.color_text_dark)
        binding.linearLayout1.setRoundedBackground(R.color.surface_element, R.color.surface_element, 0)
        binding.childView1.show()
        binding.linearLayout3.show()
    }

    /**
     * Writing chartLive triggers the chartLive observer registered in onViewCreated, which loads
     * the chosen interval.
     */
    fun setChartInterval(timeframe: ChartInterval) {
        viewModel.isChartFullScreen.value = false
        viewModel.spotState.chartLive.value = timeframe
    }

    /**
     * Does nothing when findBtcSpot returns null. Called by the pairsLive and currencyList
     * observers and by onResume.
     */
    fun bindSpotData() {
        val binding = binding
        val spot = viewModel.spotState.findBtcSpot()
        currentSpot = spot
        if (spot != null) {
            symbol = spot.symbol
            // The neutral colour set here is replaced at once by the green or red chosen below
            // from the sign of change; a change of zero counts as red.
            binding.text8.text = spot.change.formatSignedPercent()
            binding.text8.setTextColorRes(R.color.text_secondary)
            // Change text color based on value
            binding.text8.setTextColorRes(
                if (spot.change > 0) R.color.accent_success else R.color.accent_danger
            )

            val icon = if (spot.change > 0) R.drawable.arrow_green_down else R.drawable.arrow_red_up
            binding.arrow.setImageResource(icon)

            val priceText = binding.text9.text
            // Fills the price only when text9 is empty, so a price already shown is kept here.
            // onResume writes it unconditionally.
            if (priceText.isNullOrEmpty()) {
                binding.text9.text = spot.last.toPlainString()
                binding.text9.setTextColorRes(
                    if (spot.change > 0) R.color.accent_success else R.color.accent_danger
                )
            }

            binding.text10.text = "${localization.amount} (${currentSpot?.currency1})"
            binding.text11.text = "≈" + viewModel.spotState.formatSpotValue(
                spot.currency2,
                spot.last,
                spot.groupPrecision
            )
            binding.text12.text = formatDecimal(spot.groupPrecision, spot.high)
            binding.text13.text = formatDecimal(spot.groupPrecision, spot.low)
            binding.text14.text = spot.volume.formatAbbreviated()
            binding.text15.text = spot.quoteVolume.formatAbbreviated()

            binding.text16.text = "${localization.vol24}(${spot.currency1})"
            binding.text17.text = "${localization.vol24}(${spot.currency2})"

            binding.text18.text = "(${spot.currency1})"
            binding.text19.text = "(${spot.currency1})"
            binding.text20.text = "(${spot.currency2})"
            binding.text21.text = "(${spot.currency2})"

            // Both adapters take the pair's amount and price scales, replacing the default of 2
            // set in onViewCreated.
            adapterOrderBook.amountScale = spot.bamount
            adapterOrderBook.priceScale = spot.groupPrecision
            adapterMarket.quantityScale = spot.bamount
            adapterMarket.priceScale = spot.groupPrecision

            // Update chart precision
            binding.kline.setNumberPrecision(spot.groupPrecision)
        }
    }

    /**
     * Besides unsubscribing the trade handler and blanking the shared lists, resets chartLive to
     * FIVE_MIN so the view model does not carry this screen's interval forward.
     */
    override fun onDestroy() {
        super.onDestroy()
        val socket = viewModel.tradeUiState
        socket.socket.socket.off(SocketTopic.TRADES.value, socket.candleHandler)
        viewModel.spotState.preferenceLive.postValue(ArrayList<Any?>())
        viewModel.spotState.tradeListLive.postValue(null)
        viewModel.spotState.chartLive.value = ChartInterval.FIVE_MIN
    }

    override fun onPause() {
        super.onPause()
        // Tells the next onResume to rebuild the series and reload candles from the present.
        needsRefreshOnResume = true
        val socket = viewModel.tradeUiState
        socket.socket.socket.off(SocketTopic.TRADES.value, socket.candleHandler)
        viewModel.spotState.preferenceLive.postValue(ArrayList<Any?>())
        viewModel.spotState.tradeListLive.postValue(null)
        viewModel.spotState.tradesLive.removeObservers(this)
        // Clears the drawn candles before dropping the series reference, so the next
        // initChartSeries adds a new series.
        clearSeries()
        candlestickSeries = null
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the spot in case the selection changed while paused; most resume work below is
        // skipped when it is null.
        currentSpot = viewModel.spotState.findBtcSpot()
        if (currentSpot != null) {
            Timber.tag("ChartScreen").d(currentSpot.toString())
            bindSpotData()
            binding.linearLayout5.hide()
            val vm = viewModel
            vm.viewModelScope.launch {
                vm.refreshFunding()
            }
        }
        currentSpot?.let {
            // Overwrites the price even if text9 already holds one, unlike bindSpotData.
            binding.text9.text = it.last.toPlainString()
            binding.text9.setTextColorRes(
                if (it.change > 0) R.color.accent_success else R.color.accent_danger
            )
            // This request runs before from/to are zeroed below, so it pages back from the values
            // left by earlier loads.
            if (chartType == ChartType.ADVANCECHART) {
                withTry {
                    requestRange { start, end ->
                        viewModel.viewModelScope.launch { ChartRequest(currentSpot!!.symbol, currentTimeframe.value, start, end, viewModel)() }
                    }
                }
            }
            // The TRADINGLITE series is created only here. Other chart types get theirs in
            // onViewCreated and in the refresh block below.
            if (chartType == ChartType.TRADINGLITE) {
                initChartSeries()
            }
        }
        viewModel.spotState.preferenceLive.postValue(ArrayList<Any?>())
        viewModel.spotState.tradeListLive.postValue(null)
        val socket = viewModel.tradeUiState
        // Removing the handler before adding it keeps it from being registered twice across
        // repeated resumes.
        socket.socket.socket.off(SocketTopic.TRADES.value, socket.candleHandler)
        socket.socket.on(SocketTopic.TRADES.value, socket.candleHandler)
        // The recent trades fill the list at once; the pushes then add theirs on top.
        currentSpot?.let { spot -> viewModel.viewModelScope.launch { MarketTradesRequest(viewModel, spot.symbol)() } }
        // Only after a pause: zeroing from/to makes refreshData's requestRange start again at the
        // current time.
        if (needsRefreshOnResume) {
            needsRefreshOnResume = false
            if (chartType != ChartType.TRADINGLITE) {
                initChartSeries()
            }
            from = 0L
            to = 0L
            refreshData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // The cast throws unless chartType already holds a non-null ChartType at this point.
        chartType = viewModel.chartType.value as ChartType
        if (chartType != ChartType.TRADINGLITE) {
            initChartSeries()
        }

        currentSpot = viewModel.spotState.findBtcSpot()

        // The background image is dimmer in night mode: alpha 0.2 against 0.35.
        binding.img1.alpha = if (viewModel.settings.isNightMode()) 0.2f else 0.35f

        binding.kline.setVisibleDataCount(45)

        binding.text22.setRoundedBackground(R.color.accent_success, R.color.accent_success, 50)
        binding.text23.setRoundedBackground(R.color.accent_danger, R.color.accent_danger, 50)
        binding.text24.setRoundedBackground(R.color.bubble_chart_one, R.color.bubble_chart_one, 50)
        binding.text1.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.text2.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.text3.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.text4.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.text5.setRoundedBackground(R.color.bubble_chart_two, R.color.color_dark_violet, 20)
        binding.linearLayout5.setRoundedBackground(R.color.surface_divider, R.color.surface_divider)

        // --- Order Book Setup ---
        val orderBookLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        adapterOrderBook = BidsAsksAdapter()
        // Must be set before the adapter is attached to the RecyclerView, because stable ids
        // cannot change once the adapter has observers.
        adapterOrderBook.setHasStableIds(true)
        binding.recyclerview.apply {
            layoutManager = orderBookLayoutManager
            adapter = adapterOrderBook
            disableChangeAnimations()
        }

        // --- Recent Trades Setup ---
        val marketTradesLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // adapterMarket is assigned whether or not a spot is selected at view creation.
        adapterMarket = MarketTradesAdapter().apply {
            // Placeholder scales of 2 until bindSpotData sets the pair's own.
            items = ArrayList()
            quantityScale = 2
            priceScale = 2
        }
        binding.recyclerview2.apply {
            layoutManager = marketTradesLayoutManager
            adapter = adapterMarket
            disableChangeAnimations()
        }

        // Registration failures are logged, not thrown, so the remaining observers still get set
        // up. An IllegalStateException is logged directly, and anything else is logged as a stack
        // trace under the withTry tag.
        try {
            viewModel.network.observe(viewLifecycleOwner) { }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            val trace = e.stackTraceToString()
            Timber.tag("withTry").e(trace)
        }

        try {
            // A new pair list rebinds the ticker and the adapter scales.
            viewModel.spotState.pairsLive.observe(viewLifecycleOwner) {
                bindSpotData()
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            val trace = e.stackTraceToString()
            Timber.tag("withTry").e(trace)
        }

        // Loaded candles go to the chart type shown (K-line, lite or advanced: ChartDataLoader); an
        // interval (FIVE_MIN once the view is made) loads its candles.
        viewModel.spotState.depthLive.observe(viewLifecycleOwner) { SpotChartObserver(this, 12).invoke(it) }
        viewModel.spotState.chartLive.observe(viewLifecycleOwner) { SpotChartObserver(this, 6).invoke(it) }
        // The page's texts, and the saved main and sub indicators drawn on the K-line (SpotChartObserver 5, 3, 17).
        viewModel.spotState.localization.observe(viewLifecycleOwner) { SpotChartObserver(this, 5).invoke(it) }
        viewModel.spotState.marginMode.observe(viewLifecycleOwner) { SpotChartObserver(this, 3).invoke(it) }
        viewModel.spotState.orderType.observe(viewLifecycleOwner) { SpotChartObserver(this, 17).invoke(it) }

        viewModel.spotState.tradesLive.observe(viewLifecycleOwner) {
            // Any tradesLive emission ends the history-loading guard used by the load-more
            // listener.
            isLoadingHistory = false
        }

        viewModel.spotState.preferenceLive.observe(viewLifecycleOwner) { app.exchange.requests.SpotChartObserver(this, 8)(it) }

        viewModel.spotState.tradeListLive.observe(viewLifecycleOwner) { }

        try {
            viewModel.loading.observe(viewLifecycleOwner) { }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            val trace = e.stackTraceToString()
            Timber.tag("withTry").e(trace)
        }

        try {
            viewModel.orderBook.observe(viewLifecycleOwner) { app.exchange.requests.SpotChartObserver(this, 14)(it) }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            val trace = e.stackTraceToString()
            Timber.tag("withTry").e(trace)
        }

        viewModel.chartFullscreen.observe(viewLifecycleOwner) { }

        viewModel.newTrade.observe(viewLifecycleOwner) { }

        viewModel.depthExpanded.observe(viewLifecycleOwner) { }

        viewModel.settingsData.observe(viewLifecycleOwner) { }

        try {
            viewModel.spotState.currencyList.observe(viewLifecycleOwner) {
                bindSpotData()
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Throwable) {
            val trace = e.stackTraceToString()
            Timber.tag("withTry").e(trace)
        }

        viewModel.chartType.observe(viewLifecycleOwner) { }

        // Writes the saved main and sub indicator names, uppercased to match the enum constants.
        // This runs after the observers above are registered so they receive the values. A name
        // with no matching constant makes valueOf throw.
        viewModel.spotState.marginMode.value =
            MainIndicatorType.valueOf(viewModel.settings.getSpotGraphMainIndex().uppercase())
        viewModel.spotState.orderType.value =
            IndicatorType.valueOf(viewModel.settings.getSpotGraphSubIndex().uppercase())

        // Only the first panel toggle selects; the second just collapses both panels.
        setOnClickAction({ showActiveState() }, binding.linearLayout1)
        setOnClickAction({ resetButtonStyles() }, binding.linearLayout2)
        setOnClickAction({ }, binding.text24)
        setOnClickAction({ }, binding.text22)
        setOnClickAction({ }, binding.text23)
        // Tabs text1 to text4 only return every tab to its unselected style; text5 also reloads
        // candles.
        setOnClickAction({ resetTabStyles() }, binding.text1)
        setOnClickAction({ resetTabStyles() }, binding.text2)
        setOnClickAction({ resetTabStyles() }, binding.text3)
        setOnClickAction({ resetTabStyles() }, binding.text4)
        setOnClickAction({ showDefaultState() }, binding.text5)
        setOnClickAction({ }, binding.img2)
        setOnClickAction({ }, binding.img3)
        setOnClickAction({ }, binding.img4)

        // Any indicator type change reopens the first panel.
        viewModel.indicatorsType.observe(viewLifecycleOwner) {
            showActiveState()
        }

        binding.kline.setVisibleDataCount(30)
        // Fixes the K-line at full width and 250 dp high.
        binding.kline.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            Dimens.dpToPx(250f).toInt()
        )
        binding.kline.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Scrolling to the oldest candle fetches the window before it. The isLoadingHistory guard
        // drops repeats until tradesLive clears it.
        binding.kline.setLoadMoreListener {
            if (!isLoadingHistory) {
                isLoadingHistory = true
                requestRange { start, end ->
                    viewModel.viewModelScope.launch { ChartRequest(symbol, currentTimeframe.value, start, end, viewModel)() }
                }
            }
        }
        // Setting FIVE_MIN fires the chartLive observer above, which starts the first candle load
        // for this view.
        viewModel.spotState.chartLive.value = ChartInterval.FIVE_MIN
        showActiveState()
    }
}
