package resetpassword

/**
 * What the reset screen shows after a password check: whether Confirm may be pressed, and the
 * rule errors of the new password and of the repeated one.
 */
class PasswordStateResult(
    val buttonEnabled: Boolean,
    val passwordErrors: FieldErrors,
    val confirmPasswordErrors: FieldErrors,
)

/** The messages of the rules a field breaks; read once, then cleared. */
class FieldErrors(messages: List<String>) {
    private val messages = messages.toMutableList()

    fun hasErrors(): Boolean = messages.isNotEmpty()

    /** The messages one a line, or null when there are none; the list is empty afterwards. */
    fun getMessagesAndClearErrors(): String? {
        val text = if (messages.isEmpty()) null else messages.joinToString("\n")
        messages.clear()
        return text
    }
}
