/*
 * Runs each tap on the More screen as a Function0 whose actionId selects the step; steps chain by
 * building new handlers with other ids. Entry steps mostly set VeldevioApp.appKey, then hand an
 * inner-id handler to MoreActivity.runWhenReady or MoreViewModel.runWhenLoggedIn, sometimes
 * wrapped in a PendingTask. Permission steps for Deposit, Reward and Referral check the session
 * and PermissionUtils.isPermitted themselves before invoking the next id. Final steps either
 * launch EnterPasscodeActivity with a MoreActivityResultHandler that repeats the same action on
 * RESULT_OK, or, when no passcode is required, do the action at once. Most steps also log an
 * analytics event.
 */
package app.more;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import app.veldevio.exchange.R;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity;
import app.veldevio.exchange.ui.convert.ConvertActivity;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.help.HelpActivity;
import app.veldevio.exchange.ui.more.MoreActivity;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import p2.UnitValue;

import ui.AnalyticsEvent;
import ui.ScreenTitle;
import ui.VerificationStep;

import intents.IntentConfigurator;

import androidx.viewbinding.internal.ActivityLauncher;

import app.support.AppHelpers;
import app.support.DialogHelper;
import app.support.PermissionUtils;
import app.support.UiUtils;

import tasks.PendingTask;

import util.JsonUtils;

