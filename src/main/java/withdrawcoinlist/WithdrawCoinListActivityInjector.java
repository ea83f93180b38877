package withdrawcoinlist;

/** The activity component's injector for the WithdrawCoinList screen; it injects no fields. */
public interface WithdrawCoinListActivityInjector {
}
