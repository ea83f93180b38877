package kyc.verification;

/** The activity component's injector for the KycVerification screen; it injects no fields. */
public interface KycVerificationActivityInjector {
}
