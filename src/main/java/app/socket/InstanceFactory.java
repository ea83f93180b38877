package app.socket;

/**
 * Each get call builds a new c9.g_2. None is cached here.
 */
public final class InstanceFactory implements g9.f_2 {
    @Override
    public final Object get() {
        return new c9.g_2();
    }
}
