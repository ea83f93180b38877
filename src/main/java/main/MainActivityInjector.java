package main;

/** The activity component's injector for the Main screen; it injects no fields. */
public interface MainActivityInjector {
}
