/*
 * Carries an authentication error code and message as a BiometricResult.
 */
package app.biometric

data class AuthError(val errorCode: Int, val errorString: CharSequence) : BiometricResult() {
    override fun toString(): String {
        return "Error(errCode=$errorCode, errString=$errorString)"
    }
}
