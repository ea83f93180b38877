/*
 * Pairs two strings, total and converted, as an immutable value with data-class equality and copy.
 */
package app.exchange.market

data class AmountValue(val total: String, val converted: String)
