package activityresult;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** A launched screen's result as the result callbacks read it: its result code and data intent. */
public final class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /** The result a launcher hands its callback (an ActivityResult). */
    public static LaunchResult of(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        return new LaunchResult(activityResult.getResultCode(), activityResult.getData());
    }
}
