package txndetails;

/** The activity component's injector for the TxnDetails screen; it injects no fields. */
public interface TxnDetailsActivityInjector {
}
