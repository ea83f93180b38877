/*
 * Stateless delete-account state; DeleteAccountUiHandler starts SplashActivity on it; shared via
 * INSTANCE.
 */
package deleteaccount;

public final class NavigateToSplash extends DeleteAccountState {
    public static final NavigateToSplash INSTANCE;

    static {
        NavigateToSplash navigateToSplash = new NavigateToSplash();
        INSTANCE = navigateToSplash;
    }
}
