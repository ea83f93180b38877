package app.wallet

/**
 * pnl stays a raw Double beside its preformatted change text.
 */
data class SpotCombined(
    val amountValue: BalancePair,
    val pnl: Double,
    val change: String,
    val colorInt: Int,
)
