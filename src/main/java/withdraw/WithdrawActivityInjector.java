package withdraw;

/** The activity component's injector for the Withdraw screen; it injects no fields. */
public interface WithdrawActivityInjector {
}
