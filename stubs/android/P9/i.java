package P9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under its shipped short name: the
 * suspend lambdas that extend it (create, invoke, invokeSuspend) run on the real class.
 */
public abstract class i extends SuspendLambda {
    public i(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
