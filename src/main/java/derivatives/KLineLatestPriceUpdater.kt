/*
 * Folds the latest order-book tick into the newest candle of the market list. It runs only while
 * isSubmitting is true and the tick's symbol matches the view model's. The current time is floored
 * to the chart interval. If that time equals the last candle's time, that candle is updated in
 * place. Otherwise a new candle is appended. Either way the candle is posted to tickerPairsLive.
 */
package derivatives

import com.google.crypto.tink.shaded.protobuf.V_2
import app.indicator2.Candle
import app.support.AppHelpers
import java.util.Date

class KLineLatestPriceUpdater(private val viewModel: DerivativesViewModel) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        update()
    }


    suspend fun update() {
        if (viewModel.isSubmitting.value != true) return
        val homeViewModel = viewModel.tradeState
        val chartLive = homeViewModel.chartLive.value
        // pairValue is null when chartLive has no value; then no candle is updated, created or
        // posted.
        val pairValue = chartLive?.let { AppHelpers.floorToInterval(Date(), it) }
        val marketPairs = homeViewModel.marketLive.value ?: return
        val orderBookPoints = homeViewModel.orderBookLive.value ?: return
        // Tick elements are read by position: 0 is compared with the symbol, 1 is the price, 2 the
        // turnover and 3 the position. An empty list throws here.
        if (viewModel.symbol.value != orderBookPoints[0]) return
        var candle: Candle? = null
        // candle stays null for an empty market list, which forces the new-candle path.
        if (marketPairs.size > 0) {
            candle = V_2.g(1, marketPairs) as Candle?
        }
        if (candle != null && pairValue != null && pairValue == candle.time) {
            candle.close = orderBookPoints[1].toBigDecimal()
            // Example: low 10.0 and tick price 9.5 make low 9.5; high changes only if 9.5 exceeds
            // it.
            if (orderBookPoints[1].toBigDecimal() < candle.low.toBigDecimal()) {
                candle.low = orderBookPoints[1].toDouble()
            }
            if (orderBookPoints[1].toBigDecimal() > candle.high.toBigDecimal()) {
                candle.high = orderBookPoints[1].toDouble()
            }
            candle.time = pairValue
            candle.turnover = orderBookPoints[2].toBigDecimal()
            candle.position = orderBookPoints[3].toBigDecimal()
            homeViewModel.tickerPairsLive.postValue(candle)
            return
        }
        // The first argument takes the previous candle's close, or the tick price when there is no
        // previous candle. The other price arguments use the tick price.
        val localCandle =
            if (pairValue != null) Candle(
                candle?.close?.toDouble() ?: orderBookPoints[1].toDouble(),
                orderBookPoints[1].toDouble(),
                orderBookPoints[1].toDouble(),
                orderBookPoints[1].toBigDecimal(),
                0.0,
                pairValue,
                orderBookPoints[2].toBigDecimal(),
                orderBookPoints[3].toBigDecimal()
            ) else null
        if (localCandle != null) {
            val currentMarket = homeViewModel.marketLive.value
            // The candle is appended to the list object marketLive already holds; marketLive
            // itself is not re-posted.
            currentMarket?.add(localCandle)
            homeViewModel.tickerPairsLive.postValue(localCandle)
        }
    }
}
