/*
 * Shows a price chart for the current futures contract in one of three views, picked by the
 * launching intent's chart_type extra, and hands that type back to the caller when closed.
 * onCreate picks the view, wires the interval buttons and indicator screens, connects the futures
 * chart socket, joins the contract's room, then observes view-model LiveData, most of which ends
 * in reloadChart. reloadChart clears the shared toTime/lastFromTime window so that
 * calculateTimeRange starts at the current time. The kline view's load-more callback calls
 * calculateTimeRange without clearing, so each call pages further back. onPause leaves the room
 * and disconnects the socket; onResume reconnects, rejoins and reloads only after such a pause.
 */
package app.veldevio.exchange.ui.graph

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityRalreZoBinding
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import ui.ChartInterval
import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType
import ui.SecurePrefs
import com.tradingview.lightweightcharts.api.interfaces.SeriesApi
import com.tradingview.lightweightcharts.api.options.models.TimeScaleOptions
import com.tradingview.lightweightcharts.api.series.models.CandlestickData
import com.tradingview.lightweightcharts.api.series.models.Time
import ralrezo.RalreZoViewModel
import app.indicator2.Candle
import logging.Logger2
import app.socket.SocketEvent
import app.support.UiUtils
import app.support.withTry
import app.support.ViewStyler
import java.util.Calendar
import java.util.Locale

class RalreZoActivity : BaseActivity<ActivityRalreZoBinding>(ActivityRalreZoBinding::inflate) {

    /**
     * Set in onCreate from the intent extra and returned by finishWithChartType; the secondImage
     * click acts only when this is ADVANCECHART.
     */
    var chartType: ChartType? = ChartType.KLINE
    var klineList = ArrayList<CandlestickData>()
    var candleList = ArrayList<Candle>()
    private var currencyPair: String? = ""

    var currentFuture: Future? = null

    @JvmField var chartSettings: SecurePrefs? = null
    var seriesApi: SeriesApi? = null


    var pendingStart = false
    private var wasPaused = false

    /**
     * Epoch seconds shared by calculateTimeRange and reloadChart; toTime of 0 means the next range
     * ends at the current time.
     */
    private var toTime: Long = 0L
    private var lastFromTime: Long = 0L

    val logTag: String = "TAG GraphActivity"

    private val marketType: String = "derivative"

    var localization: VeldevioLocalization = VeldevioLocalization()

    /**
     * Drives both the window length in calculateTimeRange and the interval sent with every graph
     * request; each time button overwrites it before calling updateTimeframe.
     */
    var interval: ChartInterval = ChartInterval.FIVE_MIN

    var indicator: MainIndicatorType = MainIndicatorType.NONE

    var subIndicator: IndicatorType = IndicatorType.NONE


    /**
     * Applied to the chartsView time scale in onCreate so candle times show hours and minutes but
     * no seconds.
     */
    private val timeScaleOptions by lazy {
        TimeScaleOptions(timeVisible = true, secondsVisible = false)
    }


    /**
     * Scoped to this activity through viewModels(), so the same view model and its LiveData
     * survive a configuration change.
     */
    val viewModel: RalreZoViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing or unrecognised chart_type falls through to the else branch below, so the
        // kline view is the default.
        val chartTypeText = intent?.getStringExtra("chart_type") ?: "KLINE"
        currencyPair = intent?.getStringExtra("currency_pair")


