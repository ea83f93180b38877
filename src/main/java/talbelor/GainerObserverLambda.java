package talbelor;

/** The activity component's injector for the PairsDetails screen; it injects no fields. */
public interface GainerObserverLambda {
}
