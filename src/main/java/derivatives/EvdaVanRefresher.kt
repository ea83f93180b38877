/*
 * Runs as a coroutine block that loads a candle list into the fragment's chart view and redraws
 * it. A null list clears the chart with an empty data set and resets it. A non-empty list resets
 * the chart first, then sets the data, makes the view visible, refreshes and waits 500 ms. An
 * empty list skips the reset, the data and the visibility steps but still refreshes and waits.
 */
package derivatives

import android.view.View
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding
import app.veldevio.exchange.evdavan.EvdaVanView
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import app.indicator2.Candle
import kotlinx.coroutines.delay

class EvdaVanRefresher(private val list: ArrayList<Candle>?, private val binding: FragmentDerivativesTradeBinding, private val fragment: DerivativesTradeFragment) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {

    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        refresh()
    }


    suspend fun refresh() {
        val localList = list
        if (localList == null) {
            EvdaVanView.setData(binding.chartView, arrayListOf())
            binding.chartView.resetChart()
        } else {
            if (localList.isNotEmpty()) {
                // The reset goes through fragment.binding, while the later steps use the binding
                // passed to the constructor.
                fragment.binding.chartView.resetChart()
                EvdaVanView.setData(binding.chartView, localList)
            }
            if (localList.size > 0) {
                binding.chartView.visibility = View.VISIBLE
            }
            binding.chartView.refreshChart()
            // Holds the coroutine for 500 ms after the refresh, only on the non-null path.
            delay(500L)
        }
    }
}
