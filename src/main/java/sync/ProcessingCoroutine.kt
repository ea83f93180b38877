/*
 * Runs OrderProcessor.processOrder as a coroutine body over a CoroutineScope, using a two-state
 * machine in label. The captured Ref holders are read only when the body first runs, so they
 * reflect whatever was stored in them after creation. In state 0 the body casts the holders to
 * fetched data, a component set and request options, sets label to 1, and calls processOrder with
 * this coroutine as its continuation. If that call suspends, the marker is returned. A later
 * resume finishes in state 1, which passes the delivered result through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package sync

import fetch.FetchedData
import loader.ComponentSet
import loader.LoadListener
import request.ImageRequest
import request.RequestOptions

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

class ProcessingCoroutine(
    val outer: OrderProcessor,
    val modelRef: Ref.ObjectRef<Any?>,
    val responseRef: Ref.ObjectRef<Any?>,
    val filter: ImageRequest?,
    val key: Any?,
    val tokenRef: Ref.ObjectRef<Any?>,
    val requestRef: LoadListener?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies every captured value into a new instance bound to the given completion, and the
        // scope argument is not kept.
        return ProcessingCoroutine(this.outer, this.modelRef, this.responseRef, this.filter, this.key, this.tokenRef, this.requestRef, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // Each invoke starts a fresh copy from state 0 with Unit as its input, so this instance
        // itself never runs.
        return (this.create(p1, p2) as ProcessingCoroutine).invokeSuspend(Result.success(Unit))
    }


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome = result.value
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 means the coroutine was resumed without a valid
                // start.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // A holder of the wrong type throws ClassCastException here, before label changes.
            val modelRef = this.modelRef.element as FetchedData
            val queryFilter = this.responseRef.element as ComponentSet
            val tokenRef = this.tokenRef.element as RequestOptions
            // The label is set before the call, so a resume triggered from inside processOrder
            // reaches the pass-through branch.
            this.label = 1
            outcome = OrderProcessor.processOrder(
                this.outer,
                modelRef,
                queryFilter,
                this.filter,
                this.key,
                tokenRef,
                this.requestRef,
                this
            )
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
