package app.biometric

data class AuthError(val errCode: Int, val errString: CharSequence) : BiometricResult() {
    /**
     * Prints as "Error(...)" rather than the class name AuthError.
     */
    override fun toString(): String {
        return "Error(errCode=$errCode, errString=$errString)"
    }
}
