/*
 * Holds one market trade in mutable, nullable fields, with price and quantity as BigDecimal and
 * time and type kept as plain strings.
 */
package app.veldevio.exchange.models

import java.math.BigDecimal

data class MarketTrade(
    var symbol : String? = "",
    var isBuy : Boolean = false,
    var price : BigDecimal ? = BigDecimal.ZERO,
    var quantity : BigDecimal ? = BigDecimal.ZERO,
    var time : String ?= "",
    var type : String ?= ""

    ) {
    override fun toString(): String {
        return "MarketTrade(symbol=$symbol, isBuy=$isBuy, price=$price, quantity=$quantity, time=$time, type=$type)"
    }


}
