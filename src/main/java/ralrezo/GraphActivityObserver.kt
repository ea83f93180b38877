package ralrezo

import app.veldevio.exchange.ui.graph.GraphActivity
import com.tradingview.lightweightcharts.api.series.models.Time
import com.tradingview.lightweightcharts.api.series.models.TimeRange
import java.util.Calendar

/**
 * Chart callbacks of the spot graph screen. Kind 10: the visible time range changed; once its
 * start reaches the oldest loaded candle, the page before it is requested (as the spot chart tab
 * does). A paging request runs until its candles arrive (the history grows or is reset).
 */
class GraphActivityObserver(private val activity: GraphActivity, private val kind: Int) : (TimeRange?) -> Unit {
    private var requestedBefore: Long? = null

    override fun invoke(range: TimeRange?) {
        when (kind) {
            10 -> {
                val from = range?.from ?: return
                // Candle times are in milliseconds, the chart's in seconds.
                val oldest = activity.historyList.firstOrNull()?.time?.div(1000) ?: return
                val visibleFrom = when (from) {
                    is Time.Utc -> from.timestamp.toDouble()
                    is Time.BusinessDay -> Calendar.getInstance().apply {
                        set(from.year, from.month - 1, from.day, 0, 0, 0); set(Calendar.MILLISECOND, 0)
                    }.timeInMillis / 1000.0
                    is Time.StringTime -> from.source.toDoubleOrNull() ?: 0.0
                    else -> 0.0
                }
                if (visibleFrom <= oldest + 60 && requestedBefore != oldest) {
                    requestedBefore = oldest
                    activity.withTimeRange { start, end -> activity.loadMoreEvdaVanData(start, end) }
                }
            }
        }
    }
}
