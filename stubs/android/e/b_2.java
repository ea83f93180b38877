package e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Stands for androidx.activity.result.ActivityResultCallback under its shipped short name: the
 * callbacks implement a(result) and read the result as an e.a_2 (a: result code, b: data).
 */
public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void a(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        a(a_2.of(result));
    }
}
