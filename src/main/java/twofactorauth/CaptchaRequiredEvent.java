/*
 * Shared singleton event raised when a failed request returns status 419.
 */
package twofactorauth;

public final class CaptchaRequiredEvent extends AuthEvent {
    public static final CaptchaRequiredEvent INSTANCE = new CaptchaRequiredEvent();
}
