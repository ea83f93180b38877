package W2;

/** The activity component's injector for the SecuritySettings screen; it injects no fields. */
public interface SecuritySettingsActivityInjector {
}
