/*
 * Holds a table's columns, foreign keys and indices and compares two tables by them; toString
 * always names the table recent_searched_pairs.
 */
package app.sort

import java.util.AbstractSet

class TableInfo(
    @JvmField
    val columns: MutableMap<*, *>,
    @JvmField
    val foreignKeys: AbstractSet<*>,
    @JvmField
    val indices: AbstractSet<*>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false
        val that = other
        // Columns and foreign keys use the map's and set's own content equality, so entry order
        // does not matter.
        if (columns != that.columns) return false

        if (foreignKeys != that.foreignKeys) return false

        // Indices are compared only when both sides have them;
        // otherwise they are skipped.
        if (indices != null && that.indices != null) {
            return indices == that.indices
        }
        // A null indices on either side counts as a match, so null against a set of two indices
        // still compares equal.
        return true
    }

    override fun hashCode(): Int {
        var result = columns.hashCode() - 492605605
        result = 31 * result + foreignKeys.hashCode()
        // indices are left out, since equals may skip them
        return result
    }

    override fun toString(): String {
        return "TableInfo{" +
                "name='recent_searched_pairs', " +
                "columns=" + columns +
                ", foreignKeys=" + foreignKeys +
                ", indices=" + indices +
                '}'
    }
}
