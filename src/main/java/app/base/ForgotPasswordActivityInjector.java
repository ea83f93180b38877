package app.base;

/** The activity component's injector for the ForgotPassword screen; it injects no fields. */
public interface ForgotPasswordActivityInjector {
}
