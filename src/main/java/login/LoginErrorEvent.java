/*
 * A stateless LoginState singleton that LoginViewModel posts before each login request.
 */
package login;

public final class LoginErrorEvent implements LoginState {
    public static final LoginErrorEvent INSTANCE = new LoginErrorEvent();
}
