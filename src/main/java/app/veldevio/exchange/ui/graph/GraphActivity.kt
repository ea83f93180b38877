/*
 * Shows a price chart for one spot pair in one of three forms: a KLINE candle view fed with pages
 * of historical candles, a lightweight-charts series updated from live trade candles, or a web
 * chart page. onCreate picks the form from the chart_type extra, resolves the spot, starts the
 * first load and registers observers on the view model's LiveData. Candle pages are requested
 * through launchLoad over a time window that withTimeRange moves backwards on each request. The
 * pages come back through dataState and are merged into historyList, which live trade candles also
 * extend. Picking a resolution, resuming after a pause, or tapping secondImage resets the window
 * and reloads the newest page.
 */
package app.veldevio.exchange.ui.graph

import base.BaseActivity
import app.indicator2.Candle
import app.support.UiUtils
import app.veldevio.exchange.evdavan.EvdaVanView
import logging.Logger2
import app.socket.SocketTopic
import app.support.setOnClickAction
import app.support.setTextColorResource
import app.support.setTintedBackground
import app.support.setTintedDrawable
import app.support.show
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityGraphBinding
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.VeldevioLocalization
import androidx.activity.viewModels
import com.tradingview.lightweightcharts.api.interfaces.SeriesApi
import com.tradingview.lightweightcharts.api.series.models.CandlestickData
import com.tradingview.lightweightcharts.api.series.models.Time
import ralrezo.ExchangeViewModel
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import java.util.Calendar
import java.util.Locale
import ui.ChartInterval
import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType
import ui.SecurePrefs

class GraphActivity : BaseActivity<ActivityGraphBinding>(ActivityGraphBinding::inflate) {

    lateinit var chartSettings: SecurePrefs

    private val graphViewModel: ExchangeViewModel by viewModels()

