/*
 * Another stateless AuthEvent, held as one static final INSTANCE.
 */
package twofactorauth;

public final class RetryEvent extends AuthEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
