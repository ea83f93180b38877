/*
 * Bottom-tab click handler for MainActivity, run as a Kotlin Function0 that returns Unit. The
 * action given at construction picks the tab: 0 home, 1 market, 2 news, 3 futures, anything else
 * wallet. Each tab avoids stacking duplicates: if the current destination is not the tab, the
 * handler first pops back to an existing copy and only navigates when none is on the back stack.
 * News, futures and wallet first pass a passcode screen whose result MainResultHandler handles
 * with codes 2, 5 and 4; wallet also requires a login. Each path ends with haptic feedback on the
 * tapped tab's container.
 */
package p2;

import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;

import app.veldevio.exchange.R;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityMainBinding;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.main.MainActivity;

import ui.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.viewbinding.internal.ActivityLauncher;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.support.AppHelpers;

public final class MainNavClickHandler implements Function0 {
    /**
     * Tab selector; any value other than 0 to 3 means wallet.
     */
    public final int action;
    public final MainActivity activity;
    /**
     * Used only to reach the tab container views for haptic feedback.
     */
    public final ActivityMainBinding binding;

    public MainNavClickHandler(MainActivity activity, ActivityMainBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActivityMainBinding binding = this.binding;
        ActivityLauncher noLauncher = null;
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    NavController navController = activity.navController;
                    NavDestination destination = (navController == null ? null : navController).getCurrentDestination();
                    // A null destination counts as not being on home, so the pop-or-navigate step
                    // runs.
                    if (destination == null || destination.getId() != R.id.homeFragment) {
                        NavController navController2 = activity.navController;
                        // Example: with the stack home→market, tapping home finds market current.
                        // popBackStack(home, false) removes market, keeps home and returns true,
                        // so navigate is skipped. If home is not on the stack, the call returns
                        // false and home is pushed.
                        if (!(navController2 == null ? null : navController2).popBackStack(R.id.homeFragment, false)) {
                            NavController navController3 = activity.navController;
                            (navController3 == null ? null : navController3).navigate(R.id.homeFragment, null);
                        }
                    }
                    // Feedback sits outside the destination check, so it fires even when home is
                    // already showing.
                    binding.tabContainerTwo.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // Records the tap with the Home event value and an empty second argument.
                    AppHelpers.logClickEvent(AnalyticsEvent.Home.getValue(), "");
                    return unit;
                }
            case 1:
                {
                    NavController navController = activity.navController;
                    NavDestination destination = (navController == null ? null : navController).getCurrentDestination();
                    if (destination == null || destination.getId() != R.id.marketFragment) {
                        NavController navController2 = activity.navController;
                        if (!(navController2 == null ? null : navController2).popBackStack(R.id.marketFragment, false)) {
                            NavController navController3 = activity.navController;
                            (navController3 == null ? null : navController3).navigate(R.id.marketFragment, null);
                        }
                    }
                    binding.tabContainerThree.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    AppHelpers.logClickEvent(AnalyticsEvent.Market.getValue(), "");
                    return unit;
                }
            case 2:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    // passcodeRequired returns true while the flag is unset, so news asks for the
                    // passcode until uiState reports false.
                    if (activity.viewModel().passcodeRequired()) {
                        ActivityLauncher launcher = activity.activityLauncher;
                        ActivityLauncher activeLauncher = launcher != null ? launcher : noLauncher;
                        Bundle bundle = new Bundle();
                        // MainResultHandler code 2 repeats the pop-or-navigate to newsFragment,
                        // but only on RESULT_OK. A dismissed passcode screen leaves the tab
                        // unchanged.
                        activeLauncher.launch(new Intent(activity, EnterPasscodeActivity.class).putExtras(bundle), new MainResultHandler(activity, 2));
                    } else {
                        NavController navController = activity.navController;
                        NavDestination destination = (navController == null ? null : navController).getCurrentDestination();
                        if (destination == null || destination.getId() != R.id.newsFragment) {
                            NavController navController2 = activity.navController;
                            if (!(navController2 == null ? null : navController2).popBackStack(R.id.newsFragment, false)) {
                                NavController navController3 = activity.navController;
                                (navController3 == null ? null : navController3).navigate(R.id.newsFragment, null);
                            }
                        }
                    }
                    binding.tabContainerFour.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    return unit;
                }
            case 3:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    // appKey is set before the passcode check, so it is already "futureTrade"
                    // whether the passcode screen or futureFragment opens next.
                    VeldevioApp.appKey = "futureTrade";
                    if (activity.viewModel().passcodeRequired()) {
                        ActivityLauncher launcher = activity.activityLauncher;
                        ActivityLauncher activeLauncher = launcher != null ? launcher : noLauncher;
                        Bundle bundle = new Bundle();
                        // Code 5 makes MainResultHandler open futureFragment after a successful
                        // passcode.
                        activeLauncher.launch(new Intent(activity, EnterPasscodeActivity.class).putExtras(bundle), new MainResultHandler(activity, 5));
                    } else {
                        NavController navController = activity.navController;
                        NavDestination destination = (navController == null ? null : navController).getCurrentDestination();
                        if (destination == null || destination.getId() != R.id.futureFragment) {
                            NavController navController2 = activity.navController;
                            if (!(navController2 == null ? null : navController2).popBackStack(R.id.futureFragment, false)) {
                                NavController navController3 = activity.navController;
                                (navController3 == null ? null : navController3).navigate(R.id.futureFragment, null);
                            }
                        }
                    }
                    binding.tabContainerOne.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    AppHelpers.logClickEvent(AnalyticsEvent.MT5WALLET.getValue(), "");
                    return unit;
                }
            default:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    // appKey becomes "wallet" even when the user is sent to login instead.
                    VeldevioApp.appKey = "wallet";
                    // Login is checked first, then the passcode, so a logged-out user never sees
                    // the passcode screen.
                    if (activity.viewModel().preferences.isLoggedIn()) {
                        if (activity.viewModel().passcodeRequired()) {
                            ActivityLauncher launcher = activity.activityLauncher;
                            ActivityLauncher activeLauncher = launcher != null ? launcher : noLauncher;
                            Bundle bundle = new Bundle();
                            // Code 4 sends a successful result to walletFragment in
                            // MainResultHandler.
                            activeLauncher.launch(new Intent(activity, EnterPasscodeActivity.class).putExtras(bundle), new MainResultHandler(activity, 4));
                        } else {
                            NavController navController = activity.navController;
                            NavDestination destination = (navController == null ? null : navController).getCurrentDestination();
                            if (destination == null || destination.getId() != R.id.walletFragment) {
                                NavController navController2 = activity.navController;
                                if (!(navController2 == null ? null : navController2).popBackStack(R.id.walletFragment, false)) {
                                    NavController navController3 = activity.navController;
                                    (navController3 == null ? null : navController3).navigate(R.id.walletFragment, null);
                                }
                            }
                        }
                    } else {
                        // A negative request code means no result is delivered, so this acts like
                        // a plain start of LoginActivity, and this handler does not open the
                        // wallet afterward.
                        activity.startActivityForResult(new Intent(activity, LoginActivity.class), -1, null);
                    }
                    // Haptics and the Wallet event fire on all three outcomes: wallet opened,
                    // passcode asked, or login started.
                    binding.tabContainerFive.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    AppHelpers.logClickEvent(AnalyticsEvent.Wallet.getValue(), "");
                    return unit;
                }
        }
    }
}
