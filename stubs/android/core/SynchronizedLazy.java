// Stand-in for kotlin.SafePublicationLazyImpl (lazy(PUBLICATION, …)) under the name BindingFactories uses:
// the caller sets initializer and value (UninitializedValue.INSTANCE) after construction. Concurrent first
// reads may each run the initializer, but all of them see the first value stored.
package core;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy<T> implements kotlin.Lazy<T> {
    public volatile Function0<? extends T> initializer;
    public volatile Object value = UninitializedValue.INSTANCE;

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value;
        if (v != UninitializedValue.INSTANCE) return (T) v;
        Function0<? extends T> init = initializer;
        if (init != null) {
            T computed = init.invoke();
            synchronized (this) {
                if (value == UninitializedValue.INSTANCE) {
                    value = computed;
                    initializer = null;
                }
            }
        }
        return (T) value;
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }
}
