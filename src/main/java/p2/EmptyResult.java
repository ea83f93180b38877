/*
 * Stateless AuthState singleton; callers use the shared INSTANCE, not new objects.
 */
package p2;

public final class EmptyResult extends AuthState {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
