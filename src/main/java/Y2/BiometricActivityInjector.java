package Y2;

/** The activity component's injector for the Biometric screen; it injects no fields. */
public interface BiometricActivityInjector {
}
