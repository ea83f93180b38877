package chars

/** Character tests in the forms the Java screens call them in. */
object CharUtils {
    /** Kotlin's Char.isWhitespace: Java whitespace or any Unicode space separator (no-break space too). */
    @JvmStatic
    fun isWhitespace(c: Char): Boolean = c.isWhitespace()
}
