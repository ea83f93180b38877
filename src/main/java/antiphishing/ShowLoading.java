/*
 * Stateless anti-phishing state; the UI handler shows the loading view on it.
 */
package antiphishing;

public final class ShowLoading extends AntiPhishingState {
    public static final ShowLoading INSTANCE;

    static {
        ShowLoading showLoading = new ShowLoading();
        INSTANCE = showLoading;
    }
}
