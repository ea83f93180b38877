package providers;

import javax.inject.Provider;

/**
 * Asks its provider once, on the first get, and returns that same instance afterwards.
 */
public final class LazyValue implements Provider, dagger.Lazy {
    private final Provider provider;
    private volatile Object instance;
    private volatile boolean ready;

    LazyValue(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        if (!ready) {
            synchronized (this) {
                if (!ready) {
                    instance = provider.get();
                    ready = true;
                }
            }
        }
        return instance;
    }
}
