package app.adapter

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats chart prices: [priceScale] decimals, cut (not rounded) towards zero. */
object ValueFormatter {
    @JvmField
    var priceScale: Int = 2

    @JvmStatic
    fun format(price: Double): String =
        BigDecimal(price.toString()).setScale(priceScale, RoundingMode.DOWN).toPlainString()
}
