// Stand-in for a class of the shipped build that R8 merged several small callbacks into, under
// this shortened name. The role here is kind 10, the listener of the in-app review request: the
// review flow needs the Play Store, so a request that did not succeed is only logged.
package io.sentry.android.core.cache

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class a_2(private val kind: Int, private val a: Any?, private val b: Any?) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            10 -> if (!task.isSuccessful) Log.i("PlayCore", "In-app review unavailable: ${task.exception?.message}")
            else -> throw IllegalStateException("a_2 kind $kind is no completion listener")
        }
    }
}
