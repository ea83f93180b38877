/*
 * Merges a newly loaded batch of candles into the chart screen's lite-chart data and passes the
 * result to the chart that is active. The K-line view gets the raw batch through klineList. The
 * lite chart gets candleData, with one entry per time, sorted by time. After a one-second pause,
 * every branch hides the loading container, redraws the K-line view and sets chartReady to false,
 * so only a later live candle update sets it back to true.
 */
package app.exchange.requests

import android.util.Log
import app.veldevio.exchange.databinding.FragmentSpotChartBinding
import app.veldevio.exchange.evdavan.EvdaVanView
import app.veldevio.exchange.ui.main.spot.SpotChartFragment
import ui.ChartType
import java.util.ArrayList
import app.indicator2.Candle
import kotlinx.coroutines.delay
import app.support.hide
class ChartDataLoader(
    private val fragment: SpotChartFragment,
    private val candles: ArrayList<Candle>,
    private val viewBinding: FragmentSpotChartBinding
) {
    suspend fun load() {
        Log.e(fragment.logTag, "observeChartListData: ")
        // The old list is emptied in place before the field points at the new batch, so any other
        // holder of that list sees it empty.
        fragment.klineList.clear(); fragment.klineList = candles
        with(fragment) {
            if (chartType == ChartType.TRADINGLITE) {
                if (this.candlestickSeries != null) {
                    Log.e(logTag, "setAndMapKlineModelWithCandleModel: initialized")
                    // New candles are added after the existing ones, and distinctBy keeps the
                    // first candle for each time, so a candle already loaded wins over an incoming
                    // one with the same time. Example: existing times 60 and 120 plus incoming 0
                    // and 120 give 0, 60, 120, keeping the old 120.
                    candleData.addAll(toCandlestickData(candles))
                    // One candle per time, ordered by time
                    val uniqueCandleData = candleData.distinctBy { candle -> candle.time.date }.sortedBy { candle -> candle.time.date }
                    candleData.clear(); candleData.addAll(uniqueCandleData)
                    if (candleData.isNotEmpty()) {
                        candlestickSeries?.setData(candleData)
                        viewBinding.chartsView.requestLayout()
                    }
                } else {
                    // With no series yet, the merged data is only stored; handling the series
                    // event later calls setData with candleData.
                    Log.e(logTag, "setAndMapKlineModelWithCandleModel: Not initialized")
                    candleData.addAll(toCandlestickData(candles))
                    val uniqueCandleData = candleData.distinctBy { candle -> candle.time.date }.sortedBy { candle -> candle.time.date }
                    candleData.clear(); candleData.addAll(uniqueCandleData)
                }
            } else {
                candleData.addAll(toCandlestickData(candles))
                val uniqueCandleData = candleData.distinctBy { candle -> candle.time.date }.sortedBy { candle -> candle.time.date }
                candleData.clear()
                candleData.addAll(uniqueCandleData)
                EvdaVanView.setChartData(viewBinding.evdaVan, klineList)
            }
            // This pause runs on every path, so the loading container stays up for at least a
            // second after the data arrives.
            delay(1000)
            viewBinding.chartContainer.hide()
            viewBinding.evdaVan.refreshChart()
            viewModel.chartReady.value = false
        }
    }
}

// The chart screen's members under the names this loader uses: its log tag, the candles shown in
// the K-line view, the lite chart's data, the K-line view and the loading container over the chart.
private val SpotChartFragment.logTag get() = TAG
private var SpotChartFragment.klineList: ArrayList<Candle>
    get() = tempCandles
    set(value) { tempCandles = value }
private val SpotChartFragment.candleData get() = chartData
private val FragmentSpotChartBinding.evdaVan get() = kline
private val FragmentSpotChartBinding.chartContainer get() = frameLayout
