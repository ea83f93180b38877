/*
 * Shared VerifyState instance; VerificationStateHandler answers it by hiding the progress view.
 */
package app.verification;

public final class VerificationFailure extends VerifyState {
    public static final VerificationFailure INSTANCE = new VerificationFailure();
}
