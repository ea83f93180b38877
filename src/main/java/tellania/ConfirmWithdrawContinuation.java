/*
 * Runs confirmWithdrawCode as a coroutine body. invoke builds a fresh instance bound to the same
 * view model for the given scope and continuation, then starts it through invokeSuspend. The label
 * field records whether the request has already been started, so resuming after a suspension
 * returns Unit instead of sending the confirmation again.
 */
package tellania;

import app.support.FailureUnwrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Sends the withdrawal confirmation with the kept codes (confirmWithdrawCode in TellaNiaRequests.kt), as a coroutine body the screen's callbacks launch. */
public final class ConfirmWithdrawContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TellaNiaViewModel viewModel;
    /**
     * Starts at 0 and becomes 1 once the request has been started.
     */
    public int label;

    public ConfirmWithdrawContinuation(TellaNiaViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmWithdrawContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfirmWithdrawContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureUnwrapper.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            // COROUTINE_SUSPENDED means the request is still pending; the caller's continuation
            // later resumes this body with label 1, which falls through to Unit.
            if (TellaNiaRequestsKt.confirmWithdrawCode(viewModel, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
