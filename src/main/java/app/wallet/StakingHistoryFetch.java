/*
 * Adapts the staking-history suspend fetch to WalletFetchTask, whose invokeSuspend calls fetch
 * once and passes a suspension back to the caller.
 */
package app.wallet;

import kotlin.coroutines.Continuation;

/** Launches the wallet view model's fetchStakingHistory() (StakingHistoryFetch.kt). */
public final class StakingHistoryFetch extends WalletFetchTask {
    public StakingHistoryFetch(WalletViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    protected Object fetch(Continuation continuation) {
        return StakingHistoryFetchKt.fetchStakingHistory(viewModel, continuation);
    }

    @Override
    protected WalletFetchTask copy(Continuation continuation) {
        // create() uses this, so each launch gets its own continuation over the same view model.
        return new StakingHistoryFetch(viewModel, continuation);
    }
}
