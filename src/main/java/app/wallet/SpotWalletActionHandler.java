/*
 * Runs the spot wallet's buttons and lookups for one fragment, with the branch chosen by the
 * action id stored at construction. Most branches perform an action and return Unit. Case 0
 * returns the parent fragment and case 5 returns the progress container. Deposit goes through the
 * view model's runIfPermitted gate, which is handed a second handler for the same fragment, so the
 * verified step re-enters this class under id 7 or 8. Withdraw and transfer first check the login
 * flag in prefs. Case 9 and the default both request new overview and balance data.
 */
package app.wallet;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.common.Companion;
import ui.AnalyticsEvent;
import ui.VerificationStep;
import p2.UnitValue;
import app.support.AppHelpers;
import app.support.DialogHelper;
import app.support.PermissionUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Instances hold no state beyond the fragment and id, so a new handler is built whenever a
 * follow-up step is needed.
 */
public final class SpotWalletActionHandler implements Function0 {
    /**
     * Ids 0 to 9 each have their own case, and any other value takes the default data refresh.
     */
    public final int actionId;
    public final SpotWalletFragment fragment;

    public SpotWalletActionHandler(SpotWalletFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * Callers that use case 0 or case 5 must cast the returned Object, since every other id
     * returns Unit.
     */
    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SpotWalletFragment spotWalletFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                Companion companion = SpotWalletFragment.COMPANION;
                return spotWalletFragment.requireParentFragment();
            case 1:
                Companion companion1 = SpotWalletFragment.COMPANION;
                // Example: handler 1 passes handler 8 to runIfPermitted(Deposit). When handler 8
                // runs with Email, Kyc and userSurvey all done, it passes DepositCoinListActivity
                // to V_2.w. Otherwise it shows the missing steps in a dialog.
                spotWalletFragment.getViewModel().runIfPermitted(PermissionType.Deposit, new SpotWalletActionHandler(spotWalletFragment, 8));
                // The click is logged right after the gated call, whether or not the gate let it
                // through.
                AppHelpers.logClickEvent(AnalyticsEvent.DEPOSIT.getValue(), "");
                return unit;
            case 2:
                Companion companion2 = SpotWalletFragment.COMPANION;
                WalletViewModel viewModel = spotWalletFragment.getViewModel();
                // A logged-out user gets UnitValue posted on unitEvent, with no verification check
                // and no navigation.
                if (viewModel.prefs.isLoggedIn()) {
                    Companion companion3 = SpotWalletFragment.COMPANION;
                    FragmentActivity activity = spotWalletFragment.requireActivity();
                    VeldevioLocalization localization = spotWalletFragment.localization;
                    // Withdraw requires TwoFA in addition to the three steps that deposit checks
                    // in cases 7 and 8. If any step is returned, the dialog lists those steps
                    // instead of opening the withdraw list.
                    ArrayList missingSteps = PermissionUtils.missingSteps(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.TwoFA, VerificationStep.userSurvey});
                    if (missingSteps.isEmpty()) {
                        V_2.w(activity, WithdrawCoinListActivity.class, -1, null);
                    } else {
                        DialogHelper.showVerificationDialog(activity, localization, missingSteps);
                    }
                } else {
                    viewModel.unitEvent.setValue(unitValue);
                }
                // Logged for every tap, including logged-out and unverified ones.
                AppHelpers.logClickEvent(AnalyticsEvent.WITHDRAW.getValue(), "");
                return unit;
            case 3:
                Companion companion4 = SpotWalletFragment.COMPANION;
                WalletViewModel viewModel2 = spotWalletFragment.getViewModel();
                // Transfer is gated only by login, with no verification step check.
                if (viewModel2.prefs.isLoggedIn()) {
                    V_2.v(spotWalletFragment.requireContext(), TransferActivity.class, null);
                } else {
                    viewModel2.unitEvent.setValue(unitValue);
                }
                AppHelpers.logClickEvent(AnalyticsEvent.Transfer.getValue(), "");
                return unit;
            case 4:
                Companion companion5 = SpotWalletFragment.COMPANION;
                // History needs neither login nor verification.
                V_2.v(spotWalletFragment.requireContext(), TransactionHistoryActivity.class, null);
                AppHelpers.logClickEvent(AnalyticsEvent.History.getValue(), "");
                return unit;
            case 5:
                Companion companion6 = SpotWalletFragment.COMPANION;
                // The progress container is bound from rootLayout each time this case runs.
                return VeldevioProgressBinding.bind(spotWalletFragment.getBinding().rootLayout).progressContainer;
            case 6:
                Companion companion7 = SpotWalletFragment.COMPANION;
                // This is the same gate as case 1, but it chains to id 7. Cases 7 and 8 do
                // identical work, so either follow-up gives the same result.
                spotWalletFragment.getViewModel().runIfPermitted(PermissionType.Deposit, new SpotWalletActionHandler(spotWalletFragment, 7));
                AppHelpers.logClickEvent(AnalyticsEvent.DEPOSIT.getValue(), "");
                return unit;
            case 7:
                Companion companion8 = SpotWalletFragment.COMPANION;
                FragmentActivity activity2 = spotWalletFragment.requireActivity();
                VeldevioLocalization localization2 = spotWalletFragment.localization;
                ArrayList missingSteps2 = PermissionUtils.missingSteps(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                if (missingSteps2.isEmpty()) {
                    V_2.w(activity2, DepositCoinListActivity.class, -1, null);
                } else {
                    DialogHelper.showVerificationDialog(activity2, localization2, missingSteps2);
                }
                return unit;
            case 8:
                Companion companion9 = SpotWalletFragment.COMPANION;
                FragmentActivity activity3 = spotWalletFragment.requireActivity();
                VeldevioLocalization localization3 = spotWalletFragment.localization;
                ArrayList missingSteps3 = PermissionUtils.missingSteps(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                if (missingSteps3.isEmpty()) {
                    V_2.w(activity3, DepositCoinListActivity.class, -1, null);
                } else {
                    DialogHelper.showVerificationDialog(activity3, localization3, missingSteps3);
                }
                return unit;
            case 9:
                Companion companion10 = SpotWalletFragment.COMPANION;
                // Unlike the default case, case 9 shows the progress overlay and calls refreshUi
                // around the two fetch requests.
                ViewStyler.show((FrameLayout) spotWalletFragment.progressLazy.getValue());
                WalletViewModel viewModel3 = spotWalletFragment.getViewModel();
                // Both fetches use the same view model and its viewModelScope, and the overview
                // request is handed to coroutines.B_2.u before the balance request.
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel3), null, null, new SpotOverviewFetch(viewModel3, null), 3);
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel3), null, null, new SpotBalanceFetch(viewModel3, null), 3);
                spotWalletFragment.refreshUi();
                return unit;
            default:
                Companion companion11 = SpotWalletFragment.COMPANION;
                WalletViewModel viewModel4 = spotWalletFragment.getViewModel();
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel4), null, null, new SpotOverviewFetch(viewModel4, null), 3);
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel4), null, null, new SpotBalanceFetch(viewModel4, null), 3);
                return unit;
        }
    }
}
