/*
 * Deferred task that finishes handling a notification for MainActivity. Action 0 opens the news
 * screen, action 1 opens the futures screen, and any other value only cleans up. Every path
 * empties the "data" bundle inside the launching intent's extras. The two navigating paths also
 * reset the view model's notificationData to null, so the pending notification is dropped once it
 * is handled.
 */
package p2;

import android.os.Bundle;

import app.veldevio.exchange.R;
import app.veldevio.exchange.ui.main.MainActivity;

import androidx.navigation.NavController;

public final class MainClearExtrasRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainClearExtrasRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    // This is a plain navigate with no current-destination check, so the news
                    // screen is pushed even if it is already showing.
                    NavController navController = activity.navController;
                    (navController == null ? null : navController).navigate(R.id.newsFragment, null);
                    activity.viewModel().uiState.notificationData.setValue(null);
                    // getExtras may be null when the intent carried none, and "data" may be
                    // absent; either case skips the clear.
                    Bundle extras = activity.getIntent().getExtras();
                    if (extras != null) {
                        Bundle bundle = extras.getBundle("data");
                        if (bundle != null) {
                            bundle.clear();
                        }
                    }
                    return;
                }
            case 1:
                {
                    NavController navController = activity.navController;
                    (navController == null ? null : navController).navigate(R.id.futureFragment, null);
                    activity.viewModel().uiState.notificationData.setValue(null);
                    Bundle extras = activity.getIntent().getExtras();
                    if (extras != null) {
                        Bundle bundle = extras.getBundle("data");
                        if (bundle != null) {
                            bundle.clear();
                        }
                    }
                    return;
                }
            default:
                {
                    // Fallback path: there is no navigation and notificationData is left as is;
                    // only the "data" extras are cleared.
                    int noRequest = MainActivity.NO_REQUEST;
                    Bundle extras = activity.getIntent().getExtras();
                    if (extras != null) {
                        Bundle bundle = extras.getBundle("data");
                        if (bundle != null) {
                            bundle.clear();
                        }
                    }
                    return;
                }
        }
    }
}
