/*
 * Holds the LoginResponse from a finished passcode step as one PasscodeState; equality, hash and
 * text are all built from that single field.
 */
package signup

import app.veldevio.exchange.models.LoginResponse

data class PasscodeSuccess(@JvmField val loginResponse: LoginResponse) : PasscodeState() {
    override fun toString(): String {
        return "Passcode(loginResponse=" + this.loginResponse + ')'
    }

    override fun hashCode(): Int {
        return this.loginResponse.hashCode()
    }

    /**
     * Equality ignores identity and compares only the wrapped LoginResponse.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is PasscodeSuccess && this.loginResponse == other.loginResponse
    }
}
