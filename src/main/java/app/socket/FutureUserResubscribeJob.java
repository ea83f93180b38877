/*
 * Logs the manager's tag, then for the futures open-order and position topics removes each topic's
 * entry from futureSocket's b map and passes the topic to B with the handler held in the matching
 * SocketManager field. Those handler fields are created once per manager, so every run passes the
 * same two handler objects.
 */
package app.socket;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import logging.Logger2;
import tracking.Tracker;

public final class FutureUserResubscribeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager socketManager;

    public FutureUserResubscribeJob(SocketManager socketManager, Continuation continuation) {
        super(2, continuation);
        this.socketManager = socketManager;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new FutureUserResubscribeJob(this.socketManager, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FutureUserResubscribeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Tracker tracker = Logger2.tree;
        SocketManager socketManager = this.socketManager;
        tracker.log(socketManager.tag);
        Tracker.flush();
        // The cast assumes b holds a ConcurrentHashMap; removing a topic that has no entry does
        // nothing, so a first run with nothing stored goes on without error.
        H7.e_2 eventEmitter = socketManager.futureSocket;
        ((ConcurrentHashMap) eventEmitter.b).remove(SocketTopic.FUTURE_USER_OPEN_ORDER.getValue());
        H7.e_2 eventEmitter2 = socketManager.futureSocket;
        ((ConcurrentHashMap) eventEmitter2.b).remove(SocketTopic.FUTURE_USER_POSITION.getValue());
        // Both removals finish before either B call, so neither topic is passed to B while its old
        // entry is still in the map.
        H7.e_2 eventEmitter3 = socketManager.futureSocket;
        eventEmitter3.B(SocketTopic.FUTURE_USER_OPEN_ORDER.getValue(), socketManager.futureUserOrderHandler);
        H7.e_2 eventEmitter4 = socketManager.futureSocket;
        eventEmitter4.B(SocketTopic.FUTURE_USER_POSITION.getValue(), socketManager.futureUserPositionHandler);
        return Unit.INSTANCE;
    }
}
