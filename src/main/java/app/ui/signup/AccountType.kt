package app.ui.signup

/**
 * The kind of account a sign-up creates; [value] is what the sign-up request sends as its type.
 */
enum class AccountType(val value: String) {
    INDIVIDUAL("individual"),
    CORPORATE("corporate"),
}
