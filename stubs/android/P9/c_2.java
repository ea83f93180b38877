package P9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under its shipped short name: the
 * state machines of suspend functions that extend it run on the real class.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
