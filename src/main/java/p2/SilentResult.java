/*
 * Data-free AuthState singleton, reached only through its INSTANCE field.
 */
package p2;

public final class SilentResult extends AuthState {
    public static final SilentResult INSTANCE = new SilentResult();
}
