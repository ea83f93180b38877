package app.wallet;

import app.support.FailureUnwrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One of the wallet view model's fetches (the suspend funs in the *Fetch.kt files) as a coroutine
 * body the Java helpers launch: new SpotOverviewFetch(viewModel, null) and the like.
 */
public abstract class WalletFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    public int label;

    protected WalletFetchTask(WalletViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /** Runs the fetch; returns COROUTINE_SUSPENDED when it suspends. */
    protected abstract Object fetch(Continuation continuation);

    /** A new task of the same kind for the given continuation. */
    protected abstract WalletFetchTask copy(Continuation continuation);

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return copy(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WalletFetchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureUnwrapper.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            if (fetch(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
