/*
 * An Operator with a precedence, an associativity that defaults to left, and a string-combining
 * action.
 */
package co.belrabex.hyperkyc.core

data class BinaryBooleanOperator(val precedence: Int, val isLeftAssociative: Boolean = true,
                               val action: (String, String) -> String) : Operator
