package androidx.viewbinding.internal;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The screens' launcher for results: the contract is registered with the screen or fragment once,
 * when it is made, and each launch names the callback that gets that launch's result.
 */
public final class ActivityLauncher<I, O> {
    private final ActivityResultLauncher<I> launcher;
    private ActivityResultCallback<O> callback;

    public ActivityLauncher(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        launcher = caller.registerForActivityResult(contract, result -> {
            if (callback != null) {
                callback.onActivityResult(result);
            }
        });
    }

    public static <I, O> ActivityLauncher<I, O> register(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        return new ActivityLauncher<>(caller, contract);
    }

    public void launch(I input, ActivityResultCallback<O> onResult) {
        callback = onResult;
        launcher.launch(input);
    }
}
