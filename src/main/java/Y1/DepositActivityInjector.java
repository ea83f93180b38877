package Y1;

/** The activity component's injector for the Deposit screen; it injects no fields. */
public interface DepositActivityInjector {
}
