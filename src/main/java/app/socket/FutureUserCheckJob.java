/*
 * Runs one pass over the manager's futureSocket: calls L on it, tests its c flag and y for the
 * open-order topic and, when both pass, y for the position topic, calls L again if c is false, and
 * then hands a FutureUserResubscribeJob to B_2.u, which removes the two user-topic entries and
 * passes them to B again.
 */
package app.socket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FutureUserCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager socketManager;

    public FutureUserCheckJob(SocketManager socketManager, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.socketManager = socketManager;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new FutureUserCheckJob(this.socketManager, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope fails this cast with ClassCastException
        // before any socket work.
        return ((FutureUserCheckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SocketManager socketManager = this.socketManager;
        socketManager.futureSocket.L();
        x9.o_2 socket2 = socketManager.futureSocket;
        if (socket2.c) {
            H7.e_2 eventEmitter = socketManager.futureSocket;
            if (eventEmitter.y(SocketTopic.FUTURE_USER_OPEN_ORDER.getValue())) {
                H7.e_2 eventEmitter2 = socketManager.futureSocket;
                eventEmitter2.y(SocketTopic.FUTURE_USER_POSITION.getValue());
            }
        }
        x9.o_2 socket3 = socketManager.futureSocket;
        if (!socket3.c) {
            socketManager.futureSocket.L();
        }
        coroutines.B_2.u(coroutines.B_2.b(coroutines.J_2.b), null, null, new FutureUserResubscribeJob(socketManager, null), 3);
        return Unit.INSTANCE;
    }
}
