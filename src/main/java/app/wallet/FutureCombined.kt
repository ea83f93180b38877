/*
 * Carries futures figures shown together: PnL, available, position and equity, each with converted
 * text. The currency is "USD" unless the caller passes another.
 */
package app.wallet

data class FutureCombined(
    val amountValue: BalancePair,
    val pnlPrice: String,
    val pnlConverted: String,
    val available: String,
    val availableConverted: String,
    val position: String,
    val positionConverted: String,
    val equity: String,
    val equityConverted: String,
    val currency: String = "USD",
    val pnlColor: Int,
)
