package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands for kotlin's synchronized lazy (what `lazy { }` makes) under the name a Java screen uses:
 * the initializer runs once, on the first getValue, and its value is kept.
 */
public final class ActivityLazy implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public ActivityLazy(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
