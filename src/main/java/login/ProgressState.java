/*
 * A stateless LoginState singleton with no fields, reached through INSTANCE.
 */
package login;

public final class ProgressState implements LoginState {
    public static final ProgressState INSTANCE = new ProgressState();
}
