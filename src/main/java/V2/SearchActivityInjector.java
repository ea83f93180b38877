package V2;

/** The activity component's injector for the Search screen; it injects no fields. */
public interface SearchActivityInjector {
}
