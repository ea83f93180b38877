package derivatives

import app.veldevio.exchange.ui.future.DerivativesChartFragment

/**
 * Receives the time window (from, to: Unix seconds as text) that the derivatives chart asks for
 * and loads the candles of symbol at the chart's interval (kind 0).
 */
class IndexChangeCallback(
    private val host: DerivativesChartFragment,
    private val symbol: String,
    private val kind: Int
) : (String, String) -> Unit {
    override fun invoke(from: String, to: String) {
        host.viewModel.loadChartData(symbol, host.interval.value, from, to)
    }
}
