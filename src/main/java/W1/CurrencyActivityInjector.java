package W1;

/** The activity component's injector for the Currency screen; it injects no fields. */
public interface CurrencyActivityInjector {
}
