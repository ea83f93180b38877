/*
 * Click listener for the profile screen whose action code, fixed at construction, picks the screen
 * to open. Code 1 opens country selection after applying the shared empty intent callback. Code 0
 * and every other code open the login screen after an IntentConfigurator(9) sets up the intent.
 */
package profile.ui;

import android.content.Intent;
import android.view.View;

import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.profile.ProfileActivity;
import app.veldevio.exchange.ui.select_country.SelectCountryActivity;

import intents.IntentConfigurator;

import ui.EmptyIntentCallback;

public final class ProfileClickListener implements View.OnClickListener {

    public final ProfileActivity activity;
    public final int action;

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        // Code 0 and the default branch run the same steps, so any unrecognized code also leads to
        // login.
        switch (action) {
            case 0:
                int ZERO = ProfileActivity.ZERO;
                IntentConfigurator viaLink = new IntentConfigurator(9);
                Intent intent = new Intent(activity, LoginActivity.class);
                viaLink.invoke(intent);
                // Request code -1 is negative, so Android returns no result to onActivityResult
                // for this launch.
                activity.startActivityForResult(intent, -1, null);
                return;

            case 1:
                int ZERO2 = ProfileActivity.ZERO;
                EmptyIntentCallback options = EmptyIntentCallback.INSTANCE;
                Intent intent2 = new Intent(activity, SelectCountryActivity.class);
                options.invoke(intent2);
                activity.startActivityForResult(intent2, -1, null);
                return;

            default:
                int ZERO3 = ProfileActivity.ZERO;
                IntentConfigurator viaLink2 = new IntentConfigurator(9);
                Intent intent3 = new Intent(activity, LoginActivity.class);
                viaLink2.invoke(intent3);
                activity.startActivityForResult(intent3, -1, null);
                return;
        }
    }
}
