package app.wallet

import java.math.BigDecimal
import kotlin.coroutines.Continuation

/**
 * Collects the futures wallet's combined sum (wallet balance plus unrealised PnL) into the view
 * model's margin amount, from which the page's summary is rebuilt. [completion] is the caller's
 * continuation slot; collection runs in the collector's own coroutine.
 */
class WalletFuturesFragmentCollector(
    private val fragment: WalletFuturesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (BigDecimal) -> Unit {
    override suspend fun invoke(sum: BigDecimal) {
        fragment.walletViewModel.mutableMarginAmount.value = sum
    }
}
