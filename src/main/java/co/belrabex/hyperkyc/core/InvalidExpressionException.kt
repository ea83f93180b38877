/*
 * A Throwable whose message gives the failing position and the whole expression.
 */
package co.belrabex.hyperkyc.core

open class InvalidExpressionException(expr: String, pos: Int) : Throwable("Invalid expression at $pos in $expr")
