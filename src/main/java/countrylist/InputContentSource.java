package countrylist;

/** The activity component's injector for the CountryList screen; it injects no fields. */
public interface InputContentSource {
}
