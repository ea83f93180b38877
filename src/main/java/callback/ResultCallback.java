package callback;

import androidx.activity.result.ActivityResultCallback;

/**
 * A launcher's result callback as the withdraw screen's handlers implement it: the result comes in
 * untyped (an ActivityResult) and is read through activityresult.LaunchResult.
 */
@SuppressWarnings("rawtypes")
public interface ResultCallback extends ActivityResultCallback {
}
