/*
 * Runnable that LanguageUiObserver posts after a delay to leave the language screen. Kind 0
 * restarts at SplashActivity and finishes the whole task affinity; any other kind finishes only
 * this activity, first reporting RESULT_OK when the activity's type is 2.
 */
package language;

import android.app.Activity;
import android.content.Intent;

import app.veldevio.exchange.ui.language.LanguageActivity;
import app.veldevio.exchange.ui.splash.SplashActivity;

import intents.IntentConfigurator;

public final class LanguageExitTask implements Runnable {
    public final int kind;
    public final LanguageActivity activity;

    public LanguageExitTask(LanguageActivity languageActivity, int kind) {
        this.kind = kind;
        this.activity = languageActivity;
    }

    @Override
    public final void run() {
        LanguageActivity activity = this.activity;
        switch (kind) {
            case 0:
                int requestCode = LanguageActivity.REQUEST_CODE;
                IntentConfigurator intentSetup = new IntentConfigurator(16);
                Intent intent = new Intent(activity, SplashActivity.class);
                intentSetup.invoke(intent);
                // A negative request code means no result comes back, so this acts as a plain
                // start; it is issued before finishAffinity, which then closes this activity and
                // those beneath it with the same affinity.
                activity.startActivityForResult(intent, -1, null);
                activity.finishAffinity();
                return;
            default:
                // Only type 2 reports a result; other types finish with whatever result was set
                // earlier, RESULT_CANCELED if none was.
                if (activity.type == 2) {
                    activity.setResult(Activity.RESULT_OK);
                }
                activity.finish();
                return;
        }
    }
}
