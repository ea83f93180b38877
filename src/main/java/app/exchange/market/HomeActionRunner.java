/*
 * Maps each actionId to one step behind a home-screen tap, and many ids only forward to a second
 * HomeActionRunner. Ids 2, 5 to 8, 11, 13 and 14 pass that runner to runIfLoggedIn, while 4, 12,
 * 17 and 22 check login and a PermissionType themselves before invoking the next action directly.
 * Most leaf ids share one gate: when getViewModel().isEnabled() is true they launch
 * EnterPasscodeActivity with an EventListener holding a per-case code. Otherwise they open the
 * target screen, web view or a verification dialog at once. Ids 19 and 27 only set marketType, and
 * any id without a case, such as 29, opens the staking web view.
 */
package app.exchange.market;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.support.AppHelpers;
import app.support.DialogHelper;
import app.support.PermissionUtils;
import app.support.UiUtils;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity;
import app.veldevio.exchange.ui.convert.ConvertActivity;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.main.home.HomeFragment;
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;
import app.veldevio.exchange.ui.notification.NotificationActivity;
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import adapters2.CommonUtils;
import changepassword.DeferredAction;
import com.google.crypto.tink.shaded.protobuf.V_2;
import p2.UnitValue;
import ui.AnalyticsEvent;
import ui.ScreenTitle;
import ui.VerificationStep;
import androidx.viewbinding.internal.ActivityLauncher;

import java.util.ArrayList;

