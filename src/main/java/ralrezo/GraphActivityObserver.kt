package ralrezo

import app.veldevio.exchange.ui.graph.GraphActivity
import com.tradingview.lightweightcharts.api.series.models.Time
import com.tradingview.lightweightcharts.api.series.models.TimeRange

/**
 * Callbacks of the spot chart screen; kind 10 follows the lite chart's visible time range: once it
 * starts at or before the oldest loaded candle, the page of older candles is requested.
 */
class GraphActivityObserver(private val activity: GraphActivity, private val kind: Int) : (TimeRange?) -> Unit {
    override fun invoke(range: TimeRange?) {
        when (kind) {
            10 -> {
                val from = (range?.from as? Time.Utc)?.timestamp ?: return
                // Candle times are in milliseconds, the chart's in seconds.
                val earliest = activity.historyList.firstOrNull()?.let { it.time / 1000 } ?: return
                if (from <= earliest) {
                    activity.withTimeRange { start, end -> activity.loadMoreEvdaVanData(start, end) }
                }
            }
            else -> throw IllegalStateException("GraphActivityObserver: no callback of kind $kind")
        }
    }
}
