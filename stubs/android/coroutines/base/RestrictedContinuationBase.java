package coroutines.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Stands for Kotlin's kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (the state machine
 * of a restricted suspend function, one with no context of its own) under the name the coroutine
 * intrinsics use.
 */
public abstract class RestrictedContinuationBase extends RestrictedContinuationImpl {
    public RestrictedContinuationBase(Continuation<Object> completion) {
        super(completion);
    }

}