// Runs one of the home screen actions, chosen by actionId.
public final class HomeActionRunner implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have a case; any other value, including
     * the 29 that case 17 builds, runs the default staking branch.
     */
    public final int actionId;
    /**
     * Supplies the view model, localization, general data, launcher and contexts for every branch.
     * Each chained runner is built with this same fragment.
     */
    public final HomeFragment fragment;

    public HomeActionRunner(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * Runs the chosen branch on the calling thread and returns Unit from every case. A chained
     * action created here is either invoked in place or handed to runIfLoggedIn.
     */
    @Override
    public final Object invoke() {
        // The value set on loginRequired by the inline permission cases 4, 12, 17 and 22 when
        // prefs reports no login.
        UnitValue unitValue = UnitValue.INSTANCE;
        ActivityLauncher fallbackLauncher = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (this.actionId) {
            // Orders. With the gate on, the passcode screen opens with listener code 18; with it
            // off, MyOrdersProfileActivity goes to V_2.w with -1 and no extras. AllOrder is logged
            // after either path, so the click is recorded even when the passcode screen comes
            // first.
            case 0:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 18));
                    } else {
                        V_2.w(fragment.requireActivity(),
                                MyOrdersProfileActivity.class, -1, null);
                    }
                    AppHelpers.logClickEvent(AnalyticsEvent.AllOrder.getValue(), "");
                    return unit;
                }
            // Transaction history uses the same gate with listener code 15. The direct path passes
            // the context, not the activity, to V_2.v, and MyTransaction is logged after either
            // path.
            case 1:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 15));
                    } else {
                        V_2.v(fragment.requireContext(),
                                TransactionHistoryActivity.class, null);
                    }
                    AppHelpers.logClickEvent(AnalyticsEvent.MyTransaction.getValue(), "");
                    return unit;
                }
            // Forwards to runner 22, which adds a Referral permission check on top of this
            // runIfLoggedIn step.
            case 2:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getViewModel().runIfLoggedIn(new HomeActionRunner(fragment, 22));
                    return unit;
                }
            // Transfer: passcode listener code 16, else TransferActivity via V_2.v; the Transfer
            // click is logged in both paths.
            case 3:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 16));
                    } else {
                        V_2.v(fragment.requireContext(), TransferActivity.class, null);
                    }
                    AppHelpers.logClickEvent(AnalyticsEvent.Transfer.getValue(), "");
                    return unit;
                }
            // Convert uses the inline permission gate that cases 12, 17 and 22 repeat with other
            // types. A logged-in user holding ConvertBalance runs runner 26 right away, in this
            // same call.
            case 4:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    MarketViewModel viewModel = fragment.getViewModel();
                    PermissionType permission = PermissionType.ConvertBalance;
                    HomeActionRunner action = new HomeActionRunner(fragment, 26);
                    if (viewModel.prefs.isLoggedIn()) {
                        if (PermissionUtils.isPermitted(permission)) {
                            action.invoke();
                        } else {
                            VeldevioLocalization value = viewModel.marketRepository.localization.getValue();
                            // Without the permission, a ToastMsg with the not-have-permission text
                            // goes to spotSelection. If the repository's localization has not
                            // loaded yet, getValue() is null and the tap has no visible effect.
                            if (value != null) {
                                ToastMsg msg = new ToastMsg(value.getNotHavePermission());
                                viewModel.spotSelection.setValue(msg);
                            }
                        }
                    } else {
                        // Logged out: no permission check runs, and setting loginRequired is the
                        // only effect.
                        viewModel.loginRequired.setValue(unitValue);
                    }
                    return unit;
                }
            // Launchpad through runner 16 once runIfLoggedIn lets it run.
            case 5:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getViewModel().runIfLoggedIn(new HomeActionRunner(fragment, 16));
                    return unit;
                }
            // Runner 24 is the launchpad body again, but with passcode listener code 5 instead of
            // 2.
            case 6:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getViewModel().runIfLoggedIn(new HomeActionRunner(fragment, 24));
                    return unit;
                }
            // Runner 25 opens buy crypto, using passcode listener code 19.
            case 7:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getViewModel().runIfLoggedIn(new HomeActionRunner(fragment, 25));
                    return unit;
                }
            // Runner 28 is another buy-crypto entry, using passcode listener code 22.
            case 8:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getViewModel().runIfLoggedIn(new HomeActionRunner(fragment, 28));
                    return unit;
                }
            // Search is the only activity launch in this switch that skips both login and the
            // passcode gate. SEARCH is logged first, then MarketSearchActivity starts with
            // listener code 13 and an empty Bundle.
            case 9:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    AppHelpers.logClickEvent(AnalyticsEvent.SEARCH.getValue(), "");
                    ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                    (launcher != null ? launcher : fallbackLauncher)
                            .launch(CommonUtils.newIntent(fragment.requireContext(), MarketSearchActivity.class, new Bundle()), new EventListener(fragment, 13));
                    return unit;
                }
            // Staking is wrapped twice. Runner 17 (Staking permission check, then runner 29, which
            // lands in default) goes into a DeferredAction with the view model, the localized
            // staking label and the number 5. runIfLoggedIn receives that DeferredAction, not the
            // runner.
            case 10:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    MarketViewModel viewModel = fragment.getViewModel();
                    String staking = fragment.localization.getStaking();
                    HomeActionRunner action = new HomeActionRunner(fragment, 17);
                    viewModel.runIfLoggedIn(new DeferredAction(viewModel, action, staking, 5));
                    return unit;
                }
            // Runner 23 is a buy-crypto entry with passcode listener code 20.
            case 11:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getViewModel().runIfLoggedIn(new HomeActionRunner(fragment, 23));
                    return unit;
                }
            // Deposit: the same inline gate as case 4, checked against PermissionType.Deposit,
            // leading to runner 18.
            case 12:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    MarketViewModel viewModel = fragment.getViewModel();
                    PermissionType permission = PermissionType.Deposit;
                    HomeActionRunner action = new HomeActionRunner(fragment, 18);
                    if (viewModel.prefs.isLoggedIn()) {
                        if (PermissionUtils.isPermitted(permission)) {
                            action.invoke();
                        } else {
                            VeldevioLocalization value = viewModel.marketRepository.localization.getValue();
                            if (value != null) {
                                ToastMsg msg = new ToastMsg(value.getNotHavePermission());
                                viewModel.spotSelection.setValue(msg);
                            }
                        }
                    } else {
                        viewModel.loginRequired.setValue(unitValue);
                    }
                    return unit;
                }
            // Notifications, through runner 20 after runIfLoggedIn.
            case 13:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getViewModel().runIfLoggedIn(new HomeActionRunner(fragment, 20));
                    return unit;
                }
            // Withdraw sets the static appKey to Withdrawal and logs WITHDRAW before any login
            // check, so both happen even for a logged-out user. Runner 21 sets appKey back to an
            // empty string when it runs.
            case 14:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    VeldevioApp.appKey = "Withdrawal";
                    AppHelpers.logClickEvent(AnalyticsEvent.WITHDRAW.getValue(), "");
                    fragment.getViewModel().runIfLoggedIn(new HomeActionRunner(fragment, 21));
                    return unit;
                }
            // QR scan: gate on launches the passcode screen with listener code 0, and gate off
            // launches QrScanActivity through the same launcher with listener code 1. QR_SCAN is
            // logged after either.
            case 15:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 0));
                    } else {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), QrScanActivity.class, new Bundle()), new EventListener(fragment, 1));
                    }
                    AppHelpers.logClickEvent(AnalyticsEvent.QR_SCAN.getValue(), "");
                    return unit;
                }
            // Launchpad logs the click before the gate and the screen event after it. Gate off
            // opens a web view titled with the localized launchpad text and
            // getGeneralData().getLaunchPad(); gate on uses passcode listener code 2.
            case 16:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    AppHelpers.logClickEvent(AnalyticsEvent.Launchpad.getValue(), "");
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 2));
                    } else {
                        GeneralData data = fragment.getGeneralData();
                        UiUtils.openWebView(fragment.requireActivity(), fragment.localization.getLaunchpad(), data.getLaunchPad());
                    }
                    AppHelpers.logScreenEvent(ScreenTitle.Launchpad.getValue());
                    return unit;
                }
            // Staking permission check, reached from case 10. On success it runs runner 29, which
            // has no case and so takes the default branch.
            case 17:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    MarketViewModel viewModel = fragment.getViewModel();
                    PermissionType permission = PermissionType.Staking;
                    HomeActionRunner action = new HomeActionRunner(fragment, 29);
                    if (viewModel.prefs.isLoggedIn()) {
                        if (PermissionUtils.isPermitted(permission)) {
                            action.invoke();
                        } else {
                            VeldevioLocalization value = viewModel.marketRepository.localization.getValue();
                            if (value != null) {
                                ToastMsg msg = new ToastMsg(value.getNotHavePermission());
                                viewModel.spotSelection.setValue(msg);
                            }
                        }
                    } else {
                        viewModel.loginRequired.setValue(unitValue);
                    }
                    return unit;
                }
            // Deposit target: gate on uses listener code 24. Gate off asks PermissionUtils which
            // of Email, Kyc and userSurvey are still pending and opens DepositCoinListActivity
            // only when that list is empty; otherwise the security verification dialog shows the
            // pending steps.
            case 18:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 24));
                    } else {
                        FragmentActivity activity = fragment.requireActivity();
                        VeldevioLocalization localization = fragment.localization;
                        ArrayList list = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                        if (list.isEmpty()) {
                            V_2.w(activity, DepositCoinListActivity.class, -1, null);
                        } else {
                            DialogHelper.showSecurityVerificationDialog(activity, localization, list);
                        }
                    }
                    return unit;
                }
            // Only switches the market type to SPOT; no screen is opened.
            case 19:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getViewModel().marketType.setValue(MarketType.SPOT);
                    return unit;
                }
            // Notifications: passcode listener code 21, or NotificationActivity via V_2.v.
            case 20:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 21));
                    } else {
                        V_2.v(fragment.requireContext(), NotificationActivity.class,
                                null);
                    }
                    return unit;
                }
            // Withdraw target: the check also includes TwoFA, so a user who passes the deposit
            // checks can still get the verification dialog here; passcode listener code 23.
            case 21:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 23));
                    } else {
                        FragmentActivity activity = fragment.requireActivity();
                        VeldevioLocalization localization = fragment.localization;
                        ArrayList list = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.TwoFA,
                                VerificationStep.userSurvey});
                        if (list.isEmpty()) {
                            V_2.w(activity, WithdrawCoinListActivity.class, -1, null);
                        } else {
                            DialogHelper.showSecurityVerificationDialog(activity, localization, list);
                        }
                    }
                    // Reset after either path, including right after the passcode screen is
                    // launched.
                    VeldevioApp.appKey = "";
                    return unit;
                }
            // Referral gate. Unlike the other inline gates, it runs a HomeFragmentAction with id 1
            // rather than another HomeActionRunner.
            case 22:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    MarketViewModel viewModel = fragment.getViewModel();
                    PermissionType permission = PermissionType.Referral;
                    HomeFragmentAction action = new HomeFragmentAction(fragment, 1);
                    if (viewModel.prefs.isLoggedIn()) {
                        if (PermissionUtils.isPermitted(permission)) {
                            action.invoke();
                        } else {
                            VeldevioLocalization value = viewModel.marketRepository.localization.getValue();
                            if (value != null) {
                                ToastMsg msg = new ToastMsg(value.getNotHavePermission());
                                viewModel.spotSelection.setValue(msg);
                            }
                        }
                    } else {
                        viewModel.loginRequired.setValue(unitValue);
                    }
                    return unit;
                }
            // Buy crypto after the Email, Kyc and userSurvey check, using passcode listener code
            // 20. Cases 25 and 28 repeat this body with codes 19 and 22.
            case 23:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 20));
                    } else {
                        FragmentActivity activity = fragment.requireActivity();
                        VeldevioLocalization localization = fragment.localization;
                        ArrayList list = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                        if (list.isEmpty()) {
                            V_2.w(activity, BuyCryptoActivity.class, -1, null);
                        } else {
                            DialogHelper.showSecurityVerificationDialog(activity, localization, list);
                        }
                    }
                    return unit;
                }
            // Identical to case 16 except for passcode listener code 5.
            case 24:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    AppHelpers.logClickEvent(AnalyticsEvent.Launchpad.getValue(), "");
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 5));
                    } else {
                        GeneralData data = fragment.getGeneralData();
                        UiUtils.openWebView(fragment.requireActivity(), fragment.localization.getLaunchpad(), data.getLaunchPad());
                    }
                    AppHelpers.logScreenEvent(ScreenTitle.Launchpad.getValue());
                    return unit;
                }
            // Buy-crypto body with passcode listener code 19.
            case 25:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 19));
                    } else {
                        FragmentActivity activity = fragment.requireActivity();
                        VeldevioLocalization localization = fragment.localization;
                        ArrayList list = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                        if (list.isEmpty()) {
                            V_2.w(activity, BuyCryptoActivity.class, -1, null);
                        } else {
                            DialogHelper.showSecurityVerificationDialog(activity, localization, list);
                        }
                    }
                    return unit;
                }
            // Convert target, reached from case 4: passcode listener code 25, or ConvertActivity
            // via V_2.v.
            case 26:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 25));
                    } else {
                        V_2.v(fragment.requireContext(), ConvertActivity.class, null);
                    }
                    return unit;
                }
            // Only switches the market type to DERIVATIVES.
            case 27:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    fragment.getViewModel().marketType.setValue(MarketType.DERIVATIVES);
                    return unit;
                }
            // Buy-crypto body with passcode listener code 22.
            case 28:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 22));
                    } else {
                        FragmentActivity activity = fragment.requireActivity();
                        VeldevioLocalization localization = fragment.localization;
                        ArrayList list = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                        if (list.isEmpty()) {
                            V_2.w(activity, BuyCryptoActivity.class, -1, null);
                        } else {
                            DialogHelper.showSecurityVerificationDialog(activity, localization, list);
                        }
                    }
                    return unit;
                }
            // Staking web view, reached by id 29 from case 17 and by any other id without a case.
            // Gate on uses listener code 8; gate off opens getStaking() from general data with the
            // localized staking title.
            default:
                {
                    io.sentry.hints.i logger = HomeFragment.logger;
                    if (fragment.getViewModel().isEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.activityLauncher;
                        (launcher != null ? launcher : fallbackLauncher)
                                .launch(CommonUtils.newIntent(fragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),
                                new EventListener(fragment, 8));
                    } else {
                        GeneralData data = fragment.getGeneralData();
                        UiUtils.openWebView(fragment.requireActivity(), fragment.localization.getStaking(), data.getStaking());
                    }
                    return unit;
                }
        }
    }
}