        // Exactly one of chartsView, webView and evdaVan is made visible; secondImage, the
        // indicator-detail entry, is shown only for ADVANCECHART.
        when {
            chartTypeText.equals("TRADINGLITE", ignoreCase = true) -> {
                chartType = ChartType.TRADINGLITE
                binding.chartsView.visibility = View.VISIBLE
                binding.evdaVan.visibility = View.GONE
                binding.webView.visibility = View.GONE
                binding.linearLayout.visibility = View.VISIBLE
                binding.secondImage.visibility = View.GONE

            }

            chartTypeText.equals("ADVANCECHART", ignoreCase = true) -> {
                chartType = ChartType.ADVANCECHART
                binding.webView.visibility = View.VISIBLE
                binding.chartsView.visibility = View.GONE
                binding.evdaVan.visibility = View.GONE
                binding.linearLayout.visibility = View.INVISIBLE
                binding.secondImage.visibility = View.VISIBLE
                withTry {
                    binding.webView.settings.javaScriptEnabled = true
                    binding.webView.settings.domStorageEnabled = true
                }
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

        // Runs for every chart type, not just TRADINGLITE, so the chartsView time scale is ready
        // whichever view is visible.
        binding.chartsView.api?.applyOptions {
            timeScale = timeScaleOptions
        }

        // The series reaches seriesApi through a callback, so it may still be null right after
        // this block; the null check keeps a second candlestick series from being added.
        if (seriesApi == null) {
            binding.chartsView.api?.addCandlestickSeries { series ->
                seriesApi = series
            }
        }

        ViewStyler.onClick({
            finishWithChartType()
        }, binding.firstImage)

        // Each interval button runs the same four steps: clear all seven buttons, highlight
        // itself, set interval, then tell the view model, whose selectedInterval observer reloads
        // the chart.
        ViewStyler.onClick({
            clearButtonBackgrounds()
            binding.fourthText.setBackgroundResource(R.drawable.button_background)
            ViewStyler.setTextColorResource(binding.fourthText, R.color.black)
            interval = ChartInterval.FIVE_MIN
            viewModel.updateTimeframe(ChartInterval.FIVE_MIN)
        }, binding.fourthText)

        ViewStyler.onClick({
            clearButtonBackgrounds()
            binding.seventhText.setBackgroundResource(R.drawable.button_background)
            ViewStyler.setTextColorResource(binding.seventhText, R.color.black)
            interval = ChartInterval.DAILY
            viewModel.updateTimeframe(ChartInterval.DAILY)
        }, binding.seventhText)

        ViewStyler.onClick({
            clearButtonBackgrounds()
            binding.fifthText.setBackgroundResource(R.drawable.button_background)
            ViewStyler.setTextColorResource(binding.fifthText, R.color.black)
            interval = ChartInterval.FIFTEEN_MIN
            viewModel.updateTimeframe(ChartInterval.FIFTEEN_MIN)
        }, binding.fifthText)

        ViewStyler.onClick({
            clearButtonBackgrounds()
            binding.firstText.setBackgroundResource(R.drawable.button_background)
            ViewStyler.setTextColorResource(binding.firstText, R.color.black)
            interval = ChartInterval.ONE_MIN
            viewModel.updateTimeframe(ChartInterval.ONE_MIN)
        }, binding.firstText)

        ViewStyler.onClick({
            clearButtonBackgrounds()
            binding.thirdText.setBackgroundResource(R.drawable.button_background)
            ViewStyler.setTextColorResource(binding.thirdText, R.color.black)
            interval = ChartInterval.THIRTY_MIN
            viewModel.updateTimeframe(ChartInterval.THIRTY_MIN)
        }, binding.thirdText)

        ViewStyler.onClick({
            clearButtonBackgrounds()
            binding.secondText.setBackgroundResource(R.drawable.button_background)
            ViewStyler.setTextColorResource(binding.secondText, R.color.black)
            interval = ChartInterval.ONE_HOUR
            viewModel.updateTimeframe(ChartInterval.ONE_HOUR)
        }, binding.secondText)

        ViewStyler.onClick({
            clearButtonBackgrounds()
            binding.sixthText.setBackgroundResource(R.drawable.button_background)
            ViewStyler.setTextColorResource(binding.sixthText, R.color.black)
            interval = ChartInterval.FOUR_HOUR
            viewModel.updateTimeframe(ChartInterval.FOUR_HOUR)
        }, binding.sixthText)

        ViewStyler.onClick({
            startActivity(Intent(this@RalreZoActivity, MainIndicatorActivity::class.java))
        }, binding.thirdImage)

        ViewStyler.onClick({
            startActivity(Intent(this@RalreZoActivity, OtherIndicatorActivity::class.java))
        }, binding.fourthImage)

        ViewStyler.onClick({
            if (chartType == ChartType.ADVANCECHART) {
                IndicatorDetailActivity.startActivity(this@RalreZoActivity)
            }
        }, binding.secondImage)


        // When no contract is found, no room is joined and graph requests carry a null symbol.
        currentFuture = viewModel.graphRepository.findBtcFuture()

        currentFuture?.let {
            viewModel.currentSymbolLiveData.value = it.symbol
        }


        // The same call order is repeated in onResume after onPause has turned the socket off and
        // disconnected it.
        viewModel.futureRepository.apply {
            futureChartSocket.L()
            connectFutureChart()
        }

        binding.evdaVan.setVisibleDataCount(45)
        // Paging keeps the previous window: with FIVE_MIN and a first window of now-108000 to now,
        // the next request covers now-216000 to now-108000.
        binding.evdaVan.setLoadMoreListener {
            calculateTimeRange { from, to ->
                viewModel.getFutureTradeGraph(currentFuture?.symbol, interval, from, to)
            }
        }

        currentFuture?.let { future ->
            viewModel.futureRepository.emitToFutureSocket(SocketEvent.JOIN, future.symbol)
        }

        try {
            // Registration failures are logged instead of crashing onCreate; any other throwable
            // is wrapped by UiUtils.wrapHttpException first and logged under the withTry tag.
            viewModel.selectedInterval.observe(this, Observer {
                reloadChart()
            })
        }catch (ex: IllegalStateException) {
            Logger2.e(ex)
        }catch (e:Throwable){
            val httpEx = UiUtils.wrapHttpException(e)
            Logger2.tag("withTry").e(httpEx)
        }

        viewModel.chartTypeLiveData.observe(this, Observer {
            reloadChart()
        })

        viewModel.chartSettingsLiveData.observe(this, Observer {
            reloadChart()
        })

        viewModel.symbolLiveData.observe(this, Observer {
            ralrezo.RalreZoObserver(this, 2).invoke(it)
        })

        // Only a true flag reloads; false, which onPause sets, and null leave the chart as it is.
        viewModel.loadingFlag.observe(this, Observer {
            when {
                it == true -> {
                    withTry { reloadChart() }
                }

                it == null -> {
                    return@Observer
                }

                else -> {
                    return@Observer
                }
            }
        })


        viewModel.dataSignalRef.observe(this, Observer {
            // Three known signal strings each trigger a full reload from the current time; any
            // other value, including null, is ignored.
            when (it) {
                "invalid asset string" -> {
                    reloadChart()
                }

                "get data" -> {
                    reloadChart()
                }

                "load data" -> {
                    reloadChart()
                }

                null -> {
                    return@Observer
                }

                else -> {
                    return@Observer
                }
            }
        })

        try {
            // A null locale leaves the previous localization in place.
            viewModel.graphRepository.localeState.observe(this, Observer { locale ->
                locale?.let { this.localization = it }
            })
        }catch (ex: IllegalStateException) {
            Logger2.e(ex)
        }catch (e:Throwable){
            val httpEx = UiUtils.wrapHttpException(e)
            Logger2.tag("withTry").e(httpEx)
        }


        viewModel.graphRepository.tickerPairsLive.observe(this, Observer {

        })

        viewModel.messageLiveData.observe(this, Observer { message ->
            message?.let {
                it
            }
        })


        // valueOf throws IllegalArgumentException when the stored upper-cased text matches no
        // MainIndicatorType constant; Locale.ROOT keeps the upper-casing the same under every
        // device locale.
        viewModel.graphRepository.defaultMarginMode.value =
            viewModel.graphState.getRalreZoMainIndex().uppercase(Locale.ROOT).let { MainIndicatorType.valueOf(it) }


        // The same conversion as above for the sub indicator. Both values are set before the
        // observers below are registered, so those observers receive the stored choices once the
        // activity is started.
        viewModel.graphRepository.defaultOrderType.value =
            viewModel.graphState.getRalreZoSubIndex().uppercase(Locale.ROOT).let { IndicatorType.valueOf(it) }
        // The chosen indicators go to the chart (RalreZoObserver kinds 3 and 8).
        viewModel.graphRepository.defaultMarginMode.observe(this, Observer { ralrezo.RalreZoObserver(this, 3).invoke(it) })
        viewModel.graphRepository.defaultOrderType.observe(this, Observer { ralrezo.RalreZoObserver(this, 8).invoke(it) })

    }

    /**
     * Clearing both times makes calculateTimeRange start a fresh window ending at the current
     * time, unlike the load-more path, which continues from lastFromTime.
     */
    fun reloadChart() {
        withTry {
            toTime = 0L
            lastFromTime = 0L
            calculateTimeRange { from, to ->
                viewModel.getFutureTradeGraph(currentFuture?.symbol, interval, from, to)
            }
        }
    }

    // Moves the requested window back by an interval-dependent number of hours;
    // the first call ends at the current time, later calls end where the previous one started.
    fun calculateTimeRange(onRange: (String, String) -> Unit) {
        // Offsets are negative hours; FIVE_MIN gives -30, and DAILY or any other interval gives
        // -8640.
        val hours = when (interval) {
            ChartInterval.ONE_MIN -> -6
            ChartInterval.FIVE_MIN -> -30
            ChartInterval.FIFTEEN_MIN -> -90
            ChartInterval.THIRTY_MIN -> -180
            ChartInterval.ONE_HOUR -> -360
            ChartInterval.FOUR_HOUR -> -1440
            else -> -8640
        }
        val calendar = Calendar.getInstance()
        Logger2.tag("to_from").d("from: $lastFromTime to: $toTime")
        // On a fresh start with the current time 1000000, toTime becomes 1000000; on later calls
        // it takes the old lastFromTime, so consecutive windows meet without a gap.
        toTime = if (toTime == 0L) calendar.timeInMillis / 1000 else lastFromTime
        val fromTime = lastFromTime
        // A lastFromTime of 0 leaves the calendar at the current time, so the first window is
        // measured back from the current time.
        if (fromTime != 0L) {
            calendar.timeInMillis = fromTime * 1000
        }
        calendar.add(Calendar.HOUR, hours)
        // Continuing the FIVE_MIN example: 1000000 minus 30 hours (108000 s) gives 892000, and
        // onRange receives "892000" and "1000000" as strings.
        lastFromTime = calendar.timeInMillis / 1000
        Logger2.tag("to_from_2").d("from: $lastFromTime to: $toTime")
        onRange(lastFromTime.toString(), toTime.toString())
    }

    /**
     * candle.time is divided by 1000, so Candle times are taken as milliseconds and
     * CandlestickData gets UTC seconds; prices are narrowed to Float.
     */
    fun toCandlestickData(candles: ArrayList<Candle>): ArrayList<CandlestickData> {
        return candles.map { candle ->
            CandlestickData(
                time = Time.Utc(candle.time / 1000),
                open = candle.open.toFloat(),
                high = candle.high.toFloat(),
                low = candle.low.toFloat(),
                close = candle.close.toFloat()
            )
        } as ArrayList<CandlestickData>
    }


    override fun onPause() {
        super.onPause()
        // Marks that onResume must reconnect; onCreate has already connected, so the first
        // onResume does nothing.
        wasPaused = true

        // postValue applies these nulls asynchronously on the main thread, so the cleared values
        // arrive after onPause returns.
        viewModel.symbolLiveData.postValue(null)
        viewModel.graphRepository.tickerPairsLive.postValue(null)
        viewModel.graphRepository.tickerLive.postValue(null)
        // Leaves the room for the symbol stored in onCreate from currentFuture, before the socket
        // is turned off and disconnected.
        viewModel.currentSymbolLiveData.value?.let {
            viewModel.futureRepository.emitToFutureSocket(SocketEvent.LEAVE, it)
        }


        val socket = viewModel.futureRepository.futureChartSocket
        socket.off()
        socket.socket.disconnect()

        viewModel.loadingFlag.value = false
    }


    override fun onResume() {
        super.onResume()
        // Runs only after onPause, repeating the onCreate connect-and-join sequence and reloading
        // from the current time.
        if (wasPaused) {
            wasPaused = false
            viewModel.futureRepository.apply {
                futureChartSocket.L()
                connectFutureChart()
            }
            currentFuture?.let { future ->
                viewModel.futureRepository.emitToFutureSocket(SocketEvent.JOIN, future.symbol)
            }
            reloadChart()
        }
    }

    override fun onStart() {
        super.onStart()
        // A start reloads the chart only while pendingStart is true.
        if (pendingStart) {
            reloadChart()
        }
    }

    /**
     * Resets all seven interval buttons to no background and one fixed text colour resource before
     * the pressed button is highlighted.
     */
    fun clearButtonBackgrounds() {
        binding.fourthText.background = null
        ViewStyler.setTextColorResource(binding.fourthText, 2131100749)
        binding.seventhText.background = null
        ViewStyler.setTextColorResource(binding.seventhText, 2131100749)
        binding.fifthText.background = null
        ViewStyler.setTextColorResource(binding.fifthText, 2131100749)
        binding.firstText.background = null
        ViewStyler.setTextColorResource(binding.firstText, 2131100749)
        binding.thirdText.background = null
        ViewStyler.setTextColorResource(binding.thirdText, 2131100749)
        binding.secondText.background = null
        ViewStyler.setTextColorResource(binding.secondText, 2131100749)
        binding.sixthText.background = null
        ViewStyler.setTextColorResource(binding.sixthText, 2131100749)
    }

    private fun finishWithChartType() {
        // The chart type is sent back under the same chart_type key this activity reads at launch;
        // a null chartType puts a null extra.
        Log.e(logTag, "executeActivityResult: ${chartType?.name}")
        val resultIntent = Intent()
        resultIntent.putExtra("chart_type", chartType?.name)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        finishWithChartType()
        super.onBackPressed()
    }

    /** The arrow image over the chart, shown while a new interval loads and hidden once it has. */
    val dataSource: View get() = binding.root.findViewById(R.id.activityGraphArrow)

    /**
     * Loads the advanced chart page of the current contract (from the media host) into the web view; [onLoaded]
     * gets the page's URL once it has finished loading.
     */
    fun openAdvanceChart(onLoaded: (Any?) -> Unit) {
        // Replaces any earlier client, so only the callback from the latest openAdvanceChart call
        // receives page-finished events.
        binding.webView.webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                onLoaded(url)
            }
        }
        // The base is the exchange.media.url system property when set, otherwise a built-in
        // default; a missing contract gives an empty symbol parameter, and the interval is sent as
        // interval.value.
        binding.webView.loadUrl(System.getProperty("exchange.media.url", "https://media.exchange.example/") + "chart/?symbol=" + (currentFuture?.symbol ?: "") + "&interval=" + interval.value)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
