/*
 * A WalletFetchTask for the spot balances: fetch passes the stored view model and the given
 * continuation to fetchSpotBalance, and returns its result unchanged.
 */
package app.wallet;

import kotlin.coroutines.Continuation;

/** Launches the wallet view model's fetchSpotBalance() (SpotBalanceFetch.kt). */
public final class SpotBalanceFetch extends WalletFetchTask {
    public SpotBalanceFetch(WalletViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    protected Object fetch(Continuation continuation) {
        return SpotBalanceFetchKt.fetchSpotBalance(viewModel, continuation);
    }

    /**
     * Builds a new task for the same view model around the given continuation, leaving this one as
     * it is.
     */
    @Override
    protected WalletFetchTask copy(Continuation continuation) {
        return new SpotBalanceFetch(viewModel, continuation);
    }
}
