/*
 * Bundles an earn balance pair with interest text, its converted form and a colour value.
 */
package app.wallet

data class EarnCombined(
    val amountValue: BalancePair,
    val interest: String,
    val interestConverted: String,
    val colorInt: Int,
)
