package X2;

/** The activity component's injector for the AntiPhishing screen; it injects no fields. */
public interface AntiPhishingActivityInjector {
}
