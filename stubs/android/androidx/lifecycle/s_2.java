// Stand-in for the block of androidx.lifecycle's LiveData.asFlow() under its shipped short name:
// launched on the main thread when the flow's collector goes away, it takes the flow's observer
// off the LiveData.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2<Object, Object, Object>, SuspendFunction {
    private final LiveData<Object> liveData;
    private final Observer<Object> observer;

    @SuppressWarnings("unchecked")
    public s_2(LiveData<?> liveData, Observer<?> observer, Continuation<?> completion) {
        this.liveData = (LiveData<Object>) liveData;
        this.observer = (Observer<Object>) observer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        liveData.removeObserver(observer);
        return Unit.INSTANCE;
    }
}
