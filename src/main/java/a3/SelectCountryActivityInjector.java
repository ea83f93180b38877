package a3;

/** The activity component's injector for the SelectCountry screen; it injects no fields. */
public interface SelectCountryActivityInjector {
}
