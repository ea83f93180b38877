/*
 * A one-shot coroutine body that turns a JSON object into a JSONConvertible and publishes it on
 * the socket manager's view model. The JSON text and the OpenOrder class go to V_2.h, and the
 * result is set as the value of futuresPriceLive. The body has no suspension point and returns
 * Unit.
 */
package app.socket;

import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.OpenOrder;

import com.google.crypto.tink.shaded.protobuf.V_2;

import app.support.FailureUnwrapper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ParseOpenOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager manager;
    public final JSONObject json;


    public ParseOpenOrderCoroutine(SocketManager socketManager, JSONObject jsonObject, Continuation continuation) {
        super(2, continuation);
        this.manager = socketManager;
        this.json = jsonObject;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Kotlin's suspend lambda pattern: a fresh instance is bound to the given continuation,
        // and its body runs at once.
        final ParseOpenOrderCoroutine coroutine = (ParseOpenOrderCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(result);

        Class orderClass = OpenOrder.class;
        JSONObject orderJson = this.json;

        // The cast fails with ClassCastException if the returned object is not a JSONConvertible.
        JSONConvertible order = (JSONConvertible) V_2.h(orderClass, orderJson.toString());

        this.manager.viewModel.futuresPriceLive.setValue(order);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ParseOpenOrderCoroutine(this.manager, this.json, continuation);
    }
}
