package futures;

/** The activity component's injector for the FutureOrderHistory screen; it injects no fields. */
public interface FutureOrderHistoryInjector {
}
