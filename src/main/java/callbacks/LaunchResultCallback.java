package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of a screen opened from another screen; kind picks what a RESULT_OK does.
 * Kind 4: the email/phone verification screen closes with RESULT_OK once the new address or
 * number was verified (ProfileVerificationActivity returned OK). Other results change nothing.
 */
public final class LaunchResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;
    public final int kind;

    public LaunchResultCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (kind == 4) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
