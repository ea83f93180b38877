package more;

/** The activity component's injector for the More screen; it injects no fields. */
public interface MoreActivityInjector {
}
