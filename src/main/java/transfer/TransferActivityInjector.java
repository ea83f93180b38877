package transfer;

/** The activity component's injector for the Transfer screen; it injects no fields. */
public interface TransferActivityInjector {
}
