package chars

/** Character classes the password rules check. */
object CharChecks {
    /** A character a password may not hold: whitespace, control characters or non-ASCII ones. */
    @JvmStatic
    fun isDisallowed(ch: Char): Boolean = ch.isWhitespace() || ch.code < 0x21 || ch.code > 0x7E

    /** The same check under the change-password screen's name. */
    @JvmStatic
    fun isForbidden(ch: Char): Boolean = isDisallowed(ch)
}
