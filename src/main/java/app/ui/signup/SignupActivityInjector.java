package app.ui.signup;

/** The activity component's injector for the Signup screen; it injects no fields. */
public interface SignupActivityInjector {
}
