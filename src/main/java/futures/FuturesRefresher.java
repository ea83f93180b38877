package futures;

/** The fragment component's injector for one of its fragments; it injects no fields. */
public interface FuturesRefresher {
}
