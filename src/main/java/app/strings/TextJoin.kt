/*
 * Joins two strings, first then second, with no separator.
 */
package app.strings

/** String joining. */
object TextJoin {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
