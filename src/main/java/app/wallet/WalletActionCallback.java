/*
 * Dispatches the wallet overview's buttons and helper actions by id, each run on the fragment
 * passed in. Some ids chain to others. The default id asks the view model for the Deposit
 * permission, with id 9 as the follow-up. Id 3 wraps id 8 in a DeferredAction, and id 8 checks the
 * Reward permission with id 11 as the follow-up. Withdraw and transfer first check the login state
 * held in the view model's prefs, while ids 4 to 7 switch pages of the parent WalletFragment. Ids
 * 10 and 12 return a fragment or a view instead of Unit.
 */
package app.wallet;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity;
import app.veldevio.exchange.ui.main.wallet.WalletFragment;
import app.veldevio.exchange.ui.transfer.TransferActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import changepassword.DeferredAction;
import common.FragmentCompanion;
import util.JsonUtils;
import p2.UnitValue;
import app.support.AppHelpers;
import app.support.DialogHelper;
import app.support.UiUtils;
import app.support.PermissionUtils;
import ui.AnalyticsEvent;
import ui.ScreenTitle;
import ui.VerificationStep;

/** Runs one of the wallet overview actions, selected by {@code id}. */
public final class WalletActionCallback implements kotlin.jvm.functions.Function0<Object> {
    public final int id;
    public final WalletOverviewFragment fragment;

