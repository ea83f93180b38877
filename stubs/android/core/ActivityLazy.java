// Stand-in for kotlin.SynchronizedLazyImpl (lazy(SYNCHRONIZED, …)) under the name BindingFactories uses; it
// hands on to the stdlib's own synchronized lazy.
package core;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ActivityLazy<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public ActivityLazy(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
