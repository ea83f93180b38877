package app.functional;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Stands for kotlinx.coroutines' dispatch and thread-context helpers under their shipped short
 * name: i resumes a continuation through its dispatcher (resumeCancellableWith with a successful
 * value), m and h set and restore the context's thread-local elements (updateThreadContext,
 * restoreThreadContext).
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void i(Object value, Function1<? super Throwable, kotlin.Unit> onCancellation, Continuation continuation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value, onCancellation);
    }

    public static Object m(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void h(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
