package login;

/** The activity component's injector for the Login screen; it injects no fields. */
public interface LoginActivityInjector {
}
