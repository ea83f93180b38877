/*
 * A one-shot coroutine body that moves the manager's candleHandler onto the TRADES topic of its
 * main socket, removing it first so that it stays registered once.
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

public final class SubscribeTradesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager manager;

    public SubscribeTradesCoroutine(SocketManager socketManager, Continuation continuation) {
        super(2, continuation);
        this.manager = socketManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscribeTradesCoroutine(manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscribeTradesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        FailureUnwrapper.unwrapFailure(result);
        SocketManager socketManager = this.manager;

        // manager.socket must be set before this runs, since both off and on are called on it.
        Emitter previousSocket = socketManager.socket;

        if (previousSocket == null) {
            previousSocket = null;
        }
        // Drop any earlier trades handler before registering it again
        previousSocket.off(SocketTopic.TRADES.getValue(), socketManager.candleHandler);
        // Re-read from the manager; both reads give the same object unless the field changes in
        // between.
        Emitter socket = socketManager.socket;
        if (socket == null) {
            socket = null;
        }

        // Worked case, running twice with the same handler: the first off finds nothing and on
        // adds the handler, then the second off removes it and on adds it back. That leaves one
        // registration instead of two, provided the handler object is the same each time.
        socket.on(SocketTopic.TRADES.getValue(), socketManager.candleHandler);
        return Unit.INSTANCE;
    }
}
