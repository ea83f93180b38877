package app.text

/** StringBuilder factories. */
object TextBuilders {
    /** A builder that starts with [text]. */
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
