package coroutines.intrinsics

import app.support.unwrapFailure
import coroutines.base.ContinuationBase
import coroutines.context.CoroutineContextHolder
import kotlin.coroutines.Continuation

class SuspendCallbackLambdaContinuation(
    continuation: Continuation<Any?>,
    context: CoroutineContextHolder,
    val block: Function1<*, *>,
) : ContinuationBase(context, continuation) {
    var label: Int = 0

    /**
     * States follow label. 0 starts block, 1 accepts the resumed result once, and any later resume
     * throws. label moves forward before block runs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            value.unwrapFailure()
        } else {
            this.label = 1
            value.unwrapFailure()
            val block = this.block
            @Suppress("UNCHECKED_CAST")
            value = (block as (Continuation<Any?>) -> Any?).invoke(this)
        }
        return value
    }
}
