// Stand-in for kotlin.UnsafeLazyImpl (lazy(NONE, …)) under the name BindingFactories uses: the caller sets
// initializer and value (UninitializedValue.INSTANCE) after construction; no locking.
package core;

import kotlin.jvm.functions.Function0;

public final class UnsafeLazy<T> implements kotlin.Lazy<T> {
    public Function0<? extends T> initializer;
    public Object value = UninitializedValue.INSTANCE;

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        if (value == UninitializedValue.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
        }
        return (T) value;
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }
}
