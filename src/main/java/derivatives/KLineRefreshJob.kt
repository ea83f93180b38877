package derivatives

import app.indicator2.Candle
import app.veldevio.exchange.databinding.FragmentDerivativesChartBinding
import app.veldevio.exchange.evdavan.EvdaVanView

/** Folds the live candle into the derivatives chart and lays the chart out again. */
class KLineRefreshJob(
    private val binding: FragmentDerivativesChartBinding,
    private val candle: Candle
) {
    operator fun invoke() {
        EvdaVanView.setData(binding.evdaVan, candle)
        binding.evdaVan.requestLayout()
    }
}
