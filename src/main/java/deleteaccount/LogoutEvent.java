/*
 * Stateless delete-account state; DeleteAccountUiHandler runs the sign-out action on it.
 */
package deleteaccount;

public final class LogoutEvent extends DeleteAccountState {
    public static final LogoutEvent INSTANCE;

    static {
        LogoutEvent logoutEvent = new LogoutEvent();
        INSTANCE = logoutEvent;
    }
}
