/*
 * A suspend lambda that runs MarketViewModel.updateHotFutures once for the view model and
 * MediatorLiveData passed to its constructor. invoke casts its arguments to a CoroutineScope and a
 * Continuation. It then builds a new instance through create and calls invokeSuspend on that
 * instance with Unit.
 */
package app.exchange.market;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.support.FailureUnwrapper;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final androidx.lifecycle.MediatorLiveData liveData;

    public final MarketViewModel viewModel;

    public RefreshCoroutine(MarketViewModel marketViewModel, androidx.lifecycle.MediatorLiveData mutableLiveData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = marketViewModel;
        this.liveData = mutableLiveData;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance tied to the new Continuation, carrying over the same view
        // model and live data, so every run updates the same pair.
        return new RefreshCoroutine(this.viewModel, this.liveData, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // FailureUnwrapper.unwrapFailure receives the resumed result before the update; the method
        // then returns Unit and does not suspend.
        FailureUnwrapper.unwrapFailure(obj);
        MarketViewModel.updateHotFutures(this.viewModel, this.liveData);
        return Unit.INSTANCE;
    }
}
