/*
 * Groups a spot balance pair with numeric PnL, change text and colour, all as Java fields.
 */
package app.wallet

data class SpotCombined(
    @JvmField val amountValue: BalancePair,
    @JvmField val pnl: Double,
    @JvmField val change: String,
    @JvmField val colorInt: Int,
)
