/*
 * Helpers over a slice of a backing array: rendering it as text, nulling a range and comparing it
 * element by element with a list.
 */
package app.support

import java.util.AbstractList

fun Array<Any?>.toStringWithSelf(arrayOffset: Int, totalSize: Int, self: AbstractList<*>): String {
    if (totalSize == 0) {
        return "[]"
    }
    val sb = StringBuilder(2 + 3 * totalSize)
    sb.append("[")
    for (i in 0..<totalSize) {
        if (i > 0) {
            sb.append(", ")
        }
        val element = this[arrayOffset + i]
        // An element that is identical to self prints as "(this Collection)" instead of recursing
        // through its own toString.
        if (element === self) {
            sb.append("(this Collection)")
        } else {
            sb.append(element)
        }
    }
    sb.append("]")
    return sb.toString()
}

/**
 * Clears from fromIndex inclusive to toIndex exclusive.
 */
fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
    for (i in fromIndex..<toIndex) {
        array[i] = null
    }
}

fun Array<Any?>.rangeEquals(offset: Int, length: Int, list: List<*>): Boolean {
    if (length != list.size) return false
    for (i in 0..<length) {
        if (this[offset + i] != list[i]) return false
    }
    return true
}
