/*
 * Clears the PRICES_FUTURES entry from the main socket's b map and passes that topic to B with the
 * manager's single futuresPricesHandler. SocketManager.subscribePrices hands this job out when its
 * check fails; unsubscribePricesFutures does only the removal half.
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

public final class FuturesPricesResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager socketManager;

    public FuturesPricesResetJob(SocketManager socketManager, Continuation continuation) {
        super(2, continuation);
        this.socketManager = socketManager;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new FuturesPricesResetJob(this.socketManager, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FuturesPricesResetJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Removal comes first, so the topic has no entry in the map when B receives it; removing
        // an absent key from a ConcurrentHashMap does nothing.
        H7.e_2 eventEmitter = this.socketManager.socket;
        ((ConcurrentHashMap) eventEmitter.b).remove(SocketTopic.PRICES_FUTURES.getValue());
        H7.e_2 eventEmitter2 = this.socketManager.socket;
        eventEmitter2.B(SocketTopic.PRICES_FUTURES.getValue(), this.socketManager.futuresPricesHandler);
        return Unit.INSTANCE;
    }
}
