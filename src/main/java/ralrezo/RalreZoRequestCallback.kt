package ralrezo

import app.veldevio.exchange.ui.graph.RalreZoActivity

/**
 * Receives the time window (from, to: Unix seconds as text) the full-screen futures chart asks for
 * and loads the candles of symbol at the chart's interval (kind 1: older candles on scroll).
 */
class RalreZoRequestCallback(
    private val activity: RalreZoActivity,
    private val symbol: String,
    private val kind: Int
) : (String, String) -> Unit {
    override fun invoke(from: String, to: String) {
        activity.viewModel.getFutureTradeGraph(symbol, activity.interval, from, to)
    }
}
