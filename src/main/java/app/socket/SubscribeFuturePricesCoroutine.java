/*
 * A one-shot coroutine body that registers a SocketEventHandler for the FUTURE_PRICES topic on the
 * manager's futureChartSocket, passing the manager and the number 21, and then returns Unit.
 */
package app.socket;

import io.socket.emitter.Emitter;

import app.support.FailureUnwrapper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SubscribeFuturePricesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager manager;

    public SubscribeFuturePricesCoroutine(SocketManager socketManager, Continuation continuation) {
        super(2, continuation);
        this.manager = socketManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance bound to the continuation and runs its body at once.
        return ((SubscribeFuturePricesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscribeFuturePricesCoroutine(manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(result);
        SocketManager socketManager = this.manager;

        // futureChartSocket must be set before this runs, because the on call below dereferences
        // it.
        Emitter socket = socketManager.futureChartSocket;

        if (socket == null) {
            socket = null;
        }

        // Emitter.on appends a listener, and nothing here removes an earlier one, so each run adds
        // another handler for the topic.
        socket.on(SocketTopic.FUTURE_PRICES.getValue(), new SocketEventHandler(socketManager, 21));

        return Unit.INSTANCE;
    }
}
