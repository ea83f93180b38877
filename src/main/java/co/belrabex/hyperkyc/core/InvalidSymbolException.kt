/*
 * An invalid-expression error that also exposes the offending symbol to handlers.
 */
package co.belrabex.hyperkyc.core

class InvalidSymbolException(val symbol: String, expr: String, pos: Int) : InvalidExpressionException(expr, pos)
