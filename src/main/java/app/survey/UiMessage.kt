package app.survey

data class UiMessage(
    val message: String

) {
    /**
     * This replaces the generated data-class toString, so the printed prefix is "Back", not the
     * class name.
     */
    override fun toString(): String = "Back(message=$message)"
}
