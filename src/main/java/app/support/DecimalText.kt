package app.support

import java.math.BigDecimal

/** The value as text with [decimals] digits after the dot, whatever the locale. */
fun BigDecimal.formatDecimal(decimals: Int): String = UiUtils.formatBigDecimal(decimals, this)
