/*
 * Leaf node whose evaluation returns its token text unchanged.
 */
package co.belrabex.hyperkyc.core

data class ValueNode(private val value: String) : Node {
    override fun eval(): String = value
}