    var currencyPair: String? = ""
    /**
     * Set in onPause and read in onResume.
     */
    private var paused = false
    var spot: Spot? = null
    var localization = VeldevioLocalization()
    val chartContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.chartContainer) }
    @JvmField var chartType: ChartType? = ChartType.KLINE
    var candlestickSeries: SeriesApi? = null
    val logTag = "TAG GraphActivity"
    /**
     * Candles shown in the KLINE chart, oldest first, with one candle per time.
     * loadCandlestickData empties it, and loadEvdaVanData and executeHistoryUpdateList add to it.
     */
    var historyList = ArrayList<Candle>()
    var liveList = ArrayList<Candle>()
    val spotKind = "spot"
    /**
     * Bounds of the last requested window in Unix seconds. Zero (DEFAULT_ZERO) means nothing has
     * been requested since the last reset, so the next window ends at the current time.
     */
    var fromTime = 0L
    var toTime = 0L
    /**
     * When true, onStart reloads the newest page.
     */
    var reloadOnStart = false
    var resolution = ChartInterval.FIVE_MIN
    var chartStyle = MainIndicatorType.NONE
    var overlayType = IndicatorType.NONE

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Computes the next request window and passes it to function as decimal strings. The first
     * call after a reset ends the window now, and each later call ends it at the previous start,
     * so the pages line up end to end going back. For FIVE_MIN with now = T seconds, the first
     * call gives from T-108000 to T, and the second gives from T-216000 to T-108000.
     */
    fun withTimeRange(function: (String, String) -> Unit) {
        val minutesAgo = when (resolution) {
            ChartInterval.ONE_MIN -> -6
            ChartInterval.FIVE_MIN -> -30
            ChartInterval.FIFTEEN_MIN -> -90
            ChartInterval.THIRTY_MIN -> -180
            ChartInterval.ONE_HOUR -> -360
            ChartInterval.FOUR_HOUR -> -1440
            else -> -8640
        }

        val calendar = Calendar.getInstance()
        Logger2.tag("to_from").debug("to_from")
        // Takes the old fromTime as the new end, so this must run before fromTime is overwritten
        // below.
        toTime = if (toTime == DEFAULT_ZERO.toLong()) (calendar.timeInMillis / 1000) else fromTime
        // Counts back from the previous start, or from now when there is none.
        if (fromTime != DEFAULT_ZERO.toLong()) calendar.timeInMillis = fromTime * 1000
        // the offset is applied in hours, moving the window further back on each call
        calendar.add(Calendar.HOUR, minutesAgo)
        fromTime = (calendar.timeInMillis / 1000)
        Logger2.tag("to_from_2").debug("to_from_2")
        function(fromTime.toString(), toTime.toString())
    }

    /** Runs block once the screen's views have been laid out (posted to the root's queue). */
    fun runOnReady(block: () -> Unit) {
        binding.root.post { block() }
    }

    /** The language the chart's texts follow: the app's selected language code. */
    fun currentLocale(): String = getViewModel().repository.language

    override fun showLoader() = UiUtils.showLoader(this)

    override fun hideLoader() = UiUtils.hideLoading()

    /** Loads the newest page of candles for the spot pair at the selected resolution. */
    fun loadCandlestickData() {
        // Both bounds and the history are emptied first. The window below then ends at the current
        // time, and the page is not merged with candles of an earlier resolution.
        fromTime = DEFAULT_ZERO.toLong()
        toTime = DEFAULT_ZERO.toLong()
        historyList.clear()
        withTimeRange { from, to ->
            getViewModel().launchLoad(spot?.symbol.toString(), resolution.value, from, to)
        }
    }

    /** Loads the page of candles between from and to (Unix seconds as text), older than those shown. */
    fun loadMoreEvdaVanData(from: String, to: String) {
        // Unlike loadCandlestickData, this keeps the history and the window, so the page is merged
        // in front of the candles already shown.
        getViewModel().launchLoad(spot?.symbol.toString(), resolution.value, from, to)
    }

    /** The advanced chart: the WebView shows the media host's chart page of the spot pair. */
    fun loadAdvanceChartData() {
        // Both settings are applied before loadUrl, so the chart page loads with them.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // The host comes from the system property exchange.media.url, with a built-in default when
        // it is unset. The pair symbol goes into the query.
        binding.webView.loadUrl(System.getProperty("exchange.media.url", "https://media.exchange.example/") + "chart/?symbol=${spot?.symbol.toString()}")
    }

    /**
     * Folds the live candle into the loaded history: a candle of the same time replaces the last
     * one, a newer one is appended. The history, newest last, is returned.
     */
    fun executeHistoryUpdateList(candle: Candle?): ArrayList<Candle> {
        // A null candle leaves the history unchanged. With a last time of 600, a candle at 600
        // replaces the last one, 900 is appended and 300 is dropped. The returned list is
        // historyList itself, not a copy.
        if (candle != null) {
            val last = historyList.lastOrNull()
            if (last != null && last.time == candle.time) {
                historyList[historyList.size - 1] = candle
            } else if (last == null || candle.time > last.time) {
                historyList.add(candle)
            }
        }
        return historyList
    }

    /** Writes the texts that follow the language into the screen. */
    fun updateLanguage() {
        // Replaces any resolution text that updateResolution put on fifthText.
        binding.fifthText.text = localization.more
    }

    /** Shows an error message of the chart's requests in the app's alert. */
    fun showAlert(message: Any) {
        // Any error value is shown through its toString().
        getViewModel().config.showAlert(message.toString())
    }

    /**
     * Puts a loaded page of candles into the KLINE chart: pages of older candles go in front of
     * those shown, a candle already shown (same time) is not added twice.
     */
    fun loadEvdaVanData(data: Any) {
        // A value that is not an ArrayList makes the method return without touching the chart.
        @Suppress("UNCHECKED_CAST")
        val page = data as? ArrayList<Candle> ?: return
        // Times already held, which the filter uses to drop page candles. Example: held [600, 900]
        // and page [300, 600] add only 300, and the sort gives [300, 600, 900].
        val known = historyList.map { it.time }.toHashSet()
        historyList.addAll(page.filter { it.time !in known })
        // Sorting restores oldest-first order after an older page is appended at the end.
        historyList.sortBy { it.time }
        if (historyList.isNotEmpty()) {
            EvdaVanView.setData(binding.evdaVan, historyList)
        }
        binding.evdaVan.refreshChart()
    }

    fun returnResult() {
        Log.e(logTag, "executeActivityResult: ${chartType?.name}")
        // The chart type name goes under chart_type, the same key onCreate reads. setResult runs
        // before finish, so the result is in place when the screen closes.
        Intent().apply {
            putExtra("chart_type", chartType?.name)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    fun getViewModel() = graphViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra and any unrecognized value both lead to the KLINE branch below.
        val chartTypeX = intent?.getStringExtra("chart_type") ?: "KLINE"
        currencyPair = intent?.getStringExtra("currency_pair")

        // Each branch leaves exactly one of chartsView, evdaVan and webView visible.
        when {
            chartTypeX.equals("TRADINGLITE", ignoreCase = true) -> {
                chartType = ChartType.TRADINGLITE
                binding.chartsView.visibility = View.VISIBLE
                binding.evdaVan.visibility = View.GONE
                binding.webView.visibility = View.GONE
                binding.linearLayout.visibility = View.VISIBLE
                binding.secondImage.visibility = View.GONE
            }
            chartTypeX.equals("ADVANCECHART", ignoreCase = true) -> {
                chartType = ChartType.ADVANCECHART
                binding.webView.visibility = View.VISIBLE
                binding.chartsView.visibility = View.GONE
                binding.evdaVan.visibility = View.GONE
                binding.linearLayout.visibility = View.INVISIBLE
                binding.secondImage.visibility = View.VISIBLE
                // The web chart loads only for this type, and only after layout through
                // runOnReady.
                runOnReady { loadAdvanceChartData() }
            }
            else -> {
                chartType = ChartType.KLINE
                binding.evdaVan.visibility = View.VISIBLE
                binding.chartsView.visibility = View.GONE
                binding.webView.visibility = View.GONE
                binding.linearLayout.visibility = View.VISIBLE
                binding.secondImage.visibility = View.GONE
            }
        }

        // The lightweight-charts view gets the app language whichever chart type is shown. When
        // api is null, nothing is applied.
        binding.chartsView.api?.applyOptions { localization(language = currentLocale()) }

        // Creates the series once, and its callback stores it in candlestickSeries. The live-trade
        // observers below update that series and skip the update while it is null.
        if (candlestickSeries == null) {
            binding.chartsView.api?.addCandlestickSeries { series -> candlestickSeries = series }
        }

        // The pair passed in currency_pair, else the app's selected spot (BTC until one is chosen).
        // finish() does not end onCreate, so the observers below are still registered when no spot
        // is found.
        spot = getViewModel().config.pairsLive.value?.spot?.firstOrNull { it.symbol == currencyPair } ?: getViewModel().config.findBtcSpot()
        // The first page is requested only when a spot was found.
        if (spot != null) {
            loadChartData()
        } else {
            finish()
        }

        // The icon is drawn fainter in night mode, at alpha 0.2 instead of 0.35.
        val opacity = if (getViewModel().repository.isNightMode()) 0.2f else 0.35f
        binding.iconImage.alpha = opacity;

        binding.evdaVan.run {
            // The load-more listener asks for the window just before the last one requested,
            // because withTimeRange continues from the current fromTime rather than resetting it.
            setVisibleDataCount(120)
            setLoadMoreListener {
                withTimeRange { from, to ->
                    loadMoreEvdaVanData(from, to)
                }
            }
        }

        binding.firstImage.setOnClickAction {
            finish()
        }

        // Each interval button stores its resolution and calls updateResolution, which restyles
        // the buttons and reloads from the newest page.
        binding.firstText.setOnClickAction {
            resolution = ChartInterval.ONE_MIN
            updateResolution()
        }

        binding.fourthText.setOnClickAction {
            resolution = ChartInterval.FIVE_MIN
            updateResolution()
        }

        binding.secondText.setOnClickAction {
            resolution = ChartInterval.FIFTEEN_MIN
            updateResolution()
        }

        binding.thirdText.setOnClickAction {
            resolution = ChartInterval.THIRTY_MIN
            updateResolution()
        }
        binding.fifthText.setOnClickAction {
            resolution = ChartInterval.ONE_HOUR
            updateResolution()
        }

        // Both images close the screen with the chart type as the result.
        binding.thirdImage.setOnClickAction {
            returnResult()
        }

        binding.fourthImage.setOnClickAction {
            returnResult()
        }

        // Reloads the newest candle page through loadChartData.
        binding.secondImage.setOnClickAction {
            loadChartData()
        }

        // Errors from registering are logged rather than thrown, so the observers after this block
        // still get registered.
        try {
            // Null values are ignored. true shows the loader and false hides it.
            getViewModel().loadingState.observe(this) { it?.let { isLoading ->
                when (isLoading) {
                    true -> showLoader()
                    else -> hideLoader()
                }
            } }
        } catch (e: IllegalStateException) {
            Logger2.error(e)
        } catch (e: Throwable) {
            Logger2.tag("withTry").error(e.stackTraceToString())
        }

        getViewModel().errorState.observe(this) { it?.let {
            showAlert(it)
        } }

        // Loaded pages reach the chart only for KLINE, and the other types ignore them.
        getViewModel().dataState.observe(this) { it?.let {
            when (chartType) {
                ChartType.KLINE -> loadEvdaVanData(it)
                else -> {}
            }
        } }

        // Any non-null depth value, including the empty list that onPause posts, sets resultState
        // to 1. The resultState observer below turns that into the updatedNow text.
        getViewModel().config.depthLive.observe(this) { it?.let {
            getViewModel().resultState.postValue(1)
        } }

        // Acts only while no series exists. With 100 or more candles it updates with the newest of
        // the last 100. Otherwise it uses the last one, if there is one.
        getViewModel().config.tradesLive.observe(this) { it?.let { order ->
            if (candlestickSeries == null) {
                binding.chartsView.api?.addCandlestickSeries { series ->
                    candlestickSeries = series
                    executeHistoryUpdateList(order as? Candle).let {
                        // Only the newest candle is sent to the series. With 150 candles the slice
                        // is the last 100 and its last element is candle 150; with 40 candles it
                        // is candle 40.
                        if (it.size >= 100) {
                            it.subList(it.size - 100, it.size).run { candlestickSeries?.update(toCandlestickData(ArrayList(this)).last()) }
                        } else it.run { toCandlestickData(this).lastOrNull()?.let { candle -> candlestickSeries?.update(candle) } }
                    }
                }
            }
        } }
        // Only TRADES events are handled. Their data, when it is a Candle, is folded into the
        // history, and the newest candle updates the series the same way as above. Other event
        // types are ignored.
        getViewModel().events.observe(this) { it?.run {
            when (this.type) {
                SocketTopic.TRADES.value -> { executeHistoryUpdateList(this.data as? Candle).let {
                    if (it.size >= 100) {
                        it.subList(it.size - 100, it.size).run { candlestickSeries?.update(toCandlestickData(ArrayList(this)).last()) }
                    } else it.run { toCandlestickData(this).lastOrNull()?.let { candle -> candlestickSeries?.update(candle) } }
                    return@observe
                } }
                else -> return@observe
            }
        } }


        try {
            // A non-null language fetches its texts and applies them when the callback returns
            // data. A null language reapplies the current texts at once.
            getViewModel().config.localeState.observe(this@GraphActivity) {
                it?.let { language ->
                    VeldevioLocalize().getData(language) { data ->
                        data?.let { temp ->
                            localization = temp
                            updateLanguage()
                        }
                    }
                } ?: updateLanguage()
            }
        } catch (e: IllegalStateException) {
            Logger2.error(e)
        } catch (e: Throwable) {
            Logger2.tag("withTry").error(e.stackTraceToString())
        }

        // 0 leaves fifthText as it is, and any other value shows the updatedNow text.
        getViewModel().resultState.observe(this) { it?.let { value ->
            when (value) {
                0 -> {}
                else -> binding.fifthText.text = localization.updatedNow
            } } }

        getViewModel().run {
            // The saved names are uppercased with Locale.ROOT so that the match against the enum
            // constant names does not depend on the device language.
            config.marginMode.value = MainIndicatorType.valueOf(repository.getSpotGraphMainIndex().uppercase(Locale.ROOT))
            config.orderType.value = IndicatorType.valueOf(repository.getSpotGraphSubIndex().uppercase(Locale.ROOT))
        }
    }

    override fun onBackPressed() {
        // The result is set before super handles the back press.
        returnResult()
        super.onBackPressed()
    }

    /**
     * Deferred with runOnReady so the load starts after layout. Every call goes back to the newest
     * page.
     */
    fun loadChartData() = runOnReady { loadCandlestickData() }

    /**
     * Candle times are divided by 1000 for Time.Utc, so 120000 becomes 120 seconds. Prices are
     * narrowed to Float.
     */
    fun toCandlestickData(data: ArrayList<Candle>) = ArrayList(data.map { CandlestickData(time = Time.Utc(it.time.div(1000)), open = it.open.toFloat(), high = it.high.toFloat(), low = it.low.toFloat(), close = it.close.toFloat()) })

    /**
     * Sets all four interval buttons and fifthText back to the fore color with no background, and
     * puts the "more" label back on fifthText.
     */
    fun resetButtonStyles() {
        binding.run {
            firstText.background = null
            firstText.setTextColorResource(R.color.fore)
            fourthText.background = null
            fourthText.setTextColorResource(R.color.fore)
            secondText.background = null
            secondText.setTextColorResource(R.color.fore)
            thirdText.background = null
            thirdText.setTextColorResource(R.color.fore)
            fifthText.text = localization.more
            fifthText.background = null
            fifthText.setTextColorResource(R.color.fore)
            fifthText.setTintedDrawable(R.drawable.ic_dropdown, R.color.fore)
        }
    }

    fun updateResolution() {
        Logger2.tag("selectedResolution").debug(resolution.value)
        // The reset must come first because it also rewrites fifthText, which the lines below then
        // highlight and label with the resolution value.
        resetButtonStyles()
        binding.run {
            fifthText.setTintedBackground(R.color.themePrimary)
            fifthText.setTextColorResource(R.color.themePrimary)
            fifthText.setTintedDrawable(R.drawable.ic_dropdown, R.color.themePrimary)
            // chartContainer is looked up on first use, which comes after setContentView in
            // onCreate.
            chartContainer.show()
            fifthText.text = resolution.value
            loadChartData()
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        getViewModel().run {
            preferences.run {
                // Detaches the TRADES socket handler while the screen is not in front.
                socket.socket.off(SocketTopic.TRADES.value, candleHandler)
            }
            // Clears depth and trades. onResume then reloads the chart from the newest page.
            config.depthLive.postValue(arrayListOf<Candle>())
            config.tradesLive.postValue(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a pause, so the first resume after onCreate, which has already
        // requested data, does not load again.
        if (paused) {
            paused = false
            loadChartData()
        }
    }

    override fun onStart() {
        super.onStart()
        if (reloadOnStart) {
            loadChartData()
        }
    }
}
