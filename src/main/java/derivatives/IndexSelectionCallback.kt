package derivatives

import app.veldevio.exchange.models.Network
import app.veldevio.exchange.ui.future.DerivativesChartFragment
import bottomsheets.ChooseNetworkBottomSheet
import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType

/**
 * A three-argument selection callback; [kind] picks the role:
 * 0: the chart options sheet of [owner] (a DerivativesChartFragment) confirmed main indicator,
 *    sub indicator and chart type;
 * any other kind: a network row of [owner] (a ChooseNetworkBottomSheet) was tapped with its view,
 *    position and network. The sheet reports the held choice only on confirm.
 */
class IndexSelectionCallback(private val owner: Any, private val kind: Int) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as DerivativesChartFragment
                val main = first as MainIndicatorType
                val sub = second as IndicatorType
                fragment.orderType = main
                fragment.binding.evdaVan.mainIndicatorType = main.value
                fragment.filterType = sub
                fragment.binding.evdaVan.subIndicatorType = sub.value
                // The chart type's observer switches the chart views.
                (third as ChartType?)?.let { fragment.viewModel.chartType.value = it }
            }
            else -> {
                val sheet = owner as ChooseNetworkBottomSheet
                val network = third as Network
                // Only one network is ticked at a time.
                sheet.selectedNetwork?.isSelected = false
                network.isSelected = true
                sheet.selectedNetwork = network
                sheet.networkAdapter?.notifyDataSetChanged()
            }
        }
    }
}
