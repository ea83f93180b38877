/*
 * Routes a change from one of several LiveData sources to the matching WalletViewModel updater for
 * a given MediatorLiveData. The value passed to invoke is never read. Each updater receives only
 * the view model and the mediator, so it must read the current source values itself. Several ids
 * share one updater, which lets a mediator follow many sources with the same recompute.
 */
package app.wallet;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpotWalletLoadObserver implements Function1 {
    /**
     * Ids 0–1 map to the reward label, 2 to the total, 3–4 to spot balance, 5–6 to future, 7–8 to
     * earn, 9–10 to spot overview, 11–12 to staking, 13–16 to the balance list, and 17 or any
     * other id to bonus.
     */
    public final int sourceId;
    public final WalletViewModel viewModel;
    /**
     * This is the mediator that the chosen updater writes into, and the same instance is passed on
     * every call.
     */
    public final MediatorLiveData $this_apply;

    public SpotWalletLoadObserver(WalletViewModel walletViewModel, MediatorLiveData liveData, int sourceId) {
        this.sourceId = sourceId;
        this.viewModel = walletViewModel;
        this.$this_apply = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        MediatorLiveData liveData = this.$this_apply;
        WalletViewModel walletViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // Only sourceId decides the branch, because the delivered value plays no part.
        switch (this.sourceId) {
            case 0:
                WalletViewModel.updateRewardLabel(walletViewModel, liveData);
                return unit;
            case 1:
                WalletViewModel.updateRewardLabel(walletViewModel, liveData);
                return unit;
            case 2:
                WalletViewModel.updateTotalBalance(walletViewModel, liveData);
                return unit;
            case 3:
                WalletViewModel.updateSpotBalance(walletViewModel, liveData);
                return unit;
            case 4:
                WalletViewModel.updateSpotBalance(walletViewModel, liveData);
                return unit;
            case 5:
                WalletViewModel.updateFuture(walletViewModel, liveData);
                return unit;
            case 6:
                WalletViewModel.updateFuture(walletViewModel, liveData);
                return unit;
            case 7:
                WalletViewModel.updateEarn(walletViewModel, liveData);
                return unit;
            case 8:
                WalletViewModel.updateEarn(walletViewModel, liveData);
                return unit;
            case 9:
                WalletViewModel.updateSpotOverview(walletViewModel, liveData);
                return unit;
            case 10:
                WalletViewModel.updateSpotOverview(walletViewModel, liveData);
                return unit;
            case 11:
                WalletViewModel.updateStaking(walletViewModel, liveData);
                return unit;
            case 12:
                WalletViewModel.updateStaking(walletViewModel, liveData);
                return unit;
            // Four ids lead to the same balance list recompute.
            case 13:
                WalletViewModel.updateBalanceList(walletViewModel, liveData);
                return unit;
            case 14:
                WalletViewModel.updateBalanceList(walletViewModel, liveData);
                return unit;
            case 15:
                WalletViewModel.updateBalanceList(walletViewModel, liveData);
                return unit;
            case 16:
                WalletViewModel.updateBalanceList(walletViewModel, liveData);
                return unit;
            case 17:
                WalletViewModel.updateBonus(walletViewModel, liveData);
                return unit;
            // Any id above 17 or below 0 also lands here, so an unexpected id silently recomputes
            // the bonus.
            default:
                WalletViewModel.updateBonus(walletViewModel, liveData);
                return unit;
        }
    }
}
