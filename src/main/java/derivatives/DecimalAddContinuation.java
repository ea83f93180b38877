/*
 * Three-argument suspend lambda that adds two BigDecimal values. invoke casts its arguments to two
 * numbers and a continuation, builds a fresh instance with the matching variant that carries the
 * numbers in left and right, and runs invokeSuspend on it at once. invokeSuspend passes its
 * argument to FailureUnwrapper.unwrapFailure and then returns the sum directly. Both variants
 * compute the same result.
 */
package derivatives;

import app.support.FailureUnwrapper;
import java.math.BigDecimal;
import kotlin.coroutines.Continuation;

public final class DecimalAddContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public BigDecimal left;
    public BigDecimal right;
    public final int variant;

    public DecimalAddContinuation(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object x, Object y, Object z) {
        BigDecimal first = (BigDecimal) x;
        BigDecimal second = (BigDecimal) y;
        Continuation continuation = (Continuation) z;
        switch (this.variant) {
            default: {
                // A new instance per call keeps each call's operands apart from this instance's
                // fields.
                DecimalAddContinuation addition = new DecimalAddContinuation(3, 1, continuation);
                addition.left = first;
                addition.right = second;
                return addition.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 0: {
                DecimalAddContinuation addition = new DecimalAddContinuation(3, 0, continuation);
                addition.left = first;
                addition.right = second;
                return addition.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                FailureUnwrapper.unwrapFailure(obj);
                // The sum takes the larger scale, so 1.5 + 2.25 = 3.75. A null left or right
                // throws NullPointerException.
                return this.left.add(this.right);
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                FailureUnwrapper.unwrapFailure(obj);
                return this.left.add(this.right);
        }
    }
}
