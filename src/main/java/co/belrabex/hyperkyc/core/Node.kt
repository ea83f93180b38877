package co.belrabex.hyperkyc.core

/**
 * A node of the rule's syntax tree; eval gives its value as text ("true"/"false" for a comparison).
 */
interface Node {
    fun eval(): String
}
