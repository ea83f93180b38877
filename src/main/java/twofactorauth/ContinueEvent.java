/*
 * Stateless auth event exposed as one shared INSTANCE with no fields.
 */
package twofactorauth;

public final class ContinueEvent extends AuthEvent {
    public static final ContinueEvent INSTANCE = new ContinueEvent();
}