/** Click actions of the "More" screen, selected by {@link #actionId}. */
public final class MoreClickHandler implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Step to run. Ids 0 to 28 have cases, and any other id runs the transaction-history entry in
     * default. Many ids are inner steps built by other cases: for example, 1 builds 16, and 16
     * builds a result handler with id 2.
     */
    public final int actionId;
    /**
     * Every step acts on this screen, and chained handlers receive the same instance.
     */
    public final MoreActivity activity;

    public MoreClickHandler(MoreActivity moreActivity, int actionId) {
        this.actionId = actionId;
        this.activity = moreActivity;
    }

    /**
     * Always returns Unit.INSTANCE; a step's effect lies entirely in navigation, dialogs, toasts,
     * posted events and analytics.
     */
    @Override
    public final Object invoke() {
        // Posted to authEvent when a permission step finds no logged-in session. MoreStateObserver
        // id 0 opens LoginActivity when it receives a UnitValue state.
        UnitValue unitValue = UnitValue.INSTANCE;
        FirebaseAnalytics firebaseAnalytics = null;
        ActivityLauncher activityLauncher = null;
        Unit unit = Unit.INSTANCE;
        MoreActivity moreActivity = this.activity;
        switch (this.actionId) {
            // Earn entry. The PendingTask carries the next handler (id 10), the localized staking
            // title and the number 9 to runWhenLoggedIn; id 10 then opens the earn tab, with or
            // without a passcode.
            case 0: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                // appKey is assigned before any check, so it changes even when login or permission
                // later stops the action.
                VeldevioApp.appKey = "Earn";
                MoreViewModel viewModel = moreActivity.getViewModel();
                viewModel.runWhenLoggedIn(new PendingTask(viewModel, new MoreClickHandler(moreActivity, 10), moreActivity.localization.getStaking(), 9));
                return unit;
            }
            case 1: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                VeldevioApp.appKey = "Deposit";
                MoreViewModel viewModel = moreActivity.getViewModel();
                PermissionType permissionType = PermissionType.Deposit;
                MoreClickHandler nextAction = new MoreClickHandler(moreActivity, 16);
                // Inline gate. Logged in and permitted runs id 16 at once. Logged in but not
                // permitted posts an error toast with the not-have-permission text, skipped while
                // no localization is loaded. Logged out posts authEvent.
                if (viewModel.session.isLoggedIn()) {
                    if (PermissionUtils.isPermitted(permissionType)) {
                        nextAction.invoke();
                    } else {
                        VeldevioLocalization veldevioLocalization = viewModel.repository.localeState.getValue();
                        if (veldevioLocalization != null) viewModel.toastMessage.setValue(new ToastMsg(veldevioLocalization.getNotHavePermission(), ToastType.Error));
                    }
                } else {
                    viewModel.authEvent.setValue(unitValue);
                }
                // Logged on every tap, whichever branch of the gate ran.
                AppHelpers.logClickEvent(AnalyticsEvent.DEPOSIT.getValue(), "");
                return unit;
            }
            case 2: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                VeldevioApp.appKey = "BuyCrypto";
                AppHelpers.logClickEvent(AnalyticsEvent.BuyCrypto.getValue(), "");
                // The click event is logged before the readiness wait. Id 11 then requires login,
                // and id 22 handles the passcode and verification check.
                moreActivity.runWhenReady(new MoreClickHandler(moreActivity, 11));
                return unit;
            }
            case 3: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                VeldevioApp.appKey = "Withdrawal";
                // Withdrawal requires login before id 19, which asks for the passcode and checks
                // four verification steps.
                moreActivity.getViewModel().runWhenLoggedIn(new MoreClickHandler(moreActivity, 19));
                return unit;
            }
            case 4: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                VeldevioApp.appKey = "Transfer";
                // Transfer requires login before id 14.
                moreActivity.getViewModel().runWhenLoggedIn(new MoreClickHandler(moreActivity, 14));
                return unit;
            }
            case 5: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                // Help opens without any login or passcode check. IntentConfigurator(1) fills in
                // the intent before it is started.
                IntentConfigurator extraIntentSetup = new IntentConfigurator(1);
                Intent intent = new Intent(moreActivity, HelpActivity.class);
                extraIntentSetup.invoke(intent);
                moreActivity.startActivityForResult(intent, -1, null);
                return unit;
            }
            // Spot asks for the passcode only when it is both required and the session is logged
            // in, so a logged-out user goes straight to spotTradeFragment. Result handler id 1
            // repeats that finish on RESULT_OK.
            case 6: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                // Ask for the passcode first; the result handler continues the action.
                if (moreActivity.getViewModel().isPasscodeRequired() && moreActivity.getViewModel().session.isLoggedIn()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    // The action is continued by the result handler, not by this step, which
                    // carries on to log the event.
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 1));
                } else {
                    moreActivity.finishWithResult(R.id.spotTradeFragment, null);
                }
                // The spot event is logged at once, before and regardless of passcode entry.
                AppHelpers.logClickEvent(AnalyticsEvent.Spot.getValue(), "");
                return unit;
            }
            // Derivatives mirrors spot, including the logged-in condition; result handler id 0
            // finishes with derivativeTradeFragment.
            case 7: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (moreActivity.getViewModel().isPasscodeRequired() && moreActivity.getViewModel().session.isLoggedIn()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 0));
                } else {
                    moreActivity.finishWithResult(R.id.derivativeTradeFragment, null);
                }
                AppHelpers.logClickEvent(AnalyticsEvent.Derivatives.getValue(), "");
                return unit;
            }
            // Referral entry: readiness, then login (id 17), then the Referral permission (id 21),
            // then passcode or screen (id 24). The click event is logged right away.
            case 8: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                VeldevioApp.appKey = "Referral";
                moreActivity.runWhenReady(new MoreClickHandler(moreActivity, 17));
                AppHelpers.logClickEvent(AnalyticsEvent.Referral.getValue(), "");
                return unit;
            }
            // Transaction history tests only the passcode requirement; the default entry step has
            // already required login. Result handler id 7 opens the same screen.
            case 9: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 7));
                } else {
                    moreActivity.startActivityForResult(new Intent(moreActivity, TransactionHistoryActivity.class), -1, null);
                }
                AppHelpers.logClickEvent(AnalyticsEvent.MyTransaction.getValue(), "");
                return unit;
            }
            case 10: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                Bundle bundle = new Bundle();
                // Tab 3 is put in before the branch so that both paths use it: the direct finish,
                // or result handler id 12, which finishes with this Bundle after RESULT_OK.
                bundle.putInt("tab", 3);
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 12, bundle));
                } else {
                    moreActivity.finishWithResult(R.id.earnFragment, bundle);
                }
                AppHelpers.logClickEvent(AnalyticsEvent.Earn.getValue(), "");
                return unit;
            }
            // Second buy-crypto step: after readiness, require login, then run id 22.
            case 11: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                moreActivity.getViewModel().runWhenLoggedIn(new MoreClickHandler(moreActivity, 22));
                return unit;
            }
            case 12: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                // Requires login before the launchpad step, id 23.
                moreActivity.getViewModel().runWhenLoggedIn(new MoreClickHandler(moreActivity, 23));
                return unit;
            }
            // My orders: passcode handler id 4, or the orders screen directly.
            case 13: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 4));
                } else {
                    moreActivity.startActivityForResult(new Intent(moreActivity, MyOrdersProfileActivity.class), -1, null);
                }
                AppHelpers.logClickEvent(AnalyticsEvent.AllOrder.getValue(), "");
                return unit;
            }
            // Transfer: passcode handler id 3, or the transfer screen directly. The event is
            // logged in both cases.
            case 14: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 3));
                } else {
                    moreActivity.startActivityForResult(new Intent(moreActivity, TransferActivity.class), -1, null);
                }
                AppHelpers.logClickEvent(AnalyticsEvent.Transfer.getValue(), "");
                return unit;
            }
            // Second rewards step: a PendingTask with the localized rewards title wraps id 20,
            // which checks the Reward permission.
            case 15: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                MoreViewModel viewModel = moreActivity.getViewModel();
                viewModel.runWhenLoggedIn(new PendingTask(viewModel, new MoreClickHandler(moreActivity, 20), moreActivity.localization.getRewards(), 9));
                return unit;
            }
            // Final deposit step, reached only through the Deposit permission gate. The passcode
            // path defers the verification check to result handler id 2, which repeats it.
            case 16: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 2));
                } else {
                    VeldevioLocalization veldevioLocalization = moreActivity.localization;
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                    if (pendingVerifications.isEmpty()) {
                        moreActivity.startActivityForResult(new Intent(moreActivity, DepositCoinListActivity.class), -1, null);
                    } else {
                        DialogHelper.showSecurityVerificationDialog(moreActivity, veldevioLocalization, pendingVerifications);
                    }
                }
                return unit;
            }
            // Requires login before the Referral permission step, id 21.
            case 17: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                moreActivity.getViewModel().runWhenLoggedIn(new MoreClickHandler(moreActivity, 21));
                return unit;
            }
            // Convert: passcode handler id 5, or the convert screen directly.
            case 18: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 5));
                } else {
                    moreActivity.startActivityForResult(new Intent(moreActivity, ConvertActivity.class), -1, null);
                }
                AppHelpers.logClickEvent(AnalyticsEvent.CONVERT.getValue(), "");
                return unit;
            }
            // Final withdraw step. Its verification list adds TwoFA to the three used by deposit;
            // the passcode path repeats the same check in result handler id 6.
            case 19: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 6));
                } else {
                    VeldevioLocalization veldevioLocalization = moreActivity.localization;
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.TwoFA, VerificationStep.userSurvey});
                    if (pendingVerifications.isEmpty()) {
                        moreActivity.startActivityForResult(new Intent(moreActivity, WithdrawCoinListActivity.class), -1, null);
                    } else {
                        DialogHelper.showSecurityVerificationDialog(moreActivity, veldevioLocalization, pendingVerifications);
                    }
                }
                // Logged whichever branch ran, even when the verification dialog was shown
                // instead.
                AppHelpers.logClickEvent(AnalyticsEvent.WITHDRAW.getValue(), "");
                return unit;
            }
            // Reward permission gate, with the same three outcomes as the deposit gate; when
            // permitted it runs id 25.
            case 20: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                MoreViewModel viewModel = moreActivity.getViewModel();
                PermissionType permissionType = PermissionType.Reward;
                MoreClickHandler nextAction = new MoreClickHandler(moreActivity, 25);
                if (viewModel.session.isLoggedIn()) {
                    if (PermissionUtils.isPermitted(permissionType)) {
                        nextAction.invoke();
                    } else {
                        VeldevioLocalization veldevioLocalization = viewModel.repository.localeState.getValue();
                        if (veldevioLocalization != null) viewModel.toastMessage.setValue(new ToastMsg(veldevioLocalization.getNotHavePermission(), ToastType.Error));
                    }
                } else {
                    viewModel.authEvent.setValue(unitValue);
                }
                return unit;
            }
            // Referral permission gate; when permitted it runs id 24.
            case 21: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                MoreViewModel viewModel = moreActivity.getViewModel();
                PermissionType permissionType = PermissionType.Referral;
                MoreClickHandler nextAction = new MoreClickHandler(moreActivity, 24);
                if (viewModel.session.isLoggedIn()) {
                    if (PermissionUtils.isPermitted(permissionType)) {
                        nextAction.invoke();
                    } else {
                        VeldevioLocalization veldevioLocalization = viewModel.repository.localeState.getValue();
                        if (veldevioLocalization != null) viewModel.toastMessage.setValue(new ToastMsg(veldevioLocalization.getNotHavePermission(), ToastType.Error));
                    }
                } else {
                    viewModel.authEvent.setValue(unitValue);
                }
                return unit;
            }
            // Final buy-crypto step. No event is logged here because the entry step (id 2) already
            // logged it.
            case 22: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 8));
                } else {
                    VeldevioLocalization veldevioLocalization = moreActivity.localization;
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                    if (pendingVerifications.isEmpty()) {
                        moreActivity.startActivityForResult(new Intent(moreActivity, BuyCryptoActivity.class), -1, null);
                    } else {
                        DialogHelper.showSecurityVerificationDialog(moreActivity, veldevioLocalization, pendingVerifications);
                    }
                }
                return unit;
            }
            // Launchpad logs the click event before the passcode branch and the screen event after
            // it. A null generalData opens no web view.
            case 23: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                AppHelpers.logClickEvent(AnalyticsEvent.Launchpad.getValue(), "");
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 9));
                } else {
                    GeneralData generalData = moreActivity.generalData;
                    if (generalData != null) {
                        UiUtils.openWebView(moreActivity, moreActivity.localization.getLaunchpad(), generalData.getLaunchPad());
                    }
                }
                AppHelpers.logScreenEvent(ScreenTitle.Launchpad.getValue());
                return unit;
            }
            // Final referral step: passcode handler id 10, or ReferralActivity directly, followed
            // by a "Screen" analytics event.
            case 24: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 10));
                } else {
                    moreActivity.startActivityForResult(new Intent(moreActivity, ReferralActivity.class), -1, null);
                }
                Bundle screenBundle = JsonUtils.createBundle("name", ScreenTitle.Referral.getValue(), "platform", "Android");
                User user = VeldevioApp.currentUser;
                // String.valueOf of the boxed id or of null: a user with id 42 gives "42", and no
                // current user gives the text "null".
                screenBundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                FirebaseAnalytics currentAnalytics = VeldevioApp.analytics;
                if (currentAnalytics != null) firebaseAnalytics = currentAnalytics;
                firebaseAnalytics.a(screenBundle, "Screen");
                return unit;
            }
            // Final rewards step. It passes id 11, which has no case in MoreActivityResultHandler
            // and is handled by its default, rewards branch.
            case 25: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                AppHelpers.logClickEvent(AnalyticsEvent.Rewards.getValue(), "");
                if (moreActivity.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher currentLauncher = moreActivity.activityLauncher;
                    if (currentLauncher != null) activityLauncher = currentLauncher;
                    Bundle extras = new Bundle();
                    activityLauncher.launch(new Intent(moreActivity, EnterPasscodeActivity.class).putExtras(extras), new MoreActivityResultHandler(moreActivity, 11));
                } else {
                    GeneralData generalData = moreActivity.generalData;
                    if (generalData != null) {
                        UiUtils.openWebView(moreActivity, moreActivity.localization.getRewards(), generalData.getRewards());
                    }
                }
                AppHelpers.logScreenEvent(ScreenTitle.Rewards.getValue());
                return unit;
            }
            // Closes the More screen without returning a destination.
            case 26: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                moreActivity.finish();
                return unit;
            }
            // Rewards entry: readiness (id 15), then login with a PendingTask, then the Reward
            // permission (id 20), then passcode or web view (id 25).
            case 27: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                VeldevioApp.appKey = "Rewards";
                moreActivity.runWhenReady(new MoreClickHandler(moreActivity, 15));
                return unit;
            }
            // My orders entry: login, then id 13.
            case 28: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                VeldevioApp.appKey = "MyOrder";
                moreActivity.getViewModel().runWhenLoggedIn(new MoreClickHandler(moreActivity, 13));
                return unit;
            }
            // Transaction-history entry, also used for any id without a case, such as 29 or -1:
            // login, then id 9.
            default: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                VeldevioApp.appKey = "MyTransaction";
                moreActivity.getViewModel().runWhenLoggedIn(new MoreClickHandler(moreActivity, 9));
                return unit;
            }
        }
    }
}
