package app.biometric

/**
 * The outcome of one biometric prompt, handed to the screen's callback: [AuthSuccess] with the
 * prompt's result (and its crypto object, if one was bound), [AuthError] with the prompt's error,
 * or [AuthFail] for a rejected attempt.
 */
sealed class BiometricResult

/** A rejected attempt (an unrecognised finger or face); the prompt stays open. */
object AuthFail : BiometricResult() {
    override fun toString(): String = "Fail"
}
