/*
 * Passes the ORDER_BOOK_LIMITED topic and a newly built SocketEventHandler to the main socket's B,
 * with no removal beforehand.
 */
package app.socket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OrderBookLimitedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager socketManager;

    public OrderBookLimitedJob(SocketManager socketManager, Continuation continuation) {
        super(2, continuation);
        this.socketManager = socketManager;
    }

    /**
     * The first argument is ignored; each create makes a fresh job bound to the same manager.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderBookLimitedJob(this.socketManager, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OrderBookLimitedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        H7.e_2 eventEmitter = this.socketManager.socket;
        // Unlike the futures jobs, the handler is built on each run instead of read from a
        // SocketManager field, so two runs pass two different handler objects.
        eventEmitter.B(SocketTopic.ORDER_BOOK_LIMITED.getValue(), new SocketEventHandler(this.socketManager, 22));
        return Unit.INSTANCE;
    }
}
