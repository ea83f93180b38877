package app.results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback for screens opened only for their effect (kind 18: phone verification, 19: email
 * verification from the security settings): the result carries nothing the opener reads, since
 * the opener shows the user's state again from the session when it resumes.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
