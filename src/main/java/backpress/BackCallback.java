package backpress;

import android.window.OnBackInvokedCallback;

/** A screen's back handler for the platform back dispatcher (API 33+): a back runs [onBack]. */
public class BackCallback implements OnBackInvokedCallback {
    private final Runnable onBack;

    public BackCallback(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
