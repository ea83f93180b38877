package app.wallet

/**
 * A balance as the wallet shows it: [first] is the amount text, [second] its approximate value
 * in the user's currency.
 */
data class BalancePair(
    @JvmField val first: String,
    @JvmField val second: String?,
)