    public WalletActionCallback(WalletOverviewFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        FirebaseAnalytics firebaseAnalytics = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        WalletOverviewFragment variant14Fragment = fragment;
        switch (id) {
            case 0:
                FragmentCompanion fragmentCompanion = WalletOverviewFragment.COMPANION;
                // Redraws straight away from the balance fields the fragment already holds; values
                // that arrive later through the observer trigger another redraw.
                variant14Fragment.getViewModel().refresh();
                variant14Fragment.updateBalanceViews();
                return unit;
            case 1:
                FragmentCompanion fragmentCompanion2 = WalletOverviewFragment.COMPANION;
                WalletViewModel viewModel = variant14Fragment.getViewModel();
                // The login state comes from the view model's prefs at click time.
                if (viewModel.prefs.isLoggedIn()) {
                    FragmentCompanion fragmentCompanion3 = WalletOverviewFragment.COMPANION;
                    FragmentActivity requireActivity = variant14Fragment.requireActivity();
                    VeldevioLocalization veldevioLocalization = variant14Fragment.localization;
                    // Withdrawal checks four steps, including TwoFA. An empty result opens the
                    // withdrawal coin list, and anything else is passed to the verification
                    // dialog.
                    ArrayList pendingSteps = PermissionUtils.missingSteps(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.TwoFA, VerificationStep.userSurvey});
                    if (pendingSteps.isEmpty()) {
                        V_2.w(requireActivity, WithdrawCoinListActivity.class, -1, null);
                    } else {
                        DialogHelper.showVerificationDialog(requireActivity, veldevioLocalization, pendingSteps);
                    }
                } else {
                    // Logged-out users get UnitValue posted on unitEvent instead of a screen; a
                    // UnitValue reaching the AuthState observer opens the login screen.
                    viewModel.unitEvent.setValue(unitValue);
                }
                // Logged whether or not the user was logged in.
                AppHelpers.logEvent(AnalyticsEvent.WITHDRAW.getValue(), "");
                return unit;
            case 2:
                FragmentCompanion fragmentCompanion4 = WalletOverviewFragment.COMPANION;
                WalletViewModel viewModel2 = variant14Fragment.getViewModel();
                if (viewModel2.prefs.isLoggedIn()) {
                    // Transfer needs only the login check, with no verification steps.
                    V_2.v(variant14Fragment.requireContext(), TransferActivity.class, null);
                } else {
                    viewModel2.unitEvent.setValue(unitValue);
                }
                AppHelpers.logEvent(AnalyticsEvent.Transfer.getValue(), "");
                return unit;
            case 3:
                FragmentCompanion fragmentCompanion5 = WalletOverviewFragment.COMPANION;
                WalletViewModel viewModel3 = variant14Fragment.getViewModel();
                String rewards = variant14Fragment.localization.getRewards();
                // Id 8 is not run here; it goes into the DeferredAction together with the view
                // model and the localized rewards title.
                WalletActionCallback rewardsCallback = new WalletActionCallback(variant14Fragment, 8);
                viewModel3.execute(new DeferredAction(viewModel3, rewardsCallback, rewards, 7));
                AppHelpers.logEvent(AnalyticsEvent.Rewards.getValue(), "");
                return unit;
            case 4:
                FragmentCompanion fragmentCompanion6 = WalletOverviewFragment.COMPANION;
                // The cast requires the parent to be a WalletFragment; any other parent throws
                // ClassCastException.
                WalletFragment walletFragment = (WalletFragment) variant14Fragment.getParentFragment();
                // The first delegated property is the key the binding delegate needs to return the
                // parent's view binding.
                ea.i property = WalletFragment.delegatedProperties[0];
                // Ids 4, 5, 6 and 7 select pager pages 1, 2, 3 and 5.
                walletFragment.bindingDelegate.getValue(walletFragment, property).viewPager.setCurrentItem(1);
                return unit;
            case 5:
                FragmentCompanion fragmentCompanion7 = WalletOverviewFragment.COMPANION;
                WalletFragment walletFragment2 = (WalletFragment) variant14Fragment.getParentFragment();
                ea.i property2 = WalletFragment.delegatedProperties[0];
                walletFragment2.bindingDelegate.getValue(walletFragment2, property2).viewPager.setCurrentItem(2);
                return unit;
            case 6:
                FragmentCompanion fragmentCompanion8 = WalletOverviewFragment.COMPANION;
                WalletFragment walletFragment3 = (WalletFragment) variant14Fragment.getParentFragment();
                ea.i property3 = WalletFragment.delegatedProperties[0];
                walletFragment3.bindingDelegate.getValue(walletFragment3, property3).viewPager.setCurrentItem(3);
                return unit;
            case 7:
                FragmentCompanion fragmentCompanion9 = WalletOverviewFragment.COMPANION;
                WalletFragment walletFragment4 = (WalletFragment) variant14Fragment.getParentFragment();
                ea.i property4 = WalletFragment.delegatedProperties[0];
                walletFragment4.bindingDelegate.getValue(walletFragment4, property4).viewPager.setCurrentItem(5);
                return unit;
            case 8:
                FragmentCompanion fragmentCompanion10 = WalletOverviewFragment.COMPANION;
                // Handed to the DeferredAction in id 3; id 11 is passed as the follow-up of the
                // Reward permission check.
                variant14Fragment.getViewModel().checkPermission(PermissionType.Reward, new WalletActionCallback(variant14Fragment, 11));
                return unit;
            case 9:
                FragmentCompanion fragmentCompanion11 = WalletOverviewFragment.COMPANION;
                FragmentActivity requireActivity2 = variant14Fragment.requireActivity();
                VeldevioLocalization veldevioLocalization2 = variant14Fragment.localization;
                // Deposit checks the same steps as withdrawal minus TwoFA.
                ArrayList pendingSteps2 = PermissionUtils.missingSteps(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                if (pendingSteps2.isEmpty()) {
                    V_2.w(requireActivity2, DepositCoinListActivity.class, -1, null);
                } else {
                    DialogHelper.showVerificationDialog(requireActivity2, veldevioLocalization2, pendingSteps2);
                }
                return unit;
            case 10:
                FragmentCompanion fragmentCompanion12 = WalletOverviewFragment.COMPANION;
                // Returns the parent fragment instead of Unit; requireParentFragment throws
                // IllegalStateException when there is none.
                return variant14Fragment.requireParentFragment();
            case 11:
                GeneralData generalData = variant14Fragment.generalData;
                // generalData is filled by the observer's GeneralData case; until it arrives this
                // id does nothing.
                if (generalData != null) {
                    UiUtils.showInfoDialog(variant14Fragment.requireActivity(), variant14Fragment.localization.getRewards(), generalData.getRewards());
                    Bundle bundle = JsonUtils.createBundle("name", ScreenTitle.Rewards.getValue(), "platform", "Android");
                    User user = VeldevioApp.currentUser;
                    // Without a current user the Integer is null, and String.valueOf stores the
                    // text "null" as userId.
                    bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                    FirebaseAnalytics analytics = VeldevioApp.analytics;
                    (analytics != null ? analytics : firebaseAnalytics).a(bundle, "Screen");
                }
                return unit;
            case 12:
                FragmentCompanion fragmentCompanion13 = WalletOverviewFragment.COMPANION;
                // Binds the progress layout found under the root layout and returns its container
                // view rather than Unit.
                return VeldevioProgressBinding.bind(variant14Fragment.getBinding().rootLayout).progressContainer;
            default:
                FragmentCompanion fragmentCompanion14 = WalletOverviewFragment.COMPANION;
                // Covers id 13 and any other unmatched id, handing id 9 to the Deposit permission
                // check as its follow-up.
                variant14Fragment.getViewModel().checkPermission(PermissionType.Deposit, new WalletActionCallback(variant14Fragment, 9));
                AppHelpers.logEvent(AnalyticsEvent.DEPOSIT.getValue(), "");
                return unit;
        }
    }
}
