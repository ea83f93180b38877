package coroutines.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (the state machine of a
 * suspend function, on the given context) under the name the coroutine intrinsics use.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(CoroutineContext context, Continuation<Object> completion) {
        super(completion, context);
    }

}
