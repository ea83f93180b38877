/*
 * An activity result callback that runs the stored block only when the result code is RESULT_OK. A
 * cancelled or any other result is ignored, and both id branches behave the same.
 */
package capture;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function0;

public final class ResultListenerImpl implements ActivityResultCallback {
    public final int id;
    public final Function0 block;

    public ResultListenerImpl(Function0 function0, int id) {
        this.id = id;
        this.block = function0;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int currentId = this.id;
        // The cast means this callback only suits launchers whose contract returns an
        // ActivityResult, such as StartActivityForResult.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (currentId) {
            case 0:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    this.block.invoke();
                    return;
                }
                return;
            default:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    this.block.invoke();
                    return;
                }
                return;
        }
    }
}
