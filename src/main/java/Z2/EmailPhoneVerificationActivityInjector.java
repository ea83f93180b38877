package Z2;

/** The activity component's injector for the EmailPhoneVerification screen; it injects no fields. */
public interface EmailPhoneVerificationActivityInjector {
}
