package app.ui.passcode;

/** The activity component's injector for the EnterPasscode screen; it injects no fields. */
public interface EnterPasscodeActivityInjector {
}
