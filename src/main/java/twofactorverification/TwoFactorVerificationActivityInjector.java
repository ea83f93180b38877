package twofactorverification;

/** The activity component's injector for the TwoFactorVerification screen; it injects no fields. */
public interface TwoFactorVerificationActivityInjector {
}
