package chars

/** The password rules' character checks, in the form the signup view model calls them. */
object CharChecks {
    /** A character a password may not hold: any whitespace. */
    @JvmStatic
    fun isDisallowed(c: Char): Boolean = c.isWhitespace()

    /** The same check under the change-password screen's name. */
    @JvmStatic
    fun isForbidden(ch: Char): Boolean = isDisallowed(ch)
}
