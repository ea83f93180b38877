package providers;

import javax.inject.Provider;

/**
 * Wraps a provider so the component keeps one instance of what it provides.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue lazy(Provider provider) {
        return provider instanceof LazyValue ? (LazyValue) provider : new LazyValue(provider);
    }
}
