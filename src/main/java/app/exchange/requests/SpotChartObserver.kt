/*
 * Routes the spot chart screen's events from LiveData, the lite chart and the dialogs into the
 * fragment's views and state, with one observer class whose kind number picks the handler. Older
 * history flows in a loop: chart options (15) subscribe kind 11 to visible-range changes. Kind 11
 * asks for the range through SpotChartCallback, which runs ChartRequest in the view model's scope.
 * The candles that come back arrive as kind 12 and go to ChartDataLoader. The loading flag, set by
 * 11 and cleared by 12, keeps more than one history request from running at once. Live candles
 * arrive under any unlisted kind and update the active chart in place.
 */
package app.exchange.requests

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.veldevio.exchange.R
import app.veldevio.exchange.evdavan.EvdaVanView
import app.veldevio.exchange.models.MarketTrade
import app.veldevio.exchange.models.OrderBookAskBid
import app.veldevio.exchange.models.Pairs
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.login.LoginActivity
import app.veldevio.exchange.ui.main.spot.SpotChartFragment
import app.veldevio.exchange.databinding.FragmentSpotChartBinding
import app.socket.HomeViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.ChartInterval
import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType
import com.tradingview.lightweightcharts.api.chart.models.color.toIntColor
import com.tradingview.lightweightcharts.api.chart.models.color.surface.SolidColor
import com.tradingview.lightweightcharts.api.interfaces.SeriesApi
import com.tradingview.lightweightcharts.api.options.models.ChartOptions
import com.tradingview.lightweightcharts.api.options.models.GridLineOptions
import com.tradingview.lightweightcharts.api.options.models.GridOptions
import com.tradingview.lightweightcharts.api.options.models.LayoutOptions
import com.tradingview.lightweightcharts.api.options.models.LocalizationOptions
import com.tradingview.lightweightcharts.api.options.models.TimeScaleOptions
import com.tradingview.lightweightcharts.api.series.models.CandlestickData
import com.tradingview.lightweightcharts.api.series.models.Time
import com.tradingview.lightweightcharts.api.series.models.TimeRange
import com.tradingview.lightweightcharts.runtime.plugins.Eval
import com.tradingview.lightweightcharts.runtime.plugins.PriceFormatter
import java.util.ArrayList
import java.util.Calendar
import app.indicator2.Candle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p2.CompletedResult
import p2.SilentResult
import p2.UnitValue
import app.support.createDialog
import app.support.hide
import app.support.setRoundedBackground
import app.support.setTextColorResource
import app.support.show
import app.support.showToast
/** Observer callbacks of [SpotChartFragment]; [kind] selects which event is handled. */
class SpotChartObserver(private val fragment: SpotChartFragment, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * Each branch casts the argument to the type its kind delivers, so registering an observer
     * with the wrong kind fails with a ClassCastException on the first event.
     */
    override fun invoke(it: Any?) {
        fragment.apply {
            when (kind) {
                0 -> if ((it as Boolean?) == true) {
                    // If the activity's window is already gone, showing the dialog throws
                    // BadTokenException, which is ignored. The refreshing flag is cleared either
                    // way.
                    try { liquidationDialog?.show() } catch (_: WindowManager.BadTokenException) { }
                    viewModel.screenState.refreshing.value = false
                }
                1 -> when (it) {
                    is UnitValue -> {
                        val context = requireContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        context.startActivity(intent, null)
                    }
                    is SilentResult -> {}
                    else -> if (it is CompletedResult) {}
                }
                // The single boolean enables or disables all five interval tabs together.
                2 -> { val isOpenInterest = it as Boolean
                    binding.tabOneMin.isEnabled = isOpenInterest; binding.tabFiveMin.isEnabled = isOpenInterest
                    binding.tabThirtyMin.isEnabled = isOpenInterest; binding.tabFourHour.isEnabled = isOpenInterest
                    binding.tabMore.isEnabled = isOpenInterest
                }
                // The chosen main indicator is stored on the fragment and its value is passed to
                // the K-line view.
                3 -> { this.orderBookMode = it as MainIndicatorType; binding.evdaVan.setMainIndicatorType(it.value) }
                4 -> (it as Boolean).takeIf { it }?.let { binding.toolbarLayout.show() } ?: binding.toolbarLayout.hide()
                5 -> {
                    localization = it as VeldevioLocalization
                    binding.changeText.text = localization!!.price; binding.amountLabel.text = localization!!.amount
                    binding.amountTitle.text = localization!!.amount; binding.sellPriceLabel.text = localization!!.sellPrice
                    binding.buyPriceLabel.text = localization!!.buyPrice; binding.orderBookLabel.text = localization!!.orderBook
                    binding.marketTradesLabel.text = localization!!.marketTrades; binding.volumeText.text = localization!!.time
                    // This label joins the localized amount text with the current spot's first
                    // currency in brackets, and shows null there when no spot is chosen.
                    binding.lowText.text = localization!!.amount + " (" + currentSpot?.currency1 + ")"
                    binding.priceAlertLabel.text = localization!!.priceAlert; binding.buyLabel.text = localization!!.buy
                    binding.sellLabel.text = localization!!.sell; binding.riskWarningMsgText.text = localization!!.riskWarningMsg
                    binding.statTextExtra.text = localization!!.riskWarning; binding.evdaVan.setLocalization(localization!!)
                    // The liquidation dialog is rebuilt on each localization event so its text
                    // follows the language. It falls back to an empty symbol, and its buttons run
                    // actions 13 and 14.
                    liquidationDialog = createDialog(requireActivity(), localization!!,
                        if (viewModel.selectedSymbol() != null) viewModel.selectedSymbol() else "", SpotChartAction(fragment, 13),
                        SpotChartAction(fragment, 14)
                    )
                }
                6 -> { val intervalEvent = it as ChartInterval
                    // The loading container is shown before the interval changes. Tabbed intervals
                    // then restyle their tab and reload, and ChartDataLoader hides the container
                    // again once the data arrives.
                    binding.chartContainer.show(); this.chartInterval = intervalEvent
                    when (intervalEvent) {
                        ChartInterval.ONE_MIN -> { resetTabStyles(); binding.tabOneMin.setRoundedBackground(R.color.btnThemeColor, R.color.white, 20); binding.tabOneMin.setTextColorResource(R.color.white); refreshData() }
                        ChartInterval.FIVE_MIN -> { resetTabStyles(); binding.tabFiveMin.setRoundedBackground(R.color.btnThemeColor, R.color.white, 20); binding.tabFiveMin.setTextColorResource(R.color.white); refreshData() }
                        // Fifteen minutes, one hour and one day have no tab styled here and go to
                        // showDefaultState.
                        ChartInterval.FIFTEEN_MIN -> showDefaultState()
                        ChartInterval.THIRTY_MIN -> { resetTabStyles(); binding.tabThirtyMin.setRoundedBackground(R.color.btnThemeColor, R.color.white, 20); binding.tabThirtyMin.setTextColorResource(R.color.white); refreshData() }
                        ChartInterval.ONE_HOUR -> showDefaultState()
                        ChartInterval.FOUR_HOUR -> { resetTabStyles(); binding.tabFourHour.setRoundedBackground(R.color.btnThemeColor, R.color.white, 20); binding.tabFourHour.setTextColorResource(R.color.white); refreshData() }
                        ChartInterval.ONE_DAY -> showDefaultState()
                        else -> {}
                    }
                }
                // Elvis binds tighter than ==, so each spot is compared with the current first
                // currency, or with "BTC" when no spot is chosen. If nothing matches, currentSpot
                // becomes null.
                7 -> { val pairsWithSpot = it as Pairs; val target = pairsWithSpot.spot.find { spotItem -> spotItem.currency1 == currentSpot?.currency1 ?: "BTC" }
                    this.currentSpot = target; bindSpotData()
                }
                8 -> { val tradesFromWS = it as List<MarketTrade>
                    // The market trades list is replaced in full on each socket event, not merged.
                    marketAdapterProperty.items.clear(); marketAdapterProperty.items.addAll(tradesFromWS); marketAdapterProperty.notifyDataSetChanged()
                    if (tradesFromWS.isNotEmpty()) {
                        // The first trade's price becomes the last price: green when it is a buy,
                        // red otherwise. An empty list leaves the label as it was.
                        binding.lastPriceText.text = tradesFromWS[0].price?.toPlainString()
                        binding.lastPriceText.setTextColorResource(if (tradesFromWS[0].isBuy) R.color.green_2 else R.color.red_2)
                    }
                }
                9 -> { val message = it as ToastMsg; binding.root.showToast(message.message, message.type) }
                // A new interval marks the chart as not ready until a live candle arrives, then
                // publishes the interval to the shared screen state.
                10 -> { val interval = it as ChartInterval?; viewModel.chartReady.value = false; viewModel.screenState.selectedInterval.value = interval }
                11 -> { val visibleTimeRange = it as TimeRange?; visibleTimeRange?.let { rangeData ->
                        val chartData = viewModel.screenState.chartData.value
                        // The range check needs at least one candle. With no value,
                        // loadOldChartData is null and nothing loads. With an empty list, nothing
                        // happens at all.
                        if (chartData == null || chartData.isNotEmpty()) {
                            Log.e(logTag, "configureLiteChartOptions: $rangeData")
                            // The first loaded candle's time is stored in milliseconds and is
                            // converted to seconds here to match the chart's time scale.
                            val loadOldChartData: Long? = viewModel.screenState.chartData.value?.get(0)?.let { candle -> candle.time / 1000 }
                            val from = rangeData.from
                            val visibleFrom: Double = when (from) {
                                is Time.Utc -> from.timestamp.toDouble()
                                is Time.BusinessDay -> Calendar.getInstance().apply { set(from.year, from.month - 1, from.day, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis / 1000.0
                                is Time.StringTime -> from.source.toDoubleOrNull() ?: 0.0
                                else -> 0.0
                            }
                            // Load older candles once the visible range reaches the first loaded candle
                            if (loadOldChartData != null && visibleFrom <= loadOldChartData.toDouble() + 60) {
                                val frpair = (currentSpot?.currency1 ?: "BTC") + "_" + (currentSpot?.currency2 ?: "")
                                // The loading flag keeps repeated range events from starting a
                                // second request while one is pending. Kind 12 clears it.
                                if (!loading) { loading = true; Log.e(logTag, "configureLiteChartOptions: load more"); requestRange(SpotChartCallback(fragment, frpair, 0)) }
                            }
                        }
                    }
                }
                12 -> { val chartDataFromEvent = it as ArrayList<Candle>
                    // Loading is cleared before the merge, so the next range change can ask for
                    // more while this batch is still being applied.
                    loading = false; val bindingRef = fragment.binding
                    // lifecycleScope cancels the load, including its one-second delay, if the
                    // fragment's lifecycle ends first.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        ChartDataLoader(fragment, chartDataFromEvent, bindingRef).load()
                    }
                }
                // Only a non-null type is stored, and the matching chart view is shown while the
                // other two are hidden.
                13 -> { val graphType = it as ChartType?; graphType?.let { this.chartType = it }
                    if (graphType != null) {
                        Log.e(logTag, "showGraphView: $graphType")
                        when (graphType) {
                            // The K-line view is reset and given klineList directly, not
                            // candleData.
                            ChartType.KLINE -> { binding.evdaVan.visibility = View.VISIBLE; binding.chartsView.visibility = View.GONE; binding.webView.visibility = View.GONE; binding.evdaVan.initChart(); EvdaVanView.setChartData(binding.evdaVan, klineList); binding.settingsLayout.visibility = View.VISIBLE; binding.imageThird.visibility = View.GONE }
                            // Data is pushed only when the series exists and holds candles.
                            // Otherwise, the series event pushes candleData when it arrives.
                            ChartType.TRADINGLITE -> { binding.chartsView.visibility = View.VISIBLE; binding.evdaVan.visibility = View.GONE; binding.webView.visibility = View.GONE; if (candlestickSeries != null && candleData.isNotEmpty()) candlestickSeries?.setData(candleData); binding.settingsLayout.visibility = View.VISIBLE; binding.imageThird.visibility = View.GONE }
                            // The advanced chart's reload is posted so it runs after the web view
                            // has been laid out.
                            ChartType.ADVANCECHART -> { binding.chartsView.visibility = View.GONE; binding.evdaVan.visibility = View.GONE; binding.webView.visibility = View.VISIBLE; binding.settingsLayout.visibility = View.INVISIBLE; binding.imageThird.visibility = View.VISIBLE; runWhenReady(SpotChartAction(fragment, 16)) }
                        }
                    }
                }
                14 -> { val orderBookDataWS = it as OrderBookAskBid; adapterOrderBook2.items.clear(); adapterOrderBook2.asks.clear()
                    // Each side is capped at 24 rows.
                    adapterOrderBook2.items.addAll(orderBookDataWS.asks.take(24)); adapterOrderBook2.asks.addAll(orderBookDataWS.bids.take(24)); adapterOrderBook2.notifyDataSetChanged()
                }
                15 -> (it as ChartOptions).let { options1 ->
                    options1.layout = LayoutOptions().apply { background = SolidColor(ContextCompat.getColor(requireActivity(), R.color.btnThemeColor)); textColor = (if (depthSettings!!.isNightMode()) Color.WHITE else Color.BLACK).toIntColor(); fontFamily = "Roboto" }
                    options1.grid = GridOptions().apply { vertLines = GridLineOptions(visible = false); horzLines = GridLineOptions(visible = false) }
                    // Both edges are pinned, so the user cannot scroll past the first or last
                    // candle. The Kotlin ${'$'} escapes become a plain dollar sign, which the
                    // JavaScript template literal needs.
                    options1.timeScale = TimeScaleOptions().apply { rightOffset = 10f; fixLeftEdge = true; fixRightEdge = true; visible = true; timeVisible = true; ticksVisible = true; tickMarkFormatter = Eval("""
                        function formatTime(time) {
                            const date = new Date(time * 1000);
                            const mm = String(date.getMonth() + 1).padStart(2, '0');
                            const dd = String(date.getDate()).padStart(2, '0');
                            const hh = String(date.getHours()).padStart(2, '0');
                            const min = String(date.getMinutes()).padStart(2, '0');
                            return `${'$'}{mm}/${'$'}{dd} ${'$'}{hh}:${'$'}{min}`;
                        }
                        """.trimIndent()
                    ) }
                    // Prices are formatted with two decimals and a trailing dollar sign.
                    options1.localization = LocalizationOptions().apply { locale = "en-US"; priceFormatter = PriceFormatter("{price:#2:#2}$") }
                    // Kind 11 drives the history requests from visible-range changes.
                    binding.chartsView.api.timeScale.subscribeVisibleTimeRangeChange(SpotChartObserver(fragment, 11))
                }
                // When the lite chart's series becomes available, it receives the data already
                // merged, but only if the lite chart is the active type.
                16 -> { this.candlestickSeries = it as SeriesApi?; Log.e(logTag, "configureLiteChart: initialized")
                    if (chartType == ChartType.TRADINGLITE) { Log.e(logTag, "configureLiteChart: initialized in"); candlestickSeries?.setData(candleData) }
                }
                // The chosen sub-indicator is stored on the fragment and its value is passed to
                // the K-line view.
                17 -> { this.subIndicatorType = it as IndicatorType; binding.evdaVan.setSubIndicatorType(it.value) }
                else -> { val candleUpdate = it as Candle?; val bindingRef = binding
                    if (chartType == ChartType.TRADINGLITE) {
                        if (candleUpdate != null && candleData.isNotEmpty()) {
                            // Live candles carry millisecond times, while the series uses seconds,
                            // so the time is divided by 1000. The update is skipped until a first
                            // batch has been loaded.
                            candlestickSeries?.update(CandlestickData(Time.Utc(candleUpdate.time / 1000), candleUpdate.open.toFloat(), candleUpdate.high.toFloat(),
                                candleUpdate.low.toFloat(), candleUpdate.close.toFloat()))
                            viewModel.chartReady.value = true
                        }
                    } else if (candleUpdate != null && bindingRef.evdaVan.dataList.isNotEmpty()) {
                        // The K-line view gets the update only after it holds candles, and
                        // chartReady turns true only when an update is applied.
                        EvdaVanView.updateCandle(bindingRef.evdaVan, candleUpdate)
                        viewModel.chartReady.value = true
                    }
                }
            }
        }
    }
}

/**
 * The chart screen's actions: 13 and 14 are the liquidation warning's dismiss and confirm (confirm
 * stores the pair as accepted), 16 loads the advanced chart's range.
 */
private fun SpotChartAction(fragment: SpotChartFragment, id: Int): () -> Unit = {
    when (id) {
        // Action 13 has no branch, so it does nothing here.
        14 -> fragment.viewModel.storeLiquidationScore()
        // Action 16 reloads the chart data for the advanced chart.
        16 -> fragment.refreshData()
    }
}

/** Loads the candles of [pair] between the two epoch-second bounds at the shown interval. */
class SpotChartCallback(private val fragment: SpotChartFragment, private val pair: String, private val id: Int) :
    (String, String) -> Unit {
    /**
     * The bounds are passed on as strings, unparsed, with the fragment's timeframe read at call
     * time.
     */
    override fun invoke(from: String, to: String) {
        val viewModel = fragment.viewModel
        // The request runs in the view model's scope, so it is not cancelled when the fragment's
        // view goes away.
        viewModel.viewModelScope.launch { ChartRequest(pair, fragment.currentTimeframe.value, from, to, viewModel)() }
    }
}

/** Runs [action] once the view's current layout pass is done. */
private fun SpotChartFragment.runWhenReady(action: () -> Any?) {
    // If the fragment has no view, the action is dropped and never runs.
    view?.post { action() }
}

// The chart screen's members under the names this observer uses.
private val SpotChartFragment.logTag get() = TAG
private val SpotChartFragment.klineList get() = tempCandles
private val SpotChartFragment.candleData get() = chartData
private val SpotChartFragment.depthSettings get() = viewModel.settings
private val SpotChartFragment.marketAdapterProperty get() = adapterMarket
/**
 * Each access wraps the adapter again; the lists themselves live in the adapter, so nothing is
 * lost between accesses.
 */
private val SpotChartFragment.adapterOrderBook2 get() = OrderBookLists(adapterOrderBook)

/** The order book adapter's lists under the names this observer fills: items (the asks) is its `bids`, drawn in the sell colour, and asks (the bids) its `asks`, in the buy colour. */
private class OrderBookLists(private val adapter: adapters2.BidsAsksAdapter) {
    @Suppress("UNCHECKED_CAST")
    val items: ArrayList<Any?> get() = adapter.bids as ArrayList<Any?>
    @Suppress("UNCHECKED_CAST")
    val asks: ArrayList<Any?> get() = adapter.asks as ArrayList<Any?>
    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()
}
/**
 * The liquidation dialog is kept in the fragment's currentYAxis field.
 */
private var SpotChartFragment.liquidationDialog
    get() = currentYAxis
    set(value) { currentYAxis = value }
/**
 * The history loading flag is shared by kinds 11 and 12.
 */
private var SpotChartFragment.loading
    get() = isLoadingHistory
    set(value) { isLoadingHistory = value }
private var SpotChartFragment.orderBookMode
    get() = indicatorMode
    set(value) { indicatorMode = value }
private var SpotChartFragment.subIndicatorType
    get() = subIndicatorMode
    set(value) { subIndicatorMode = value }
/**
 * The chosen interval is kept in currentTimeframe, which SpotChartCallback reads when it asks for
 * a range.
 */
private var SpotChartFragment.chartInterval
    get() = currentTimeframe
    set(value) { currentTimeframe = value }
private fun SpotTradingViewModel.selectedSymbol() = spotState.findBtcSpot()?.symbol
/** The shared state: the liquidation dialog's request, the chosen interval and the loaded candles. */
private val SpotTradingViewModel.screenState get() = spotState
private val HomeViewModel.refreshing get() = loadingSpot
private val HomeViewModel.selectedInterval get() = chartLive
@Suppress("UNCHECKED_CAST")
private val HomeViewModel.chartData get() = depthLive as MutableLiveData<ArrayList<Candle>?>

// The chart layout's views: the interval tabs (1m, 5m, 30m, 4h, more), the charts, the rows shown
// around them and the labels.
private val FragmentSpotChartBinding.tabOneMin get() = text1
private val FragmentSpotChartBinding.tabFiveMin get() = text2
private val FragmentSpotChartBinding.tabThirtyMin get() = text3
private val FragmentSpotChartBinding.tabFourHour get() = text4
private val FragmentSpotChartBinding.tabMore get() = text5
private val FragmentSpotChartBinding.evdaVan get() = kline
private val FragmentSpotChartBinding.webView get() = webview
private val FragmentSpotChartBinding.chartContainer get() = frameLayout
private val FragmentSpotChartBinding.settingsLayout get() = linearLayout6
private val FragmentSpotChartBinding.toolbarLayout get() = linearLayout7
private val FragmentSpotChartBinding.imageThird get() = img3
private val FragmentSpotChartBinding.lastPriceText get() = text9
private val FragmentSpotChartBinding.lowText get() = text10
private val FragmentSpotChartBinding.orderBookLabel get() = text6
private val FragmentSpotChartBinding.marketTradesLabel get() = text7
private val FragmentSpotChartBinding.buyLabel get() = text22
private val FragmentSpotChartBinding.sellLabel get() = text23
private val FragmentSpotChartBinding.priceAlertLabel get() = text24
private val FragmentSpotChartBinding.changeText get() = text25
private val FragmentSpotChartBinding.amountLabel get() = text26
private val FragmentSpotChartBinding.amountTitle get() = text27
private val FragmentSpotChartBinding.sellPriceLabel get() = text28
private val FragmentSpotChartBinding.buyPriceLabel get() = text29
private val FragmentSpotChartBinding.volumeText get() = text30
private val FragmentSpotChartBinding.riskWarningMsgText get() = text31
private val FragmentSpotChartBinding.statTextExtra get() = text32
/** Readies the K-line view before its candles are set: back to the last candles, no cross hair. */
private fun EvdaVanView.initChart() = resetChart()
