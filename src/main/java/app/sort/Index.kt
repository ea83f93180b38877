/*
 * Describes a database index by name, uniqueness, columns and sort orders. Equality treats any two
 * generated names starting with "index_" as matching, and hashCode agrees by hashing every such
 * name alike.
 */
package app.sort

import androidx.room.Index.Order

class Index(
    @JvmField
    val name: String,
    @JvmField
    val unique: Boolean,
    @JvmField
    val columns: List<String>,
    @JvmField
    var orders: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Index) return false
        val index = other
        if (unique != index.unique) return false
        // Check column names
        if (columns != index.columns) return false
        // Order must match (ASC/DESC)
        if (orders != index.orders) return false
        // Compare index names, ignoring auto-generated names
        if (name.startsWith("index_")) {
            // A name starting with "index_" matches any other such name, so "index_a_b" equals
            // "index_x" when uniqueness, columns and orders agree.
            return index.name.startsWith("index_")
        }
        return name == index.name
    }

    override fun hashCode(): Int {
        var result = if (name.startsWith("index_")) "index_".hashCode() else name.hashCode()
        result = 31 * result + (if (unique) 1 else 0)
        result = 31 * result + columns.hashCode()
        result = 31 * result + orders.hashCode()
        return result
    }

    init {
        // Empty orders become one ASC per column, so columns [a, b] give [ASC, ASC] and match an
        // index built with those orders given explicitly.
        if (orders.isEmpty()) {
            orders = columns.map { Order.ASC.name }
        }
    }

    override fun toString(): String {
        return "Index{" +
                "name='" + name + '\'' +
                ", unique=" + unique +
                ", columns=" + columns +
                ", orders=" + orders +
                '\'' +
                '}'
    }
}
