package app.wallet

import java.math.BigDecimal

/**
 * Holds the two fee flags and the balance as an exact BigDecimal.
 */
data class FeeCombined(
    val useBonus: Boolean,
    val useTokens: Boolean,
    val balance: BigDecimal?,
)
