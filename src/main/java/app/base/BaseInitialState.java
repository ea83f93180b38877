/*
 * Shared singleton marker of AuthEvent; compare against instance by identity.
 */
package app.base;

public final class BaseInitialState extends AuthEvent {
    public static final BaseInitialState instance = new BaseInitialState();
}
