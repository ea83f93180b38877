package text

/**
 * Kotlin's string functions (kotlin.text) under the names and argument order the Java and
 * Kotlin callers use: the count, flag or length comes first, then the text.
 */
object StringUtils {
    /** The text split at each delimiter; at most [limit] parts (0: no limit). [mask] is the shipped default-argument mask (ignoreCase left false). */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = limit)

    /** Where [other] first occurs in [text] from [startIndex], or -1. [mask] is the shipped default-argument mask. */
    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(other, startIndex, ignoreCase)

    /** The text without its first [count] characters (a dial code "+98" becomes "98"). */
    @JvmStatic
    fun drop(count: Int, text: String): String = text.drop(count)

    @JvmStatic
    fun format(count: Int, text: String): String = drop(count, text)

    @JvmStatic
    fun truncate(count: Int, text: String): String = drop(count, text)

    @JvmStatic
    fun contains(ignoreCase: Boolean, text: CharSequence?, other: CharSequence): Boolean =
        text != null && text.contains(other, ignoreCase)

    /**
     * Whether [other] occurs in [text] (ignoring case when asked), as ga.m_2.m: a futures pair's category text
     * holds its category and, once starred, the favourites word appended to it.
     */
    @JvmStatic
    fun matches(ignoreCase: Boolean, text: String?, other: String?): Boolean =
        text != null && other != null && text.contains(other, ignoreCase)

    @JvmStatic
    fun isDefault(ignoreCase: Boolean, text: String?, other: String?): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /** The text left-padded with zeros to [length] characters (fraction digits of a duration). */
    @JvmStatic
    fun padStart(length: Int, text: String): String = text.padStart(length, '0')
}
