package app.biometric

import androidx.biometric.BiometricPrompt.AuthenticationResult as EventListener

data class AuthSuccess(val auth: EventListener) : BiometricResult() {
    /**
     * Prints as "Success(...)" rather than the class name AuthSuccess.
     */
    override fun toString(): String {
        return "Success(auth=$auth)"
    }
}
