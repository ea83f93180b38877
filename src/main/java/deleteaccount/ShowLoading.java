/*
 * Stateless delete-account state; DeleteAccountUiHandler shows the loading view on it.
 */
package deleteaccount;

public final class ShowLoading extends DeleteAccountState {
    public static final ShowLoading INSTANCE;

    static {
        ShowLoading showLoading = new ShowLoading();
        INSTANCE = showLoading;
    }
}
