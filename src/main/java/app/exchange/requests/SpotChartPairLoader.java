/*
 * Coroutine body that asks a SpotChartFragment to load a chart range for its current trading pair.
 * invoke makes a fresh copy bound to the given continuation and runs its invokeSuspend with Unit.
 * The body has no suspension point, so it finishes in that one call and returns Unit.
 */
package app.exchange.requests;

import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.ui.main.spot.SpotChartFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.JsonUtils;

public final class SpotChartPairLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpotChartFragment fragment;

    public SpotChartPairLoader(SpotChartFragment fragment, Continuation continuation) {
        // Arity 2 matches the two parameters of Function2.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored and only the fragment is carried over, so each run starts
        // from a new instance.
        return new SpotChartPairLoader(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SpotChartPairLoader loader = (SpotChartPairLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any fragment state is read.
        ResultKt.throwOnFailure(result);
        SpotChartFragment fragment = this.fragment;
        Spot spot = fragment.currentSpot;
        String currency1;
        // Falls back to BTC when no spot or base currency is set
        if (spot == null || (currency1 = spot.getCurrency1()) == null) {
            currency1 = "BTC";
        }
        Spot spot1 = fragment.currentSpot;
        // currentSpot is read a second time here. With no spot, the quote currency passed is null,
        // so a missing spot gives joinPair("BTC", null).
        String pairSymbol = JsonUtils.joinPair(currency1, spot1 != null ? spot1.getCurrency2() : null);
        fragment.requestRange(new SpotChartCallback(fragment, pairSymbol, 2));
        return Unit.INSTANCE;
    }
}
