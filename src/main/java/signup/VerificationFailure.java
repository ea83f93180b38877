/*
 * Shared failure state; the result observer then shows the PIN error.
 */
package signup;

public final class VerificationFailure extends PasscodeState {
    public static final VerificationFailure INSTANCE = new VerificationFailure();
}
