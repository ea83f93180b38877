/*
 * A WalletFetchTask for the spot overview: fetch passes the stored view model and the given
 * continuation to fetchSpotOverview, and returns its result unchanged.
 */
package app.wallet;

import kotlin.coroutines.Continuation;

/** Launches the wallet view model's fetchSpotOverview() (SpotOverviewFetch.kt). */
public final class SpotOverviewFetch extends WalletFetchTask {
    public SpotOverviewFetch(WalletViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    protected Object fetch(Continuation continuation) {
        return SpotOverviewFetchKt.fetchSpotOverview(viewModel, continuation);
    }

    /**
     * Builds a new task for the same view model around the given continuation, leaving this one as
     * it is.
     */
    @Override
    protected WalletFetchTask copy(Continuation continuation) {
        return new SpotOverviewFetch(viewModel, continuation);
    }
}
