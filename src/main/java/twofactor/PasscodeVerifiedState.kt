package twofactor

import app.veldevio.exchange.models.LoginResponse

/**
 * This is posted after a 2FA check succeeds and carries the login response from the reply data.
 */
data class PasscodeVerifiedState(@JvmField val loginResponse: LoginResponse) : TwoFactorResult {
    override fun toString(): String = "Passcode(loginResponse=$loginResponse)"
}
