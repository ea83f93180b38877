package app.wallet

import java.math.BigDecimal
import kotlin.coroutines.Continuation

/**
 * Collects the futures wallet's combined sum (wallet balance plus unrealised PnL) into the view
 * model's balance, which the summary and FuturesObserver read. [completion] is the caller's
 * continuation slot; collection runs in the collector's own coroutine.
 */
class WalletFuturesFragmentCollector(
    private val fragment: WalletFuturesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (BigDecimal) -> Unit {
    override suspend fun invoke(sum: BigDecimal) {
        fragment.walletViewModel.mutableBalance.value = sum
    }
}
