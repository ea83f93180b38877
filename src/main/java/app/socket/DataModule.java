package app.socket;

public final class DataModule implements d9.a_2, d9.e_2, f9.a_2 {
    public final DataModule self;
    public final DependencyGraph appContext;
    public final g9.f_2 providerFactory;

    public DataModule(DependencyGraph appContext) {
        this.self = this;
        this.appContext = appContext;
        // The factory is wrapped once, here, through g9.b_2.c.
        this.providerFactory = g9.b_2.c(new InstanceFactory());
    }
}
