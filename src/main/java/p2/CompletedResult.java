/*
 * AuthState singleton with no data; use the shared INSTANCE.
 */
package p2;

public final class CompletedResult extends AuthState {
    public static final CompletedResult INSTANCE = new CompletedResult();
}
