/*
 * Wraps a successful biometric AuthenticationResult as a BiometricResult, with a short toString.
 */
package app.biometric

import androidx.biometric.BiometricPrompt.AuthenticationResult

data class AuthSuccess(val auth: AuthenticationResult) : BiometricResult() {
    override fun toString(): String {
        return "Success(auth=$auth)"
    }
}
