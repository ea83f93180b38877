package app.socket;

import modules.BaseModule;

import providers.LazyFactory;
import providers.LazyValue;

import scopes.ScopeHolder;
import bindings.BindingsHolder;
import generated.GeneratedComponent;

import status.StatusHelper;

public final class DependencyGraph implements BuyCryptoViewModel, StatusHelper, ScopeHolder, BindingsHolder, GeneratedComponent {
    public final BaseModule activityRetainedModule;
    public final DependencyGraph root = this;

    public final LazyValue lazyC;
    public final LazyValue lazyD;
    public final LazyValue lazyE;
    public final LazyValue lazyF;

    public final LazyValue lazyG;
    public final LazyValue lazyH;
    public final LazyValue lazyI;
    public final LazyValue lazyJ;
    public final LazyValue lazyK;
    public final LazyValue lazyL;
    public final LazyValue lazyM;
    public final LazyValue lazyN;
    public final LazyValue lazyO;

    public DependencyGraph(BaseModule baseModuleE) {
        this.activityRetainedModule = baseModuleE;
        this.lazyC = LazyFactory.lazy(new SwitchingProvider(this, 0, 0));
        this.lazyD = LazyFactory.lazy(new SwitchingProvider(this, 1, 0));
        this.lazyE = LazyFactory.lazy(new SwitchingProvider(this, 3, 0));
        this.lazyF = LazyFactory.lazy(new SwitchingProvider(this, 2, 0));
        this.lazyG = LazyFactory.lazy(new SwitchingProvider(this, 9, 0));
        this.lazyH = LazyFactory.lazy(new SwitchingProvider(this, 11, 0));
        this.lazyI = LazyFactory.lazy(new SwitchingProvider(this, 10, 0));
        this.lazyJ = LazyFactory.lazy(new SwitchingProvider(this, 8, 0));
        this.lazyK = LazyFactory.lazy(new SwitchingProvider(this, 7, 0));
        this.lazyL = LazyFactory.lazy(new SwitchingProvider(this, 6, 0));
        this.lazyM = LazyFactory.lazy(new SwitchingProvider(this, 5, 0));
        this.lazyN = LazyFactory.lazy(new SwitchingProvider(this, 4, 0));
        this.lazyO = LazyFactory.lazy(new SwitchingProvider(this, 12, 0));
    }
}
