/*
 * Handles the result of a screen launched from HomeFragment, and the action code fixed at
 * construction picks what follows. Every branch acts only when result.a equals Activity.RESULT_OK.
 * Depending on the code, it shows a toast, opens a web page built from GeneralData, moves the
 * Navigation controller, flips the balance-hiding preference, starts another activity, or checks
 * verification steps before opening the buy, withdraw or deposit screen. Some branches launch a
 * further activity through the fragment's launcher and register a new listener with another
 * action, so results chain: 0 leads to 7, 9 to 17, and 13 to 3 or 4.
 */
package app.exchange.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity;
import app.veldevio.exchange.ui.convert.ConvertActivity;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.main.home.HomeFragment;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;
import app.veldevio.exchange.ui.notification.NotificationActivity;
import app.veldevio.exchange.ui.profile.ProfileActivity;
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import adapters2.CommonUtils;

import io.sentry.hints.i;

import java.util.ArrayList;

import androidx.viewbinding.internal.ActivityLauncher;

import app.support.DialogHelper;
import app.support.NavControllers;
import app.support.PermissionUtils;
import app.support.UiUtils;

import ui.VerificationStep;

/**
 * Activity result callback for {@link HomeFragment}; {@code action} selects what happens
 * once the launched screen returns with result code -1.
 */
public final class HomeActivityResultListener implements androidx.activity.result.ActivityResultCallback {

    /**
     * Selects the switch branch in onActivityResult: 0 to 24 each have a case, and every other
     * value, negatives included, takes the default branch, which opens ConvertActivity.
     */
    public final int action;
    /**
     * Source of the context, activity, launcher, view model, binding and localization each branch
     * uses; requireContext and requireActivity throw IllegalStateException if the fragment is no
     * longer attached when the result arrives.
     */
    public final HomeFragment fragment;

