/*
 * Field-free AuthEvent subclass offered through its shared static INSTANCE singleton.
 */
package twofactorauth;

public final class DismissEvent extends AuthEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
