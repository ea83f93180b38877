/*
 * Groups two fee flags with a nullable balance; useBonus is exposed to Java as a plain field.
 */
package app.wallet

import java.math.BigDecimal

data class FeeCombined(
    @JvmField val useBonus: Boolean,
    val useTokens: Boolean,
    val balance: BigDecimal?,
)
