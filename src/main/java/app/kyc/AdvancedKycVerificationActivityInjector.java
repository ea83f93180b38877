package app.kyc;

/** The activity component's injector for the AdvancedKycVerification screen; it injects no fields. */
public interface AdvancedKycVerificationActivityInjector {
}
