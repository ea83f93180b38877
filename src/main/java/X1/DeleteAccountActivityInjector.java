package X1;

/** The activity component's injector for the DeleteAccount screen; it injects no fields. */
public interface DeleteAccountActivityInjector {
}
