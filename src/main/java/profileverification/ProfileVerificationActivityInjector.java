package profileverification;

/** The activity component's injector for the ProfileVerification screen; it injects no fields. */
public interface ProfileVerificationActivityInjector {
}
