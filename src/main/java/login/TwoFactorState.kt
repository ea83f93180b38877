/*
 * Login state holding a session id; toString prints it under the label TwoFactor.
 */
package login

data class TwoFactorState(
    @JvmField val sessionId: String,
) : LoginState {
    override fun toString(): String = "TwoFactor(sessionId=$sessionId)"
}
