package common

import app.evdavan.LoadMoreListener
import app.veldevio.exchange.ui.future.DerivativesChartFragment
import derivatives.IndexChangeCallback

/**
 * The chart asks for older candles; kind 16 is the derivatives chart, which loads the next
 * window back for its current symbol.
 */
class LoadMoreCallback(private val target: Any, private val kind: Int) : LoadMoreListener {
    override fun onLoadMore() {
        val host = target as DerivativesChartFragment
        host.invokeWithTimeRange(IndexChangeCallback(host, host.currentSymbol, 0))
    }
}
