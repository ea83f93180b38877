package T2;

/** The activity component's injector for the ResetPassword screen; it injects no fields. */
public interface ResetPasswordActivityInjector {
}
