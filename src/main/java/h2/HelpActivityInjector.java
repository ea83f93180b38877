package h2;

/** The activity component's injector for the Help screen; it injects no fields. */
public interface HelpActivityInjector {
}
