package screens

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The no-internet screen's result: when it reports the connection back (RESULT_OK), [retry] runs.
 * [kind] tells who opened the screen (0 an activity, 1 a fragment); both retry the same way.
 */
class RetryCallback(private val retry: () -> Unit, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            retry()
        }
    }
}
