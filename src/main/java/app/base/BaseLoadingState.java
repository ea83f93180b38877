/*
 * Shared singleton marker of AuthEvent; compare against instance by identity.
 */
package app.base;

public final class BaseLoadingState extends AuthEvent {
    public static final BaseLoadingState instance = new BaseLoadingState();
}
