package derivatives

import android.view.View
import app.indicator2.Candle
import app.veldevio.exchange.databinding.FragmentDerivativesChartBinding
import app.veldevio.exchange.evdavan.EvdaVanView
import app.veldevio.exchange.ui.future.DerivativesChartFragment

/**
 * Puts a freshly loaded candle list into the derivatives chart: a non-empty list replaces the
 * chart's data and the fragment's cachedItems (which "Graph original" binds again) and shows the
 * chart; the chart is redrawn either way.
 */
class ChartListUpdater(
    private val fragment: DerivativesChartFragment,
    private val list: ArrayList<Candle>,
    private val binding: FragmentDerivativesChartBinding
) {
    operator fun invoke() {
        if (list.isNotEmpty()) {
            binding.evdaVan.resetChart()
            fragment.cachedItems = ArrayList<Any>(list)
            EvdaVanView.setData(binding.evdaVan, list)
            binding.evdaVan.visibility = View.VISIBLE
        }
        binding.evdaVan.refreshChart()
    }
}
