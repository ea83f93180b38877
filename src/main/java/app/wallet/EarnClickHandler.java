/*
 * Dispatches the earn wallet's click and refresh actions by `caseIndex`, with each instance bound
 * to one fragment and one case. Several cases only create another handler with a different index
 * and pass it through a gate. The stake-now button runs case 8, which wraps case 1 in a login
 * check, and case 1 wraps case 3 in a staking permission check. The history path runs the default
 * case, then case 2, then case 4. Cases 0 and 5 return objects instead of `Unit`, and cases 6 and
 * 7 start the staking data fetches.
 */
package app.wallet;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.User;

import app.support.AppHelpers;
import app.support.UiUtils;

import changepassword.DeferredAction;

import coroutines.CoroutineLauncher;

import com.google.firebase.analytics.FirebaseAnalytics;

import helpers.CipherHelper;

import util.JsonUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.AnalyticsEvent;
import ui.ScreenTitle;

/**
 * Works as a no-argument callback, so one class serves many listeners, and the integer chosen at
 * construction fixes which branch runs.
 */
public final class EarnClickHandler implements Function0 {
    public final int caseIndex;
    public final EarnWalletFragment fragment;

    public EarnClickHandler(EarnWalletFragment earnWalletFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = earnWalletFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EarnWalletFragment earnWalletFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                CipherHelper cipherHelper = EarnWalletFragment.companion;
                // Returns the parent fragment rather than `Unit`, so callers of this case use the
                // return value.
                return earnWalletFragment.requireParentFragment();
            case 1:
                CipherHelper cipherHelper2 = EarnWalletFragment.companion;
                // The actual action (case 3) runs only if the view model's permission check for
                // `Staking` accepts it.
                earnWalletFragment.getViewModel().runIfPermitted(PermissionType.Staking, new EarnClickHandler(earnWalletFragment, 3));
                return unit;
            case 2:
                CipherHelper cipherHelper3 = EarnWalletFragment.companion;
                earnWalletFragment.getViewModel().runIfPermitted(PermissionType.Staking, new EarnClickHandler(earnWalletFragment, 4));
                return unit;
            case 3:
                GeneralData generalData = earnWalletFragment.generalData;
                // With no general data cached yet (see `EarnFragmentObserver` case 0), nothing
                // opens and no screen event is logged.
                if (generalData != null) {
                    UiUtils.openWebView(earnWalletFragment.requireActivity(), earnWalletFragment.localization.getStakeNow(), generalData.getStaking());
                    Bundle bundle = JsonUtils.bundleOf("name", ScreenTitle.StakeNow.getValue(), "platform", "Android");
                    User user = VeldevioApp.currentUser;
                    // With no current user, `String.valueOf` of a null `Integer` stores the text
                    // "null" under "userId".
                    bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                    FirebaseAnalytics firebaseAnalytics = VeldevioApp.analytics;
                    if (firebaseAnalytics == null) {
                        firebaseAnalytics = null;
                    }
                    firebaseAnalytics.a(bundle, "Screen");
                }
                return unit;
            case 4:
                GeneralData generalData2 = earnWalletFragment.generalData;
                if (generalData2 != null) {
                    // The history page URL is the staking URL with "-history" appended, for
                    // example ".../staking" becomes ".../staking-history".
                    UiUtils.openWebView(earnWalletFragment.requireActivity(), earnWalletFragment.localization.getStakingHistory(), generalData2.getStaking() + "-history");
                }
                // Unlike case 3, the screen event here is logged even when no general data exists
                // and no page was opened.
                Bundle bundle2 = JsonUtils.bundleOf("name", ScreenTitle.StakingHistory.getValue(), "platform", "Android");
                User user2 = VeldevioApp.currentUser;
                bundle2.putString("userId", String.valueOf(user2 != null ? Integer.valueOf(user2.getId()) : null));
                FirebaseAnalytics firebaseAnalytics2 = VeldevioApp.analytics;
                FirebaseAnalytics firebaseAnalytics3 = firebaseAnalytics2 != null ? firebaseAnalytics2 : null;
                firebaseAnalytics3.a(bundle2, "Screen");
                return unit;
            case 5:
                CipherHelper cipherHelper4 = EarnWalletFragment.companion;
                return VeldevioProgressBinding.bind(earnWalletFragment.getBinding().rootView).progressContainer;
            case 6:
                CipherHelper cipherHelper5 = EarnWalletFragment.companion;
                WalletViewModel viewModel = earnWalletFragment.getViewModel();
                // Both fetches are launched side by side in the view model's scope, so their order
                // of completion is not fixed.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StakingOverviewFetch(viewModel, null), 3);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StakingHistoryFetch(viewModel, null), 3);
                // Only this pull-to-refresh variant also redraws the balance text; case 7 starts
                // the same two fetches without it.
                earnWalletFragment.refreshBalanceText();
                return unit;
            case 7:
                CipherHelper cipherHelper6 = EarnWalletFragment.companion;
                WalletViewModel viewModel2 = earnWalletFragment.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new StakingOverviewFetch(viewModel2, null), 3);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new StakingHistoryFetch(viewModel2, null), 3);
                return unit;
            case 8:
                CipherHelper cipherHelper7 = EarnWalletFragment.companion;
                WalletViewModel viewModel3 = earnWalletFragment.getViewModel();
                String staking = earnWalletFragment.localization.getStaking();
                EarnClickHandler earnClickHandler = new EarnClickHandler(earnWalletFragment, 1);
                // The localized staking label and the case 1 handler go into a `DeferredAction`,
                // which the view model runs only for a logged-in user.
                viewModel3.runIfLoggedIn(new DeferredAction(viewModel3, earnClickHandler, staking, 7));
                // The click is logged right away, whether or not the deferred action ever runs.
                AppHelpers.logClickEvent(AnalyticsEvent.StakeNow.getValue(), "");
                return unit;
            default:
                // Any index other than 0 to 8 lands here, and this branch mirrors case 8 but leads
                // to the staking history (case 2, then case 4).
                CipherHelper cipherHelper8 = EarnWalletFragment.companion;
                WalletViewModel viewModel4 = earnWalletFragment.getViewModel();
                String staking2 = earnWalletFragment.localization.getStaking();
                EarnClickHandler earnClickHandler2 = new EarnClickHandler(earnWalletFragment, 2);
                viewModel4.runIfLoggedIn(new DeferredAction(viewModel4, earnClickHandler2, staking2, 7));
                AppHelpers.logClickEvent(AnalyticsEvent.StakeHistory.getValue(), "");
                return unit;
        }
    }
}
