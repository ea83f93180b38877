package app.exchange.market;

import app.veldevio.exchange.ui.main.home.HomeFragment;

/**
 * HomeActionRunner's name for the home screen's result listener: code n runs
 * HomeActivityResultListener's case n once the launched screen returns.
 */
public final class EventListener implements androidx.activity.result.ActivityResultCallback {
    private final HomeActivityResultListener listener;

    public EventListener(HomeFragment fragment, int action) {
        this.listener = new HomeActivityResultListener(fragment, action);
    }

    @Override
    public final void onActivityResult(Object result) {
        listener.onActivityResult(result);
    }
}
