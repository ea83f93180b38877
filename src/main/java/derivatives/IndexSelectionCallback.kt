package derivatives

import app.veldevio.exchange.ui.future.DerivativesChartFragment
import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType

/**
 * The chart options sheet's choice on the derivatives chart (kind 0): the indicators are stored
 * under the keys the chart reads at start (future_graph_main_index, future_graph_sub_index) and
 * published with the chart type, which the chart's observers draw.
 */
class IndexSelectionCallback(private val host: DerivativesChartFragment, private val kind: Int) :
    (MainIndicatorType, IndicatorType, ChartType?) -> Unit {

    override fun invoke(main: MainIndicatorType, sub: IndicatorType, type: ChartType?) {
        val viewModel = host.viewModel
        viewModel.settings.prefs.edit()
            .putString("future_graph_main_index", main.value)
            .putString("future_graph_sub_index", sub.value)
            .apply()
        viewModel.tradeState.marginMode.value = main
        viewModel.tradeState.orderType.value = sub
        viewModel.chartType.value = type ?: ChartType.KLINE
    }
}
