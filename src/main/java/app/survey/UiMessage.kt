package app.survey

data class UiMessage(
    val message: String,
    /** The survey sections still to answer that came with the message; null when it names none. */
    val steps: Any? = null

) {
    /**
     * This replaces the generated data-class toString, so the printed prefix is "Back", not the
     * class name.
     */
    override fun toString(): String = "Back(message=$message)"
}
