package loginhistory;

/** The activity component's injector for the LoginHistory screen; it injects no fields. */
public interface LoginHistoryActivityInjector {
}
