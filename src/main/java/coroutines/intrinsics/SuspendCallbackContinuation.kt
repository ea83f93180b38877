/*
 * Runs a one-argument suspend block as a restricted continuation. label tracks its state: 0 before
 * start, 1 after the block is invoked, and 2 once a later resume has completed it.
 */
package coroutines.intrinsics

import coroutines.base.RestrictedContinuationBase
import kotlin.coroutines.Continuation

class SuspendCallbackContinuation(
    val block: Function1<*, *>,
    continuation: Continuation<Any?>,
) : RestrictedContinuationBase(continuation) {
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = result.getOrNull()
        val label = this.label
        // Any resume after label reaches 2 throws, so each instance can finish only once.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            result.getOrThrow()
        } else {
            this.label = 1
            result.getOrThrow()
            val block = this.block
            @Suppress("UNCHECKED_CAST")
            value = (block as (Continuation<Any?>) -> Any?).invoke(this)
        }
        return value
    }
}
