/*
 * Routes values observed for RalreZoActivity into its chart views and fields, and the
 * constructor's kind picks one branch for each instance. Kinds 1, 2 and 7 cooperate on the lite
 * chart. Kind 2 builds klineList from a full candle list, kind 7 stores seriesApi and pushes
 * klineList, and kind 1 applies single ticks once both exist. Kind 9 watches the visible range and
 * asks for older data, using pendingStart as a guard that kind 2 clears when the next list
 * arrives. Kind 10 folds ticker updates into the last candle or appends a new one and posts it to
 * tickerPairsLive, and the default kind switches which chart view is shown.
 */
package ralrezo

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.indicator2.Candle
import app.market.favorites.DispatchRunnable
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.graph.RalreZoActivity
import ui.ChartInterval
import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.tradingview.lightweightcharts.api.interfaces.SeriesApi
import com.tradingview.lightweightcharts.api.series.models.CandlestickData
import com.tradingview.lightweightcharts.api.series.models.Time
import com.tradingview.lightweightcharts.api.series.models.TimeRange
import comparators.ComparatorFactory
import symbols.SymbolUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * Observer for [RalreZoActivity]; [kind] selects which observed value this instance handles.
 */
class RalreZoObserver(
    private val activity: RalreZoActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Each branch casts value with as to the type its kind expects, so a value of another type
     * throws. Kinds 0, 3, 4, 7 and 8 cast to non-null types, so null throws there too, while the
     * other branches ignore null.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The toast is anchored on the binding's root view and uses the message type
                // carried by the ToastMsg.
                val msg = value as ToastMsg
                UiUtils.showToast(
                    activity.binding.root,
                    msg.message,
                    msg.type
                )
            }

            1 -> {
                // A single live candle; a null tick is dropped in both chart modes.
                val candle = value as Candle?
                val binding = activity.binding
                Log.e(activity.logTag, "observeChartData: $candle")
                // The lite chart needs a non-empty klineList, which kind 2 fills from a history;
                // the other charts instead need evdaVan to already hold data.
                if (activity.chartType == ChartType.TRADINGLITE) {
                    // candle.time is divided by 1000 because Time.Utc takes seconds, e.g.
                    // 1_700_000_060_000 becomes 1_700_000_060; close is forced with !!, so a
                    // candle without a close throws here.
                    if (candle != null && activity.klineList.isNotEmpty()) {
                        // seriesApi is delivered through kind 7; before that the tick is
                        // skipped.
                        activity.seriesApi?.update(
                            CandlestickData(
                                time = Time.Utc(
                                    candle.time / 1000
                                ),
                                open = candle.open.toFloat(),
                                high = candle.high.toFloat(),
                                low = candle.low.toFloat(),
                                close = candle.close!!.toFloat()
                            )
                        )
                    }
                } else {
                    if (candle != null && binding.evdaVan.dataList.isNotEmpty()) {
                        // After the tick is added, a DispatchRunnable for this view is scheduled
                        // on the main looper 100 ms later.
                        binding.evdaVan.addCandle(candle)
                        val view = binding.evdaVan
                        // Only the posting happens while the view's monitor is held; the delayed
                        // runnable runs later on the main thread, outside this lock.
                        synchronized(view) {
                            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(view, 16), 100L)
                        }
                    }
                }
                return
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val candles = value as ArrayList<Candle>?
                if (candles != null) {
                    // Any non-null list, even an empty one, clears pendingStart so kind 9 may
                    // request again, and it always reaches the refresh and hide steps at the end.
                    val binding = activity.binding
                    activity.pendingStart = false
                    if (candles.isNotEmpty()) {
                        val tag = activity.logTag
                        Log.e(tag, "observeChartListData: ")
                        // candleList is emptied and then replaced by the incoming list reference.
                        activity.candleList.clear()
                        activity.candleList = candles
                        when (activity.chartType) {
                            ChartType.TRADINGLITE -> {
                                // With seriesApi present, the converted candles are appended to
                                // the current klineList instead of replacing it, so older pages
                                // requested by kind 9 join the data already shown.
                                if (activity.seriesApi != null) {
                                    Log.e(
                                        tag,
                                        "observeChartListData: initialized"
                                    )
                                    activity.klineList.addAll(
                                        activity.toCandlestickData(
                                            candles
                                        )
                                    )
                                    val list = activity.klineList
                                    // keep one entry per candle date
                                    val seen = HashSet<Any?>()
                                    val unique = ArrayList<CandlestickData>()
                                    // HashSet.add returns false for a time already seen, so only
                                    // the first entry for each time survives; times 100, 200, 100
                                    // leave the entries for 100 and 200, in that order, before
                                    // sorting.
                                    for (element in list) {
                                        if (seen.add(element.time)) {
                                            unique.add(element)
                                        }
                                    }
                                    // The comparator comes from ComparatorFactory(10); klineList
                                    // is then cleared and refilled, so the list instance the
                                    // activity holds carries the deduplicated, sorted entries.
                                    val sorted = unique.sortedWith(
                                        ComparatorFactory(10)
                                    )
                                    activity.klineList.clear()
                                    activity.klineList.addAll(sorted)
                                    Log.e(
                                        tag,
                                        "observeChartListData: " + activity.klineList.size
                                    )
                                    // Only this branch hands the merged list to the chart at once;
                                    // ticks from kind 1 then update on top of it.
                                    activity.seriesApi!!.setData(activity.klineList)
                                } else {
                                    Log.e(
                                        tag,
                                        "observeChartListData: Not initialized"
                                    )
                                    // klineList is rebuilt from this list alone and nothing is
                                    // sent to the chart here; kind 7 calls setData with it once
                                    // seriesApi arrives.
                                    activity.klineList = activity.toCandlestickData(
                                        candles
                                    )
                                    val list = activity.klineList
                                    // keep one entry per candle date
                                    val seen = HashSet<Any?>()
                                    val unique = ArrayList<CandlestickData>()
                                    for (element in list) {
                                        if (seen.add(element.time)) {
                                            unique.add(element)
                                        }
                                    }
                                    // Sorted with ComparatorFactory(11) instead of 10; the other
                                    // steps match the branch above.
                                    val sorted = unique.sortedWith(
                                        ComparatorFactory(11)
                                    )
                                    activity.klineList.clear()
                                    activity.klineList.addAll(sorted)
                                }
                            }

                            else -> {
                                // For any other chart type, including null, klineList is still
                                // rebuilt, deduplicated and sorted with ComparatorFactory(12), so
                                // the default kind can later show it when switching to the lite
                                // chart.
                                activity.klineList =
                                    activity.toCandlestickData(candles)
                                val list = activity.klineList
                                // keep one entry per candle date
                                val seen = HashSet<Any?>()
                                val unique = ArrayList<CandlestickData>()
                                for (element in list) {
                                    if (seen.add(element.time)) {
                                        unique.add(element)
                                    }
                                }
                                val sorted = unique.sortedWith(
                                    ComparatorFactory(12)
                                )
                                activity.klineList.clear()
                                activity.klineList.addAll(sorted)
                                // evdaVan receives candleList as delivered, without the
                                // deduplication applied to klineList.
                                binding.evdaVan.setCandles(activity.candleList)
                            }
                        }
                    }
                    // This runs for every non-null list, an empty one included, and the dataSource
                    // view is hidden afterwards.
                    binding.evdaVan.refresh()
                    ViewStyler.hide(activity.dataSource)
                }
                return
            }

            3 -> {
                // The type is stored on the activity and its value is passed to evdaVan.
                val type = value as MainIndicatorType
                activity.indicator = type
                activity.binding.evdaVan.setMainIndicatorType(type.value)
                return
            }

            4 -> {
                // evdaVan receives the localization through the activity field that was just set.
                val localization = value as VeldevioLocalization
                activity.localization = localization
                with(activity.binding)
                {
                    evdaVan.setLocalization(activity.localization)
                }
                return
            }

            5 -> {
                // Only an explicit true schedules RalreZoRunnable with kind 0 after 100 ms; false
                // and null do nothing.
                if (value as Boolean? == true) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        RalreZoRunnable(activity, 0), 100
                    )
                }
                return
            }

            6 -> {
                val interval = value as ChartInterval?
                if (interval != null) {
                    // The interval is stored on the activity before any reloadChart call, and a
                    // null interval changes nothing.
                    activity.interval = interval
                    val intervalClicks = activity.dataSource
                    // Chosen by ordinal: each case clears all button backgrounds, tints one text
                    // view's background and text with yellow_dada5f, then reloads the chart.
                    // Ordinals 0, 1 and 3 also show the dataSource view, while 2, 4 and 6 leave it
                    // as it is.
                    when (interval.ordinal) {
                        0 -> {
                            ViewStyler.show(intervalClicks)
                            activity.clearButtonBackgrounds()
                            ViewStyler.setTintedBackground(
                                activity.binding.fourthText, R.color.yellow_dada5f
                            )
                            ViewStyler.setTextColorResource(
                                activity.binding.fourthText, R.color.yellow_dada5f
                            )
                            activity.reloadChart()
                            return
                        }

                        1 -> {
                            ViewStyler.show(intervalClicks)
                            activity.clearButtonBackgrounds()
                            ViewStyler.setTintedBackground(
                                activity.binding.seventhText, R.color.yellow_dada5f
                            )
                            ViewStyler.setTextColorResource(
                                activity.binding.seventhText, R.color.yellow_dada5f
                            )
                            activity.reloadChart()
                            return
                        }

                        2 -> {
                            activity.clearButtonBackgrounds()
                            ViewStyler.setTintedBackground(
                                activity.binding.firstText, R.color.yellow_dada5f
                            )
                            ViewStyler.setTextColorResource(
                                activity.binding.firstText, R.color.yellow_dada5f
                            )
                            activity.reloadChart()
                            return
                        }

                        3 -> {
                            ViewStyler.show(intervalClicks)
                            activity.clearButtonBackgrounds()
                            ViewStyler.setTintedBackground(
                                activity.binding.fifthText, R.color.yellow_dada5f
                            )
                            ViewStyler.setTextColorResource(
                                activity.binding.fifthText, R.color.yellow_dada5f
                            )
                            activity.reloadChart()
                            return
                        }

                        4 -> {
                            activity.clearButtonBackgrounds()
                            ViewStyler.setTintedBackground(
                                activity.binding.thirdText, R.color.yellow_dada5f
                            )
                            ViewStyler.setTextColorResource(
                                activity.binding.thirdText, R.color.yellow_dada5f
                            )
                            activity.reloadChart()
                            return
                        }

                        6 -> {
                            activity.clearButtonBackgrounds()
                            ViewStyler.setTintedBackground(
                                activity.binding.sixthText, R.color.yellow_dada5f
                            )
                            ViewStyler.setTextColorResource(
                                activity.binding.sixthText, R.color.yellow_dada5f
                            )
                            activity.reloadChart()
                            return
                        }

                        else -> {
                            // Ordinal 5 and any ordinal above 6 land here and highlight
                            // secondText.
                            activity.clearButtonBackgrounds()
                            ViewStyler.setTintedBackground(
                                activity.binding.secondText, R.color.yellow_dada5f
                            )
                            ViewStyler.setTextColorResource(
                                activity.binding.secondText, R.color.yellow_dada5f
                            )
                            activity.reloadChart()
                            return
                        }
                    }
                }
                // Reached only for a null interval, since every ordinal branch returns.
                return
            }

            7 -> {
                // From here on, kind 1 ticks are applied and kind 2 calls setData directly instead
                // of leaving the push to this branch.
                val api = value as SeriesApi
                activity.seriesApi = api
                val tag = activity.logTag
                Log.e(tag, "configureLiteChart: initialized")
                // Outside the lite chart the handle is only stored; the default kind calls setData
                // when the lite chart is shown later.
                if (activity.chartType == ChartType.TRADINGLITE) {
                    Log.e(
                        tag,
                        "configureLiteChart: initialized in"
                    )
                    activity.seriesApi!!.setData(activity.klineList)
                }
                return
            }

            8 -> {
                // Same pattern as kind 3, applied to the sub indicator.
                val type = value as IndicatorType
                activity.subIndicator = type
                activity.binding.evdaVan.setSubIndicatorType(type.value)
                return
            }

            9 -> {
                // Handles visible-range changes of the lite chart; a null range is ignored.
                val range = value as TimeRange?
                if (range != null) {
                    val loaded = activity.viewModel.symbolLiveData.value
                    // Continues when symbolLiveData has no value or a non-empty list, and stops on
                    // an empty list; with no value earliestTime stays null, so no request is made.
                    if (loaded == null || loaded.isNotEmpty()) {
                        val message = "configureLiteChartOptions: $range"
                        val tag = activity.logTag
                        Log.e(tag, message)
                        // The first entry's time is divided by 1000 so it can be compared in
                        // seconds with range.from.
                        val earliestTime = activity.viewModel.symbolLiveData.value?.get(0)?.let { it.time / 1000 }
                        // range.from becomes epoch seconds as a Double. Utc uses its timestamp,
                        // and BusinessDay becomes local midnight of that date through Calendar,
                        // with the month shifted to Calendar's zero-based month. StringTime is
                        // parsed, falling back to 0.0 when it is not a number, and any other kind
                        // counts as 0.0.
                        val requestedTime = when (val s = range.from) {
                            is Time.Utc -> {
                                s.timestamp.toDouble()
                            }

                            is Time.BusinessDay -> {
                                Calendar.getInstance().also { c ->
                                    c.set(
                                        s.year, s.month - 1, s.day, 0, 0, 0
                                    )
                                    c.set(Calendar.MILLISECOND, 0)
                                }.time.time / 1000.0
                            }

                            is Time.StringTime -> {
                                s.source.toDoubleOrNull() ?: 0.0
                            }

                            else -> 0.0
                        }
                        // the visible range reached the oldest loaded candle: request older data
                        if (earliestTime != null && requestedTime <= earliestTime.toDouble() + 60) {
                            // The 60-second margin starts a load just before the oldest candle is
                            // reached: with earliestTime 1_700_000_000, a range starting at
                            // 1_700_000_050 asks for more and one at 1_700_000_061 does not.
                            // currency1 falls back to BTC when no future is set.
                            val currency1 = activity.currentFuture?.currency1 ?: "BTC"
                            val symbol = SymbolUtils.buildSymbol(currency1, activity.currentFuture?.currency2)
                            // Setting pendingStart here blocks further calculateTimeRange requests
                            // from later range changes until kind 2 clears it.
                            if (!activity.pendingStart) {
                                activity.pendingStart = true
                                Log.e(
                                    tag,
                                    "configureLiteChartOptions: load more"
                                )
                                activity.calculateTimeRange(
                                    RalreZoRequestCallback(activity, symbol, 1)
                                )
                            }
                        }
                    }
                }
                return
            }

            10 -> {
                // The first element must equal the symbol built from the current future, so
                // updates for other symbols are dropped; the check runs only while loadingFlag is
                // true.
                val values2 = value as List<*>?
                if (values2 != null) {
                    if (activity.viewModel.loadingFlag.value == true &&
                        SymbolUtils.buildSymbol(
                            activity.currentFuture?.currency1, activity.currentFuture?.currency2
                        ) == values2[0]
                    ) {
                        val vm = activity.viewModel
                        if (vm.loadingFlag.value == true) {
                            val interval = vm.intervalLiveData.value
                            // lastTime is null when intervalLiveData has no value; otherwise it is
                            // AppHelpers.floorToInterval applied to the current time and that
                            // interval.
                            val lastTime = interval?.let {
                                AppHelpers.floorToInterval(Date(), it)
                            }
                            val symbolData = vm.symbolLiveData
                            val tempData = symbolData.value
                            if (tempData != null) {
                                val repository = vm.graphRepository
                                @Suppress("UNCHECKED_CAST")
                                val ticker = repository.orderBookLive.value
                                if (ticker != null) {
                                    // With an empty tempData, lastCandle is null and the
                                    // new-candle path is taken.
                                    val lastCandle = if (tempData.size > 0)
                                        V_2.g(1, tempData) as Candle?
                                    else null
                                    val chartLive = repository.tickerPairsLive
                                    // same interval as the last candle: update it in place
                                    if (lastCandle != null && lastTime != null && lastTime == lastCandle.time) {
                                        // Same bucket: close takes the price, and low and high
                                        // move only when the price passes them, compared as
                                        // BigDecimal built from their text. E.g. low 99.5, high
                                        // 101 and price 102 leave low at 99.5 and raise high to
                                        // 102.
                                        lastCandle.close = BigDecimal(ticker[1])
                                        if (BigDecimal(ticker[1]) < BigDecimal(
                                                lastCandle.low.toString()
                                            )
                                        ) {
                                            lastCandle.low = ticker[1].toDouble()
                                        }
                                        if (BigDecimal(ticker[1]) > BigDecimal(
                                                lastCandle.high.toString()
                                            )
                                        ) {
                                            lastCandle.high = ticker[1].toDouble()
                                        }
                                        lastCandle.turnover = BigDecimal(ticker[2])
                                        lastCandle.position = BigDecimal(ticker[3])
                                        // Posting the updated last candle and returning means no
                                        // new candle is added for this tick.
                                        chartLive.postValue(lastCandle)
                                        return
                                    }
                                    // Otherwise a new candle starts at lastTime. Its first
                                    // argument takes the previous candle's close, or the price
                                    // when there is none, the next three take the price, and then
                                    // come 0.0, lastTime, turnover and position.
                                    val newCandle = Candle(
                                        lastCandle?.close?.toDouble() ?: ticker[1].toDouble(),
                                        ticker[1].toDouble(),
                                        ticker[1].toDouble(),
                                        BigDecimal(ticker[1]),
                                        0.0,
                                        lastTime!!,
                                        BigDecimal(ticker[2]),
                                        BigDecimal(ticker[3])
                                    )
                                    // The new candle is appended to symbolLiveData's list in
                                    // place, without setting that LiveData's value, and is then
                                    // posted to tickerPairsLive.
                                    symbolData.value?.add(newCandle)
                                    chartLive.postValue(newCandle)
                                }
                            }
                        }
                    }
                }
                return
            }

            else -> {
                // activity.chartType is assigned even when it is null; null only skips the view
                // switching.
                val chartType = value as ChartType?
                activity.chartType = chartType
                if (chartType != null) {
                    val tag = activity.logTag
                    val message = "showGraphView: $chartType"
                    Log.e(tag, message)
                    val binding = activity.binding
                    // Each branch makes one of evdaVan, chartsView and webView visible and hides
                    // the other two.
                    when (chartType) {
                        ChartType.KLINE -> {
                            binding.evdaVan.visibility = View.VISIBLE
                            binding.chartsView.visibility = View.GONE
                            binding.webView.visibility = View.GONE
                            // evdaVan is reset before it receives candleList again.
                            binding.evdaVan.reset()
                            binding.evdaVan.setCandles(activity.candleList)
                            binding.linearLayout.visibility = View.VISIBLE
                            binding.secondImage.visibility = View.GONE
                            return
                        }

                        ChartType.TRADINGLITE -> {
                            binding.chartsView.visibility = View.VISIBLE
                            binding.evdaVan.visibility = View.GONE
                            binding.webView.visibility = View.GONE
                            // If seriesApi is not set yet, kind 7 pushes klineList when it arrives.
                            activity.seriesApi?.setData(activity.klineList)
                            binding.linearLayout.visibility = View.VISIBLE
                            binding.secondImage.visibility = View.GONE
                            return
                        }

                        ChartType.ADVANCECHART -> {
                            binding.webView.visibility = View.VISIBLE
                            binding.chartsView.visibility = View.GONE
                            binding.evdaVan.visibility = View.GONE
                            // The advanced chart makes linearLayout INVISIBLE, so it keeps its
                            // space, and shows secondImage, the reverse of the other two branches.
                            binding.linearLayout.visibility = View.INVISIBLE
                            binding.secondImage.visibility = View.VISIBLE
                            // openAdvanceChart receives a ConfirmOrderDialog built with kind 7 as
                            // its argument.
                            activity.openAdvanceChart(ConfirmOrderDialog(activity, 7))
                            return
                        }
                    }
                }
                // Reached only when chartType is null or matches none of the three branches.
                return
            }

        }
    }
}
