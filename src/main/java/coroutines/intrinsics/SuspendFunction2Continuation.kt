/*
 * Runs a two-argument suspend block on a restricted continuation, passing receiver as the first
 * argument. label records the start at 1 and the completion at 2.
 */
package coroutines.intrinsics

import coroutines.base.RestrictedContinuationBase
import kotlin.coroutines.Continuation

class SuspendFunction2Continuation(
    val block: Function2<*, *, *>,
    val receiver: Any?,
    continuation: Continuation<Any?>,
) : RestrictedContinuationBase(continuation) {
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = result.getOrNull()
        val label = this.label
        // Label 1 means the block suspended earlier and is now resuming. Any other non-zero label
        // means the continuation has already finished.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            // Rethrows a failure, and otherwise returns the resumed value unchanged.
            result.getOrThrow()
        } else {
            this.label = 1
            result.getOrThrow()
            val block = this.block
            @Suppress("UNCHECKED_CAST")
            value = (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
        }
        return value
    }
}
