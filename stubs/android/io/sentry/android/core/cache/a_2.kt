// Stand-in for a class of the shipped build that R8 merged several small callbacks into, under
// this shortened name. Kind 10 is the listener of the in-app review request: the review flow needs
// the Play Store, so a request that did not succeed is only logged. Kind 5 is the result callback of
// DocumentCaptureActivity's photo launcher (a = the screen, b = the caller's function): the
// TakePictureContract result (taken, Uri) hands the picture's Uri, or null when none was taken, on to b.
package io.sentry.android.core.cache

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class a_2(private val kind: Int, private val a: Any?, private val b: Any?) : OnCompleteListener<Any?>,
    ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                val taken = result as? Pair<*, *>
                (b as (Any?) -> Any?).invoke(if (taken?.first == true) taken.second else null)
            }
            else -> throw IllegalStateException("a_2 kind $kind is no result callback")
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            10 -> if (!task.isSuccessful) Log.i("PlayCore", "In-app review unavailable: ${task.exception?.message}")
            else -> throw IllegalStateException("a_2 kind $kind is no completion listener")
        }
    }
}
