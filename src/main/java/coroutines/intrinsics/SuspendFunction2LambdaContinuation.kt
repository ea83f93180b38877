/*
 * Runs a two-argument suspend block with receiver as its first argument, on a continuation built
 * with an explicit CoroutineContext. label goes from 0 to 1 when the block starts and to 2 on the
 * resume that follows.
 */
package coroutines.intrinsics

import coroutines.base.ContinuationBase
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

class SuspendFunction2LambdaContinuation(
    continuation: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<*, *, *>,
    val receiver: Any?,
) : ContinuationBase(context, continuation) {
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = result.getOrNull()
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            // On the second resume, a failure is rethrown and a success returns its value as the
            // result.
            result.getOrThrow()
        } else {
            this.label = 1
            // An error delivered to the first resume propagates before the block is called.
            result.getOrThrow()
            val block = this.block
            @Suppress("UNCHECKED_CAST")
            value = (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
        }
        return value
    }
}
