package walkthrough;

/** The activity component's injector for the WalkThrough screen; it injects no fields. */
public interface WalkThroughActivityInjector {
}
