/*
 * Shared singleton marker of AuthEvent; compare against instance by identity.
 */
package app.base;

public final class BaseReadyState extends AuthEvent {
    public static final BaseReadyState instance = new BaseReadyState();
}
