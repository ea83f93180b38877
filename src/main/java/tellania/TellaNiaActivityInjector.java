package tellania;

/** The activity component's injector for the TellaNia screen; it injects no fields. */
public interface TellaNiaActivityInjector {
}
