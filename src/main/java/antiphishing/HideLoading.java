/*
 * Stateless anti-phishing state; the UI handler hides the loading view on it.
 */
package antiphishing;

public final class HideLoading extends AntiPhishingState {
    public static final HideLoading INSTANCE;

    static {
        HideLoading hideLoading = new HideLoading();
        INSTANCE = hideLoading;
    }
}
