/*
 * Builds the derivatives wallet summary from repository LiveData. resultLiveData is a
 * MediatorLiveData that reruns emitSummary whenever the margin amount or either mapped pair list
 * changes. emitSummary reads the margin, balance, BTC price and precision, collateral, wallet
 * balance and PnL total, stops without emitting if any is null, and formats the result into a
 * FutureCombined with plain and approximate-USD text and a PnL color resource. combinedState
 * separately sums the risk value and PnL total as a flow for the fragment to collect.
 */
package app.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.api.requests.ExchangeApiCalls
import app.veldevio.exchange.models.ToastMsg
import p2.AuthState
import ui.SecurePrefs
import ui.StartStop
import kotlinx.coroutines.flow.combine
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.veldevio.exchange.models.CoinPrice
import app.socket.SocketManager
import app.support.UiUtils
import java.math.BigDecimal
import java.math.RoundingMode

class WalletFuturesViewModel(

    val session: ExchangeApiCalls,
    @JvmField val repository: HomeViewModel,
    @JvmField val poller: SocketManager,
    @JvmField val config: SecurePrefs

) : ViewModel() {

    @JvmField
    val mutableInputs = SingleLiveEvent<ToastMsg?>()
    val inputs: LiveData<ToastMsg?> = mutableInputs

    @JvmField
    val mutableSummary = SingleLiveEvent<AuthState?>()
    val summary: LiveData<AuthState?> = mutableSummary

    private val loading = MutableLiveData<Boolean>()

    @JvmField
    var currentState = StartStop.STOP

    @JvmField val balanceSource = repository.walletBalanceHidden
    /** The same flag under the name the summary renderer reads: true while balances are shown. */
    @JvmField val balanceVisible = balanceSource

    /**
     * Starts at ZERO, not null, so the first two checks in emitSummary pass from construction
     * onwards.
     */
    @JvmField
    val mutableBalance = MutableLiveData(BigDecimal.ZERO)

    @JvmField
    val mutableMarginAmount = MutableLiveData(BigDecimal.ZERO)

    /**
     * combine emits only once both flows have produced a value, then again each time either
     * changes, adding the latest risk value to the latest PnL total.
     */
    val combinedState = combine(

        flow = repository.riskValue.asFlow(),
        flow2 = repository.positionPnlTotal.asFlow()

    ) { first, second -> first + second }

    /**
     * Property initializers and init blocks run in declaration order, so this runs after
     * combinedState is created and before resultLiveData is built.
     */
    init {
        loading.value = true
    }

    // Rebuilds the summary whenever the margin amount, price or precision changes
    val resultLiveData = MediatorLiveData<FutureCombined>()
        .apply {

            // Each source ignores the value it receives and re-reads every input; spotPriceLive,
            // availableBalance, walletBalance and positionPnlTotal are read but are not sources,
            // so a change to one of those alone does not rerun it.
            addSource(mutableMarginAmount) { emitSummary(this@WalletFuturesViewModel, this) }
            addSource(repository.futuresPairsMapped) { emitSummary(this@WalletFuturesViewModel, this) }
            addSource(repository.spotPairsMapped) { emitSummary(this@WalletFuturesViewModel, this) }

            // Computes once during construction; it emits nothing if any input is still null at
            // that point.
            emitSummary(this@WalletFuturesViewModel, this)
        }

    companion object {

        @JvmStatic
        fun emitSummary(
            viewModel: WalletFuturesViewModel,
            mediatorLiveData: MediatorLiveData<FutureCombined>
        ) {

            // Each early return leaves the mediator's previous value in place.
            val marginAmount = viewModel.mutableMarginAmount.value ?: return
            val availableBalance = viewModel.mutableBalance.value ?: return
            val repository = viewModel.repository
            // The BTC price (a CoinPrice in spotPriceLive) and the BTC/USDT pair's precision: the
            // margin is shown in BTC.
            val lastPrice = (repository.spotPriceLive.value as? CoinPrice)?.currentPrice ?: return
            // Takes the first mapped spot pair whose currency1 is "BTC"; if there is none, nothing
            // is emitted.
            val amountPrecision = repository.spotPairsMapped.value
                ?.firstOrNull { it.currency1 == "BTC" }?.groupPrecision ?: return
            val availableCollateral = repository.availableBalance.value ?: return
            val walletBalance = repository.walletBalance.value ?: return
            val totalUnrealizedPnl = repository.positionPnlTotal.value ?: return

            // compareTo is used rather than equals so a zero with any scale, such as 0.00, counts
            // as zero; a zero margin gives ZERO without dividing, while a nonzero margin with a
            // zero lastPrice would throw ArithmeticException.
            val quantity = when (marginAmount.compareTo(BigDecimal.ZERO) != 0) {

                // The quotient keeps the dividend's scale, e.g. margin 1000.123 at precision 4
                // becomes 1000.1230, and dividing by a price of 50000 gives 0.0200.
                true -> marginAmount
                    .setScale(amountPrecision, RoundingMode.DOWN)
                    .divide(lastPrice, RoundingMode.HALF_EVEN)

                else -> BigDecimal.ZERO
            }

            val amount = BalancePair(
                first = UiUtils.formatBigDecimal(
                    amountPrecision,
                    quantity
                ),
                second = repository.formatApproxUsdValue(marginAmount,
                    2
                )
            )

            val totalProfit = UiUtils.formatBigDecimal(
                2,
                totalUnrealizedPnl
            )

            // PnL as a percentage of the wallet balance, zero when there is no positive balance
            val pnlPercent = run {

                val pnl = repository.positionPnlTotal.value
                val balance = repository.walletBalance.value

                // A null or non-positive balance yields zero; otherwise the result keeps the scale
                // of the PnL, e.g. PnL 12.5 and balance 400 give 1250.0 / 400 = 3.125, rounded
                // HALF_EVEN to 3.1.
                if (pnl != null && balance != null && balance.compareTo(BigDecimal.ZERO) > 0) {
                    pnl.multiply(BigDecimal(100)).divide(balance, RoundingMode.HALF_EVEN)
                } else {
                    BigDecimal.ZERO
                }
            }

            // Picks one color resource each for exactly zero, positive and negative percentages,
            // again comparing by value so any scale of zero matches the first case.
            val pnlForegroundRes = when {
                pnlPercent.compareTo(BigDecimal.ZERO) == 0 -> 2131100748
                pnlPercent.compareTo(BigDecimal.ZERO) > 0 -> 2131100724
                else -> 2131099766
            }

            val pnlPercentText = UiUtils.formatBigDecimal(2, pnlPercent) + "%"

            FutureCombined(

                amountValue = amount,

                pnlPrice = totalProfit,

                pnlConverted = repository.formatApproxUsdValue(totalUnrealizedPnl,
                    2
                ),

                available = UiUtils.formatBigDecimal(
                    2,
                    availableBalance
                ),

                availableConverted = repository.formatApproxUsdValue(availableBalance,
                    2
                ),

                position = UiUtils.formatBigDecimal(
                    2,
                    availableCollateral
                ),

                positionConverted = repository.formatApproxUsdValue(availableCollateral,
                    2
                ),

                equity = UiUtils.formatBigDecimal(
                    2,
                    walletBalance
                ),

                equityConverted = repository.formatApproxUsdValue(walletBalance,
                    2
                ),

                pnlColor = pnlForegroundRes
            )
                .run {

                    // Assigning value requires the main thread; the fragment's resultLiveData
                    // observer receives each new FutureCombined from here.
                    mediatorLiveData.value = this
                }
        }
    }
}
