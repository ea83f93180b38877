package login

data class VerificationState(
    val token: String,
    val email: String,
    val phone: String
) : LoginState {
    /**
     * Prints the label "Verification" instead of the class name, with all three fields.
     */
    override fun toString(): String = "Verification(token=$token, email=$email, phone=$phone)"
}
