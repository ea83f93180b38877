/*
 * A one-shot coroutine body that attaches listeners for twelve user and futures topics to the
 * manager's main socket. Eleven topics each get a new SocketEventHandler carrying the manager and
 * a number from 10 to 20, each number used once. USER_TRADES instead gets a SocketEventListener
 * that only logs and tracks analytics.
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

public final class SubscribeUserChannelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager manager;

    public SubscribeUserChannelsCoroutine(SocketManager socketManager, Continuation continuation) {
        super(2, continuation);

        this.manager = socketManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscribeUserChannelsCoroutine(manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscribeUserChannelsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        FailureUnwrapper.unwrapFailure(result);

        SocketManager socketManager = this.manager;

        // manager.socket must be set before this runs, because every on call below uses it.
        Emitter socket = socketManager.socket;

        if (socket == null) {
            socket = null;
        }

        // No off call comes first, unlike in the trades subscription. Each run therefore adds one
        // more listener per topic, and an event then reaches every handler added so far.
        socket.on(SocketTopic.USER_ORDERS.getValue(), new SocketEventHandler(socketManager, 10));
        // The no-argument SocketEventListener has kind 2, which takes its user trades branch.
        socket.on(SocketTopic.USER_TRADES.getValue(), new SocketEventListener());
        socket.on(SocketTopic.USER_STOP_LIMITS.getValue(), new SocketEventHandler(socketManager, 15));
        socket.on(SocketTopic.USER_PROFILE.getValue(), new SocketEventHandler(socketManager, 16));
        socket.on(SocketTopic.USER_BALANCES.getValue(), new SocketEventHandler(socketManager, 17));
        socket.on(SocketTopic.KYC_LEVEL.getValue(), new SocketEventHandler(socketManager, 18));
        socket.on(SocketTopic.FUTURE_USER_ORDER_HISTORY.getValue(), new SocketEventHandler(socketManager, 19));
        socket.on(SocketTopic.FUTURE_USER_TRADE.getValue(), new SocketEventHandler(socketManager, 20));
        // The numbers do not follow topic order: FUTURE_TRANSACTION gets 11, while
        // FUTURE_USER_ORDER_HISTORY above got 19.
        socket.on(SocketTopic.FUTURE_TRANSACTION.getValue(), new SocketEventHandler(socketManager, 11));
        socket.on(SocketTopic.FUTURE_USER_MODE.getValue(), new SocketEventHandler(socketManager, 12));
        socket.on(SocketTopic.FUTURE_USER_BALANCE.getValue(), new SocketEventHandler(socketManager, 13));
        socket.on(SocketTopic.BUY_CRYPTO.getValue(), new SocketEventHandler(socketManager, 14));

        return Unit.INSTANCE;
    }
}
