/*
 * Login state holding a token, email and phone; toString labels it Verification and prints all
 * three.
 */
package login

data class VerificationState(
    @JvmField val token: String,
    @JvmField val email: String,
    @JvmField val phone: String
) : LoginState {
    override fun toString(): String = "Verification(token=$token, email=$email, phone=$phone)"
}
