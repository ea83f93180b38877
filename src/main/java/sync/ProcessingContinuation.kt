/*
 * Keeps the suspended state of OrderProcessor.process between resumptions. The label field records
 * where to continue, and the reference and value fields give process a place to keep its data
 * across suspension. On resume, invokeSuspend stores the delivered value and calls process again
 * with null arguments, so process must rebuild its work from this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package sync

import request.ImageRequest

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ProcessingContinuation(val outer: OrderProcessor, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    var key: Any? = null

    var label: Int = 0
    var modelRef: Ref.ObjectRef<Any?>? = null
    var processor: OrderProcessor? = null
    var queryFilter: ImageRequest? = null
    var requestRef: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var responseRef: Ref.ObjectRef<Any?>? = null
    var tokenRef: Ref.ObjectRef<Any?>? = null
    var value: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed Result stores its internal failure wrapper here rather than throwing.
        this.result = result.value
        // Flags the continuation as resumed before re-entering the processor.
        this.label = this.label or Int.MIN_VALUE
        return OrderProcessor.process(this.outer, null, null, null, null, this)
    }
}
