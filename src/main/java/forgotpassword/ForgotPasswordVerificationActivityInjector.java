package forgotpassword;

/** The activity component's injector for the ForgotPasswordVerification screen; it injects no fields. */
public interface ForgotPasswordVerificationActivityInjector {
}
