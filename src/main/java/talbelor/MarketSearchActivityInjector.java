package talbelor;

/** The activity component's injector for the MarketSearch screen; it injects no fields. */
public interface MarketSearchActivityInjector {
}
