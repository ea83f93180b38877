package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * A launch's result callback in the form the screens implement it (onResult); the launcher hands
 * it the result through ActivityResultCallback.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
