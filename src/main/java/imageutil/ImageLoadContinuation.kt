// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imageutil

import androidx.lifecycle.E_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.w_2
import app.support.LifecycleAwaits

/** Continuation of [LifecycleAwaits.awaitStarted]. */
class ImageLoadContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * These fields hold the suspended call's locals across a resume.
     */
    var lifecycleOwner: E_2? = null
    var source: w_2<*>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resume result is kept, and awaitStarted is re-entered with this continuation and a
        // null first argument.
        this.result = result
        // Setting the sign bit flags the label as coming from a resume rather than a fresh call.
        label = label or Int.MIN_VALUE
        return LifecycleAwaits.awaitStarted(null, this)
    }
}
