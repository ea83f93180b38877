/*
 * A stateless TwoFactorResult singleton; TwoFactorCallback answers it by relaunching the captcha.
 */
package twofactor;

public final class SessionExpiredState implements TwoFactorResult {
    public static final SessionExpiredState INSTANCE = new SessionExpiredState();

}
