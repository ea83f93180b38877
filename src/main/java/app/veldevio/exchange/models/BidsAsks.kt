/*
 * Pairs a mutable price with a value, both BigDecimal defaulting to zero.
 */
package app.veldevio.exchange.models

import java.math.BigDecimal

data class BidsAsks(
    var price: BigDecimal = BigDecimal.ZERO,
    val value: BigDecimal = BigDecimal.ZERO,
)
