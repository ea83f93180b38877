package V1;

/** The activity component's injector for the CreatePasscode screen; it injects no fields. */
public interface CreatePasscodeActivityInjector {
}
