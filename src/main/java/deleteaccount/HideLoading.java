/*
 * Stateless delete-account state; DeleteAccountUiHandler hides the loading view on it.
 */
package deleteaccount;

public final class HideLoading extends DeleteAccountState {
    public static final HideLoading INSTANCE;

    static {
        HideLoading hideLoading = new HideLoading();
        INSTANCE = hideLoading;
    }
}
