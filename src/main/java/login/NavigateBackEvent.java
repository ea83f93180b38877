/*
 * A stateless LoginState singleton with no fields, reached through INSTANCE.
 */
package login;

public final class NavigateBackEvent implements LoginState {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

}
