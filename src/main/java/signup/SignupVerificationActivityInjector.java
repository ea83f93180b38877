package signup;

/** The activity component's injector for the SignupVerification screen; it injects no fields. */
public interface SignupVerificationActivityInjector {
}
