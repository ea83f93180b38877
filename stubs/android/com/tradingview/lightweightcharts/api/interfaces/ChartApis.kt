// Stand-in for TradingView's lightweight-charts (a web-page renderer, not served here): the chart,
// series and time-scale handles the app calls. The chart keeps its options and each series its data;
// nothing is drawn or scrolled, so the time scale only keeps its subscribers.
package com.tradingview.lightweightcharts.api.interfaces

import com.tradingview.lightweightcharts.api.options.models.ChartOptions
import com.tradingview.lightweightcharts.api.series.models.CandlestickData
import com.tradingview.lightweightcharts.api.series.models.TimeRange

class ChartApi {
    val options = ChartOptions()
    val timeScale = TimeScaleApi()
    val series = mutableListOf<SeriesApi>()

    fun applyOptions(block: ChartOptions.() -> Unit) = options.block()

    fun addCandlestickSeries(onSeriesCreated: (SeriesApi) -> Unit) {
        val created = SeriesApi()
        series += created
        onSeriesCreated(created)
    }
}

class TimeScaleApi {
    val subscribers = mutableListOf<(TimeRange?) -> Unit>()

    fun subscribeVisibleTimeRangeChange(onTimeRangeChanged: (TimeRange?) -> Unit) {
        subscribers += onTimeRangeChanged
    }
}

class SeriesApi {
    val data = mutableListOf<CandlestickData>()

    fun setData(list: List<CandlestickData>) {
        data.clear()
        data += list
    }

    /** Replaces the last bar when it has the same time, else appends the bar. */
    fun update(bar: CandlestickData) {
        if (data.isNotEmpty() && data.last().time == bar.time) data[data.size - 1] = bar else data += bar
    }
}
