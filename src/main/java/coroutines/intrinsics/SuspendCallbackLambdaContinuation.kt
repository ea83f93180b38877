/*
 * Runs a one-argument suspend block on a continuation that carries an explicit CoroutineContext.
 * label moves from 0 to 1 when the block starts and to 2 when it is resumed after a suspension.
 */
package coroutines.intrinsics

import coroutines.base.ContinuationBase
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

class SuspendCallbackLambdaContinuation(
    continuation: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function1<*, *>,
) : ContinuationBase(context, continuation) {
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = result.getOrNull()
        val label = this.label
        // Any third resume finds label 2 and throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            result.getOrThrow()
        } else {
            this.label = 1
            // A failed result is rethrown before the block runs, so the block never starts on an
            // error.
            result.getOrThrow()
            val block = this.block
            @Suppress("UNCHECKED_CAST")
            value = (block as (Continuation<Any?>) -> Any?).invoke(this)
        }
        return value
    }
}
