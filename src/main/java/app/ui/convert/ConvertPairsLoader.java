/*
 * Runs as a coroutine body for ConvertViewModel. It starts a separate pair-loading task in the
 * view model's scope and, without waiting for it, republishes the current base and quote
 * currencies as a Pair on selectedPair. The body never suspends, so it finishes in one call.
 */
package app.ui.convert;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.ViewModelKt;

import app.support.FailureUnwrapper;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ConvertPairsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConvertViewModel viewModel;

    public ConvertPairsLoader(ConvertViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConvertPairsLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh loader bound to the same view model and runs its body
        // directly, always returning Unit.
        ConvertPairsLoader loader = (ConvertPairsLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons engage = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(result);
        ConvertViewModel viewModel = this.viewModel;
        // Launched in the view model scope, so the load is cancelled when the view model is
        // cleared, and it runs apart from this body.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadPairsTask(viewModel, null), 3);
   
        String base = viewModel.baseCurrency;
        String quote = viewModel.quoteCurrency;
        viewModel.baseCurrency = base;
        viewModel.quoteCurrency = quote;
        // Setting a LiveData value always notifies its observers, so they recompute with the
        // current pair even when it has not changed.
        viewModel.selectedPair.setValue(new Pair(base, quote));

        return Unit.INSTANCE;

    }
}
