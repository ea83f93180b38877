/*
 * Actions for MainActivity's secondary entries, each run as a Function0 that returns Unit. Code 0
 * is referral, 1 is the rewards gate, 2 the rewards web page, 3 the launchpad web page, and
 * anything else the store listing. Referral and rewards share a gate. A logged-out user gets a
 * login request posted on the view model's passcodeRequest, a user without the permission gets an
 * error toast, and only a permitted user goes on. Code 1 does not open rewards itself; it runs a
 * new MainTabAction with code 2.
 */
package p2;

import android.content.Intent;
import android.os.Bundle;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.main.home.HomeFragment;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;

import util.JsonUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import ui.ScreenTitle;

import kotlin.jvm.functions.Function0;

import intents.IntentConfigurator;

import kotlin.Unit;

import app.support.PermissionUtils;
import app.support.UiUtils;

public final class MainTabAction implements Function0 {
    public final int action;
    public final MainActivity activity;

    public MainTabAction(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Payload posted on passcodeRequest when login is needed; MainViewModel.runIfLoggedIn
        // posts the same value.
        UnitValue loginRequest = UnitValue.INSTANCE;
        FirebaseAnalytics noAnalytics = null;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    MainViewModel viewModel = activity.viewModel();
                    PermissionType type = PermissionType.Referral;
                    if (viewModel.preferences.isLoggedIn()) {
                        // Permission is checked only after login; both checks must pass before the
                        // referral screen starts.
                        if (PermissionUtils.isPermitted(type)) {
                            int noRequestInner = MainActivity.NO_REQUEST;
                            // The configurator is applied to the intent before the intent is
                            // started, so its changes are part of the launch.
                            IntentConfigurator configurator = new IntentConfigurator(22);
                            Intent intent = new Intent(activity, ReferralActivity.class);
                            configurator.invoke(intent);
                            activity.startActivityForResult(intent, -1, null);
                        } else {
                            // The toast needs the loaded localization, so while localeState is
                            // still null the denial is silent.
                            VeldevioLocalization value = viewModel.uiState.localeState.getValue();
                            if (value != null) {
                                ToastMsg msg = new ToastMsg(value.getNotHavePermission(), ToastType.Error);
                                viewModel.toastState.setValue(msg);
                            }
                        }
                    } else {
                        viewModel.passcodeRequest.setValue(loginRequest);
                    }
                    // Analytics runs after the gate on every path, so a logged-out or denied tap
                    // is still recorded as a Referral screen.
                    Bundle bundle = JsonUtils.analyticsBundle("name", ScreenTitle.Referral.getValue(), "platform", "Android");
                    User user = VeldevioApp.currentUser;
                    // With no current user, the conditional yields a null Integer and
                    // String.valueOf gives the text "null"; a user with id 42 gives "42".
                    bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                    FirebaseAnalytics analytics = VeldevioApp.analytics;
                    (analytics != null ? analytics : noAnalytics).a(bundle, "Screen");
                    // Resets appKey to empty after the referral action, clearing any "wallet" or
                    // "futureTrade" value set by earlier tab taps.
                    VeldevioApp.appKey = "";
                    return unit;
                }
            case 1:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    MainViewModel viewModel = activity.viewModel();
                    PermissionType type = PermissionType.Reward;
                    // Built up front but invoked only for a logged-in, permitted user, so rewards
                    // analytics come from code 2 and are skipped for denied taps.
                    MainTabAction rewardsAction = new MainTabAction(activity, 2);
                    if (viewModel.preferences.isLoggedIn()) {
                        if (PermissionUtils.isPermitted(type)) {
                            rewardsAction.invoke();
                        } else {
                            VeldevioLocalization value = viewModel.uiState.localeState.getValue();
                            if (value != null) {
                                ToastMsg msg = new ToastMsg(value.getNotHavePermission(), ToastType.Error);
                                viewModel.toastState.setValue(msg);
                            }
                        }
                    } else {
                        viewModel.passcodeRequest.setValue(loginRequest);
                    }
                    return unit;
                }
            case 2:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    HomeFragment.Companion.getClass();
                    // The rewards link comes from the general data held on HomeFragment, which
                    // must already be loaded when this runs.
                    GeneralData generalData = HomeFragment.generalData;
                    GeneralData data = generalData == null ? null : generalData;
                    // Passes the localized rewards label and the rewards link from generalData to
                    // UiUtils.openWebView, then builds the Rewards analytics bundle the same way
                    // as referral.
                    UiUtils.openWebView(activity, activity.localization.getRewards(), data.getRewards());
                    Bundle bundle = JsonUtils.analyticsBundle("name", ScreenTitle.Rewards.getValue(), "platform", "Android");
                    User user = VeldevioApp.currentUser;
                    bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                    FirebaseAnalytics analytics = VeldevioApp.analytics;
                    (analytics != null ? analytics : noAnalytics).a(bundle, "Screen");
                    return unit;
                }
            case 3:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    HomeFragment.Companion.getClass();
                    GeneralData generalData = HomeFragment.generalData;
                    GeneralData data = generalData == null ? null : generalData;
                    // Same flow as rewards, using the launchpad label and link.
                    UiUtils.openWebView(activity, activity.localization.getLaunchpad(), data.getLaunchPad());
                    Bundle bundle = JsonUtils.analyticsBundle("name", ScreenTitle.Launchpad.getValue(), "platform", "Android");
                    User user = VeldevioApp.currentUser;
                    bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                    FirebaseAnalytics analytics = VeldevioApp.analytics;
                    (analytics != null ? analytics : noAnalytics).a(bundle, "Screen");
                    return unit;
                }
            default:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    // Fallback code: opens the app's store listing with no gating and no
                    // analytics.
                    UiUtils.openStoreListing(activity);
                    return unit;
                }
        }
    }
}
