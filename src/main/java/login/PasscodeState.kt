/*
 * Login state holding the login response; its toString uses the shorter label Passcode.
 */
package login

import app.veldevio.exchange.models.LoginResponse

data class PasscodeState(
    @JvmField val loginResponse: LoginResponse,
) : LoginState {
    override fun toString(): String = "Passcode(loginResponse=$loginResponse)"
}
