/*
 * Builds a no-argument callback bound to one NoInternetActivity; invoke sets the activity's
 * result, closes it and yields Unit. The index only chooses between identical branches, so
 * ClickHandler's index 1 and NoInternetStateHandler's index 2 behave alike.
 */
package nointernet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import app.veldevio.exchange.ui.no_internet.NoInternetActivity;

// Every kind finishes the activity with RESULT_OK.
public final class NoInternetFinisher implements Function0<Object> {
    public final int caseIndex;
    /**
     * The screen that is closed; it is held until invoke runs.
     */
    public final NoInternetActivity activity;

    public NoInternetFinisher(NoInternetActivity noInternetActivity, int i) {
        this.caseIndex = i;
        this.activity = noInternetActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        // Example: index 1 from ClickHandler lands in case 1, and index 2 from
        // NoInternetStateHandler lands in default.
        switch (this.caseIndex) {
            case 0:
                int i = NoInternetActivity.defaultCode;
                // The result is set before finish() so the result reaches the
                // caller.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
            case 1:
                int i2 = NoInternetActivity.defaultCode;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
            default:
                int i3 = NoInternetActivity.defaultCode;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
        }
    }
}
