/*
 * Starts a suspend block against a completion continuation in one of four ways, picked by the enum
 * constant. LAZY starts nothing, ATOMIC uses the standard startCoroutine, and DEFAULT builds an
 * unintercepted coroutine, intercepts it and hands it to a_2.i. UNDISPATCHED runs the block in the
 * calling thread until its first suspension, bracketed by a_2.m and a_2.h. The second invoke
 * mirrors the first for blocks that take a receiver.
 */
package coroutines

import app.functional.a_2
import androidx.viewbinding.internal.c4_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

public enum class CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    @ExperimentalCoroutinesApi
    public val isLazy: Boolean get() = this === LAZY

    public operator fun <T> invoke(block: suspend () -> T, completion: Continuation<T>) {
        when (this) {
            // a failure while starting is reported to the completion and rethrown
            DEFAULT -> try {
                a_2.i(Unit, null, block.createCoroutineUnintercepted(completion).intercepted())
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
            // Nothing is started and completion is not resumed by this call.
            LAZY -> Unit
            ATOMIC -> block.startCoroutine(completion)
            UNDISPATCHED -> { // will execute immediately
                val value = try {
                    val context = completion.context
                    // The value returned here goes back to a_2.h in the finally block, even if
                    // starting throws.
                    val oldValue = a_2.m(context, null)
                    try {
                        // Yields COROUTINE_SUSPENDED if the block suspended, otherwise its result
                        // directly.
                        block.startCoroutineUninterceptedOrReturn(completion)
                    } finally {
                        a_2.h(context, oldValue)
                    }
                } catch (e: Throwable) {
                    completion.resumeWith(Result.failure(e))
                    // Returning skips the success path, so a failure resumes completion once.
                    return
                }
                // A suspended block resumes completion itself later; a block returning 5 without
                // suspending completes here with Result.success(5).
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    completion.resumeWith(Result.success(value as T))
                }
            }
        }
    }

    public operator fun <R, T> invoke(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        when (this) {
            // Block, receiver and completion are passed to c4_2.a; unlike the first overload,
            // there is no local catch here.
            DEFAULT -> c4_2.a(block, receiver, completion)
            LAZY -> Unit
            ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> { // will execute immediately
                val value = try {
                    val context = completion.context
                    val oldValue = a_2.m(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, completion)
                    } finally {
                        a_2.h(context, oldValue)
                    }
                } catch (e: Throwable) {
                    completion.resumeWith(Result.failure(e))
                    return
                }
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    completion.resumeWith(Result.success(value as T))
                }
            }
        }
    }
}
