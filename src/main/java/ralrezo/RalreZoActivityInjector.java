package ralrezo;

/** The activity component's injector for the RalreZo screen; it injects no fields. */
public interface RalreZoActivityInjector {
}
