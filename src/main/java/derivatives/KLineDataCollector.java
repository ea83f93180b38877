/*
 * Pushes one candle into the trade screen's chart when run as a coroutine body. The candle and
 * binding are fixed at construction; create ignores its argument and copies both into a new
 * instance, and invoke runs that instance straight through, so nothing suspends.
 */
package derivatives;

import app.indicator2.Candle;
import app.support.FailureUnwrapper;
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding;
import app.veldevio.exchange.evdavan.EvdaVanView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class KLineDataCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Candle candle;
    public final FragmentDerivativesTradeBinding binding;

    public KLineDataCollector(Candle candle, FragmentDerivativesTradeBinding binding, Continuation continuation) {
        super(2, continuation);
        this.candle = candle;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Because the candle comes from the constructor, every instance created here draws the
        // same candle whatever scope is passed in.
        return new KLineDataCollector(candle, binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        KLineDataCollector kLineDataCollector = (KLineDataCollector) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kLineDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(result);
        Wa.a_2.a.O("KlineData");
        Candle candle = this.candle;
        candle.toString();
        e4.b_2.A();
        EvdaVanView chartView = binding.chartView;
        // The candle is handed to the chart view, and requestLayout then asks for a new measure
        // and layout pass so the view can size itself to the new data.
        EvdaVanView.setData(chartView, candle);
        chartView.requestLayout();
        return kotlin.Unit.INSTANCE;
    }
}