    public HomeActivityResultListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Wraps the raw callback argument with e.a_2.of; below, its field a is compared with
        // RESULT_OK and its field b is read as the returned Intent.
        e.a_2 result = e.a_2.of(obj);
        // Stays null throughout; it is only the second choice in the launcher selections below.
        ActivityLauncher activityLauncher = null;
        switch (action) {
            case 0: {
                i companion = HomeFragment.log;
                // Any other result code, including a cancel, leaves
                // every action without effect.
                if (result.a == Activity.RESULT_OK) {
                    // Uses the fragment's own launcher when it has one, so the follow-up result
                    // returns to this same kind of listener.
                    ActivityLauncher launcher = (ActivityLauncher) fragment.launcher;
                    ActivityLauncher resultLauncher = launcher != null ? launcher : activityLauncher;
                    Bundle args = new Bundle();
                    Intent intent = CommonUtils.createIntent(fragment.requireContext(), QrScanActivity.class, args);
                    // The chained listener has action 7, so when the QR scan returns OK, case 7
                    // shows the web-login toast.
                    resultLauncher.launch(intent, new HomeActivityResultListener(fragment, 7));
                }

                return;
            }
            case 1: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    // Case 7 runs these same steps, but only after a QR scan launched from case 0
                    // returns OK.
                    String webLoginMesssage = fragment.localization.getWebLoginMesssage();
                    UiUtils.showToast(fragment.getBinding().rootLayout, webLoginMesssage, ToastType.Success);
                }
                return;
            }
            case 2: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    // Passes the localized launchpad string and the launchpad value from
                    // GeneralData to openWebPage; case 5 repeats these steps.
                    GeneralData data = fragment.getGeneralData();
                    UiUtils.openWebPage(fragment.requireActivity(), fragment.localization.getLaunchpad(), data.getLaunchPad());
                }

                return;
            }
            case 3: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    // Target of the passcode screen that case 13 launches when from_future is set,
                    // so this destination is reached only after the passcode is accepted.
                    UiUtils.navigateTo(fragment.requireActivity(), 2131363390);
                }
                return;
            }
            case 4: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    // Reached from case 13 when from_future is absent or false and the passcode
                    // was accepted; the destination is the one case 13 opens directly when no
                    // passcode applies.
                    UiUtils.navigateTo(fragment.requireActivity(), 2131363397);
                }
                return;
            }
            case 5: {
                GeneralData generalData;
                i companion = HomeFragment.log;
                // Same steps as case 2: the launchpad page from GeneralData.
                if (result.a == Activity.RESULT_OK) {
                    generalData = fragment.getGeneralData();
                    UiUtils.openWebPage(fragment.requireActivity(), fragment.localization.getLaunchpad(), generalData.getLaunchPad());
                }

                return;
            }
            case 6: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    V_2.v(fragment.requireContext(), ReferralActivity.class, null);
                }
                return;
            }

            case 7: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    String webLoginMesssage = fragment.localization.getWebLoginMesssage();
                    UiUtils.showToast(fragment.getBinding().rootLayout, webLoginMesssage, ToastType.Success);
                }

                return;
            }

            case 8: {
                GeneralData generalData;
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    generalData = fragment.getGeneralData();
                    // Like the launchpad cases, but with the staking string and the staking value
                    // from GeneralData.
                    String message = fragment.localization.getStaking();
                    UiUtils.openWebPage(fragment.requireActivity(), message, generalData.getStaking());
                }

                return;
            }

            case 9: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    ActivityLauncher launcher = (ActivityLauncher) fragment.launcher;
                    ActivityLauncher resultLauncher = launcher != null ? launcher : activityLauncher;
                    Bundle args = new Bundle();
                    Intent intent = CommonUtils.createIntent(fragment.requireContext(), ProfileActivity.class, args);
                    // Action 17 makes the profile screen's OK result return to or open destination
                    // 2131363397, as case 10 does.
                    resultLauncher.launch(intent, new HomeActivityResultListener(fragment, 17));
                }
                return;
            }
            case 10: {
                i companion = HomeFragment.log;
                // popBackStack returns true when the destination is on the back stack and the
                // entries above it are popped; only if it returns false is the destination pushed
                // fresh, so it is not stacked twice.
                if (result.a == Activity.RESULT_OK && !NavControllers.INSTANCE.findNavController(fragment).popBackStack(2131363397, false)) {
                    NavControllers.INSTANCE.findNavController(fragment).navigate(2131363397, null);
                }
                return;
            }
            case 11: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    // Unlike cases 10 and 17, this navigates without first trying to pop back, so
                    // each OK result pushes a new entry.
                    NavControllers.INSTANCE.findNavController(fragment).navigate(2131363400, null);
                }
                return;
            }
            case 12: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    MarketViewModel viewModel = fragment.getViewModel();
                    // getValue on the LiveData is null until a value has been set; in that case
                    // nothing is written.
                    Boolean hidden = viewModel.hideBalance.getValue();
                    if (hidden != null) {
                        boolean booleanValue = !hidden;
                        // Stores the inverse of the current value, e.g. hidden true writes false
                        // under "WALLET_BALANCE_HIDE".
                        V_2.C(viewModel.prefs, "WALLET_BALANCE_HIDE", booleanValue);
                    }
                }
                return;
            }
            case 13: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    // A null Intent, or one without from_future, skips to the block below and
                    // takes the path toward destination 2131363397.
                    Intent intent = result.b;
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        // getBoolean yields false when the key is missing, so only an explicit
                        // true takes the path to destination 2131363390.
                        if (extras != null && extras.getBoolean("from_future")) {
                            // A passcode is asked for only when the view model requires it and the
                            // stored prefs have it enabled; otherwise the navigation happens at
                            // once.
                            if (fragment.getViewModel().isPasscodeRequired() && fragment.getViewModel().prefs.isPasscodeEnabled()) {
                                ActivityLauncher launcher = (ActivityLauncher) fragment.launcher;
                                ActivityLauncher resultLauncher = launcher != null ? launcher : activityLauncher;
                                Bundle args = new Bundle();
                                Intent passcodeIntent = CommonUtils.createIntent(fragment.requireContext(), EnterPasscodeActivity.class, args);
                                // Action 3 defers the navigation to 2131363390 until the passcode
                                // screen returns OK; the return keeps the lower block from also
                                // running.
                                resultLauncher.launch(passcodeIntent, new HomeActivityResultListener(fragment, 3));
                                return;
                            }
                            UiUtils.navigateTo(fragment.requireActivity(), 2131363390);
                            return;
                        }
                    }
                    // Same passcode condition as the from_future path, but it leads to destination
                    // 2131363397.
                    if (fragment.getViewModel().isPasscodeRequired() && fragment.getViewModel().prefs.isPasscodeEnabled()) {
                        ActivityLauncher launcher = (ActivityLauncher) fragment.launcher;
                        ActivityLauncher resultLauncher = launcher != null ? launcher : activityLauncher;
                        Bundle args = new Bundle();
                        Intent passcodeIntent = CommonUtils.createIntent(fragment.requireContext(), EnterPasscodeActivity.class, args);
                        // Action 4 performs the navigation to 2131363397 once the passcode screen
                        // returns OK.
                        resultLauncher.launch(passcodeIntent, new HomeActivityResultListener(fragment, 4));
                    } else {
                        UiUtils.navigateTo(fragment.requireActivity(), 2131363397);
                    }
                }
                return;
            }
            case 14: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    Intent intent = result.b;
                    if (intent != null) {
                        // The destination comes from the caller's "id" extra, defaulting to 0 when
                        // absent; the full extras Bundle, including "id" itself, becomes the
                        // navigation arguments.
                        int intExtra = intent.getIntExtra("id", 0);
                        Bundle extras = intent.getExtras();
                        NavControllers.INSTANCE.findNavController(fragment).navigate(intExtra, extras);
                    }
                }
                return;
            }
            case 15: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    // Passes TransactionHistoryActivity to V_2.v with a null third argument, as
                    // cases 6, 16 and 21 do with their own activities.
                    V_2.v(fragment.requireContext(), TransactionHistoryActivity.class, null);
                }
                return;
            }
            case 16: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    V_2.v(fragment.requireContext(), TransferActivity.class, null);
                }
                return;
            }
            case 17: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK && !NavControllers.INSTANCE.findNavController(fragment).popBackStack(2131363397, false)) {
                    NavControllers.INSTANCE.findNavController(fragment).navigate(2131363397, null);
                }
                return;
            }
            case 18: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    // Unlike the V_2.v cases, this passes the activity, not the context, together
                    // with -1 to V_2.w.
                    V_2.w(fragment.requireActivity(), MyOrdersProfileActivity.class, -1, null);
                }
                return;
            }
            case 19: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    FragmentActivity activity = fragment.requireActivity();

                    VeldevioLocalization lm = fragment.localization;
                    // The list returned for Email, Kyc and userSurvey decides the outcome: an
                    // empty list opens BuyCryptoActivity, and any other list is handed to the
                    // verification dialog.
                    ArrayList arrayList = PermissionUtils.getMissingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});

                    if (arrayList.isEmpty()) {
                        V_2.w(activity, BuyCryptoActivity.class, -1, null);
                    } else {
                        // The dialog gets the returned list, so it can show exactly the steps that
                        // list holds.
                        DialogHelper.showVerificationRequiredDialog(activity, lm, arrayList);
                    }
                }

                return;
            }
            case 20: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    FragmentActivity activity = fragment.requireActivity();

                    VeldevioLocalization lm = fragment.localization;
                    // Same check and outcome as case 19; case 22 repeats it too.
                    ArrayList arrayList = PermissionUtils.getMissingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});

                    if (arrayList.isEmpty()) {
                        V_2.w(activity, BuyCryptoActivity.class, -1, null);
                    } else {
                        DialogHelper.showVerificationRequiredDialog(activity, lm, arrayList);
                    }
                }

                return;
            }

            case 21: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    V_2.v(fragment.requireContext(), NotificationActivity.class, null);
                }

                return;
            }

            case 22: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    FragmentActivity activity = fragment.requireActivity();

                    VeldevioLocalization lm = fragment.localization;
                    ArrayList arrayList = PermissionUtils.getMissingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});

                    if (arrayList.isEmpty()) {
                        V_2.w(activity, BuyCryptoActivity.class, -1, null);
                    } else {
                        DialogHelper.showVerificationRequiredDialog(activity, lm, arrayList);
                    }
                }

                return;
            }
            case 23: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    FragmentActivity activity = fragment.requireActivity();

                    VeldevioLocalization lm = fragment.localization;
                    // Withdrawal also adds TwoFA to the checked steps, so it needs four steps
                    // where buying and depositing need three.
                    ArrayList arrayList = PermissionUtils.getMissingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.TwoFA, VerificationStep.userSurvey});

                    if (arrayList.isEmpty()) {
                        V_2.w(activity, WithdrawCoinListActivity.class, -1, null);
                    } else {
                        DialogHelper.showVerificationRequiredDialog(activity, lm, arrayList);
                    }
                }

                return;
            }
            case 24: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    FragmentActivity activity = fragment.requireActivity();

                    VeldevioLocalization lm = fragment.localization;
                    // Deposit checks the same three steps as the buy cases but opens
                    // DepositCoinListActivity when the list is empty.
                    ArrayList arrayList = PermissionUtils.getMissingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});

                    if (arrayList.isEmpty()) {
                        V_2.w(activity, DepositCoinListActivity.class, -1, null);
                    } else {
                        DialogHelper.showVerificationRequiredDialog(activity, lm, arrayList);
                    }
                }
                return;
            }
            // Catches every action outside 0 to 24, not only one value, and has no return because
            // it is the last branch.
            default: {
                i companion = HomeFragment.log;
                if (result.a == Activity.RESULT_OK) {
                    V_2.v(fragment.requireContext(), ConvertActivity.class, null);
                }
            }
        }
    }

}
