/*
 * Holds the application-wide set of lazily created providers and hands out retained components
 * built on top of it. Each provider is built from a SwitchingProvider that points back at this
 * graph. All providers are created in the constructor, and two extra fields alias existing
 * providers rather than creating new ones. The graph also answers Hilt's fragment getContext flag
 * with an empty set.
 */
package app.socket;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import modules.BaseModule;

import providers.LazyFactory;
import providers.LazyValue;

import scopes.ScopeHolder;
import bindings.BindingsHolder;
import generated.GeneratedComponent;

import status.StatusHelper;

public final class DependencyGraph implements BuyCryptoViewModel, StatusHelper, ScopeHolder, BindingsHolder, GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final BaseModule applicationContextModule;
    /**
     * Always this same object.
     */
    public final DependencyGraph root = this;

    public final LazyValue sessionStoreProvider;
    public final LazyValue sessionObserverProvider;
    public final LazyValue deviceStorageProvider;
    public final LazyValue appStateProvider;

    public final LazyValue authenticatorProvider;
    public final LazyValue sessionHandlerProvider;
    public final LazyValue interceptorProvider;
    public final LazyValue okHttpClientProvider;
    public final LazyValue retrofitProvider;
    public final LazyValue apiServiceProvider;
    public final LazyValue remoteDataSourceProvider;
    public final LazyValue repositoryProvider;
    public final LazyValue databaseProvider;

    /** The same providers under the names that the activities' and fragments' injectors read. */
    public final LazyValue securePrefsProvider;
    public final LazyValue supportLauncherProvider;

    public DependencyGraph(BaseModule baseModuleE) {
        this.applicationContextModule = baseModuleE;
        // Each SwitchingProvider gets this graph, a number that differs for every provider here (0
        // through 12, each used once) and a third argument of 0. The statement order does not
        // follow the numbers.
        this.sessionStoreProvider = LazyFactory.lazy(new SwitchingProvider(this, 0, 0));
        this.sessionObserverProvider = LazyFactory.lazy(new SwitchingProvider(this, 1, 0));
        this.deviceStorageProvider = LazyFactory.lazy(new SwitchingProvider(this, 3, 0));
        this.appStateProvider = LazyFactory.lazy(new SwitchingProvider(this, 2, 0));
        this.authenticatorProvider = LazyFactory.lazy(new SwitchingProvider(this, 9, 0));
        this.sessionHandlerProvider = LazyFactory.lazy(new SwitchingProvider(this, 11, 0));
        this.interceptorProvider = LazyFactory.lazy(new SwitchingProvider(this, 10, 0));
        this.okHttpClientProvider = LazyFactory.lazy(new SwitchingProvider(this, 8, 0));
        this.retrofitProvider = LazyFactory.lazy(new SwitchingProvider(this, 7, 0));
        this.apiServiceProvider = LazyFactory.lazy(new SwitchingProvider(this, 6, 0));
        this.remoteDataSourceProvider = LazyFactory.lazy(new SwitchingProvider(this, 5, 0));
        this.repositoryProvider = LazyFactory.lazy(new SwitchingProvider(this, 4, 0));
        this.databaseProvider = LazyFactory.lazy(new SwitchingProvider(this, 12, 0));
        // These two lines must stay after the assignments they read, because Java rejects reading
        // a blank final field before it is assigned. They copy the reference, so each alias and
        // its source are one LazyValue object.
        this.securePrefsProvider = this.sessionStoreProvider;
        this.supportLauncherProvider = this.sessionObserverProvider;
    }

    /** Hilt's flag for the fragments' getContext fix: no module sets it, so the set is empty. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet returns an immutable set, so a caller that tries to add to it gets
        // UnsupportedOperationException.
        return java.util.Collections.emptySet();
    }

    /** Each activity's retained component (kept across configuration changes) hangs off this graph. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call on the returned builder constructs a new DataModule bound to this graph, and
        // nothing is cached between calls.
        return () -> new DataModule(this);
    }
}
