// SuspendLambda and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.ixrevan.sns.internal.features.presentation.preview.applicantdata

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

/**
 * Holds a suspend lambda that maps one ViewState to the next: the two-argument invoke casts its
 * arguments, create builds a fresh instance with the same flag and the incoming state, and
 * invokeSuspend then runs once on that instance.
 */
internal class SNSApplicantDataDocumentViewModel {

    // Suspend state update that copies the view state with the given showContent flag.
    class ShowContentContinuation(
            val visible: Boolean,
            completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
        /**
         * Only label 0 is handled, and invokeSuspend never changes it, so any other value reaches
         * the error branch.
         */
        var label = 0
        var state: ViewState? = null

        fun invoke(p1: ViewState, p2: Continuation<ViewState>): Any? {
            return (create(value = p1, completion = p2) as ShowContentContinuation).invokeSuspend(Result.success(Unit))
        }

        /**
         * A new instance per call keeps the captured state separate between invocations.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val cont = ShowContentContinuation(visible, completion as Continuation<Any?>)
            cont.state = value as ViewState
            return cont
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            return invoke(p1 = p1 as ViewState, p2 = p2 as Continuation<ViewState>)
        }

        override fun invokeSuspend(result: Result<Any?>): Any? {
            if (label == 0) {
                // A failed result is rethrown here before any copy is made.
                result.throwOnFailure()
                return (state as ViewState).copy(showContent = visible)
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
