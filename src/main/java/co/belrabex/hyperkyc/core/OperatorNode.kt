/*
 * A tree node that evaluates the left child, then the right child, and combines the two string
 * results with operator.
 */
package co.belrabex.hyperkyc.core

data class OperatorNode(
    private val leftNode: Node,
    private val operator: (String, String) -> String,
    private val rightNode: Node
) : Node {
    override fun eval(): String {
        return operator(leftNode.eval(), rightNode.eval())
    }
}
