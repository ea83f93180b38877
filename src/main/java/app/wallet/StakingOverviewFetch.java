/*
 * Adapts the staking-overview suspend fetch to WalletFetchTask, which calls fetch once on the
 * first resume and returns COROUTINE_SUSPENDED when the fetch suspends.
 */
package app.wallet;

import kotlin.coroutines.Continuation;

/** Launches the wallet view model's fetchStakingOverview() (StakingOverviewFetch.kt). */
public final class StakingOverviewFetch extends WalletFetchTask {
    public StakingOverviewFetch(WalletViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    protected Object fetch(Continuation continuation) {
        // WalletFetchTask passes itself as the continuation, so the fetch's completion resumes
        // that task.
        return StakingOverviewFetchKt.fetchStakingOverview(viewModel, continuation);
    }

    @Override
    protected WalletFetchTask copy(Continuation continuation) {
        return new StakingOverviewFetch(viewModel, continuation);
    }
}
