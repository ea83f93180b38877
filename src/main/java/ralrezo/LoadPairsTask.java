package ralrezo;

/** The activity component's injector for the Graph screen; it injects no fields. */
public interface LoadPairsTask {
}
