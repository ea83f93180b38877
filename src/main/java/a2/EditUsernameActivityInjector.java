package a2;

/** The activity component's injector for the EditUsername screen; it injects no fields. */
public interface EditUsernameActivityInjector {
}
