/*
 * Sums unrealized PnL over open positions and posts the total to positionPnlTotal. For each
 * position whose symbol resolves through findFuture, side "b" is priced at the future's bid and
 * any other side at the ask. calculatePnl turns that price, the entry and the size into a PnL.
 * tradeState.concat then adjusts it, with the side, the symbol and a BigDecimal of 1, before it is
 * added. Positions with no matching future add nothing.
 */
package derivatives

import java.math.BigDecimal

class OpenPositionPnlCalculator(private val viewModel: DerivativesViewModel) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /** Runs as a coroutine block: launch(block = this). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        calculate()
    }


    suspend fun calculate() {
        // With no positions value, nothing is posted; an empty list posts zero.
        val historyLive = viewModel.tradeState.openPositions.value ?: return
        val homeViewModel = viewModel.tradeState
        var finalPnl = BigDecimal.ZERO
        var i = 0
        val size = historyLive.size
        while (i < size) {
            val future = viewModel.findFuture(historyLive[i].symbol)
            if (future != null) {
                val price = if (historyLive[i].side == "b") future.bid else future.ask
                finalPnl = finalPnl.add(
                    homeViewModel.concat(
                        viewModel.calculatePnl(
                            historyLive[i].side,
                            price,
                            BigDecimal(historyLive[i].entry),
                            BigDecimal(historyLive[i].size)
                        ),
                        historyLive[i].side,
                        historyLive[i].symbol,
                        BigDecimal(1)
                    )
                )
            }
            i++
        }
        // postValue lets this run off the main thread.
        homeViewModel.positionPnlTotal.postValue(finalPnl)
    }
}
