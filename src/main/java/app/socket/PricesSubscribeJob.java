/*
 * Passes the PRICES topic and a newly built SocketEventHandler to B on priceSocket, the socket
 * opened at the price_change path, not on the main socket.
 */
package app.socket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PricesSubscribeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager socketManager;

    public PricesSubscribeJob(SocketManager socketManager, Continuation continuation) {
        super(2, continuation);
        this.socketManager = socketManager;
    }

    /**
     * The first argument is ignored; each create makes a separate job bound to the same manager.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new PricesSubscribeJob(this.socketManager, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PricesSubscribeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        H7.e_2 eventEmitter = this.socketManager.priceSocket;
        // A new handler is created per run and nothing is removed first, so repeated runs each
        // pass their own handler object to B.
        eventEmitter.B(SocketTopic.PRICES.getValue(), new SocketEventHandler(this.socketManager, 23));
        return Unit.INSTANCE;
    }
}
