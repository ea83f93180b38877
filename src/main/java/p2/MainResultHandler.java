/*
 * Shared callback for screens MainActivity starts through its activity launcher; it turns the
 * finished result into the next step. The action code chosen at construction picks that step.
 * Codes 2, 4 and 5 navigate to news, wallet and futures after a passcode, as sent by
 * MainNavClickHandler. Codes 0 and default track a notification open; code 1 gates buy-crypto;
 * code 3 shows a web-login toast; code 6 opens the profile and chains to code 9; code 8 resets
 * futures; codes 7 and 9 clear the intent's notification extras. Codes 7 and 9 run on any result,
 * and every other code acts only on RESULT_OK.
 */
package p2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivityMainBinding;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.profile.ProfileActivity;

import ui.VerificationStep;

import java.util.ArrayList;

import androidx.viewbinding.internal.ActivityLauncher;



import app.support.DialogHelper;
import app.support.PermissionUtils;
import app.support.UiUtils;

public final class MainResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in onActivityResult; any value outside 0 to 9 takes the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainResultHandler(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        ActivityLauncher noLauncher = null;
        ActivityMainBinding noBinding = null;
        MainActivity activity = this.activity;
        int action = this.action;
        ActivityResult result = o;
        switch (action) {
            case 0:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    // A cancelled or failed result does nothing.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Records the notification open against the news screen by passing its
                        // destination id.
                        UiUtils.trackNotificationOpen(activity, R.id.newsFragment);
                    }
                    return;
                }
            case 1:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        VeldevioLocalization localization = activity.localization;
                        // An empty list lets the purchase screen open; otherwise the list is
                        // passed to the security verification dialog instead.
                        ArrayList pendingSteps = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                        if (pendingSteps.isEmpty()) {
                            // Request code -1 starts BuyCryptoActivity without expecting a result
                            // back.
                            activity.startActivityForResult(new Intent(activity, BuyCryptoActivity.class), -1, null);
                        } else {
                            DialogHelper.showSecurityVerificationDialog(activity, localization, pendingSteps);
                        }
                    }
                    return;
                }
            case 2:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        NavController navController = activity.navController;
                        NavDestination destination = (navController == null ? null : navController).getCurrentDestination();
                        // Same pop-or-navigate as the news tab in MainNavClickHandler. It pops to
                        // an existing newsFragment, pushes a new one only if none is on the back
                        // stack, and does nothing if news is already current.
                        if (destination == null || destination.getId() != R.id.newsFragment) {
                            NavController navController2 = activity.navController;
                            if (!(navController2 == null ? null : navController2).popBackStack(R.id.newsFragment, false)) {
                                NavController navController3 = activity.navController;
                                (navController3 == null ? null : navController3).navigate(R.id.newsFragment, null);
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ActivityMainBinding binding = activity.binding;
                        // Shows a success toast on the activity's root view with the localized
                        // web-login message.
                        UiUtils.showToast((binding != null ? binding : noBinding).rootView, activity.localization.getWebLoginMesssage(), ToastType.Success);
                    }
                    return;
                }
            case 4:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        NavController navController = activity.navController;
                        NavDestination destination = (navController == null ? null : navController).getCurrentDestination();
                        // Completes the wallet tab tap after the passcode, using the same
                        // duplicate-avoiding navigation.
                        if (destination == null || destination.getId() != R.id.walletFragment) {
                            NavController navController2 = activity.navController;
                            if (!(navController2 == null ? null : navController2).popBackStack(R.id.walletFragment, false)) {
                                NavController navController3 = activity.navController;
                                (navController3 == null ? null : navController3).navigate(R.id.walletFragment, null);
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        NavController navController = activity.navController;
                        NavDestination destination = (navController == null ? null : navController).getCurrentDestination();
                        // Completes the futures tab tap after the passcode, using the same
                        // duplicate-avoiding navigation.
                        if (destination == null || destination.getId() != R.id.futureFragment) {
                            NavController navController2 = activity.navController;
                            if (!(navController2 == null ? null : navController2).popBackStack(R.id.futureFragment, false)) {
                                NavController navController3 = activity.navController;
                                (navController3 == null ? null : navController3).navigate(R.id.futureFragment, null);
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ActivityLauncher launcher = activity.activityLauncher;
                        ActivityLauncher activeLauncher = launcher != null ? launcher : noLauncher;
                        Bundle bundle = new Bundle();
                        // Opens the profile screen with an empty extras bundle. Its result goes to
                        // code 9, which clears the notification extras however the profile screen
                        // closes.
                        activeLauncher.launch(new Intent(activity, ProfileActivity.class).putExtras(bundle), new MainResultHandler(activity, 9));
                    }
                    return;
                }
            case 7:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    // There is no result-code check, so the "data" bundle in the launching
                    // intent's extras is cleared whether the launched screen succeeded or was
                    // cancelled.
                    Bundle extras = activity.getIntent().getExtras();
                    if (extras != null) {
                        Bundle bundle = extras.getBundle("data");
                        if (bundle != null) {
                            bundle.clear();
                        }
                    }
                    return;
                }
            case 8:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // A plain navigate with no current-destination check; afterward
                        // tradingEnabled in uiState is set to false.
                        NavController navController = activity.navController;
                        (navController == null ? null : navController).navigate(R.id.futureFragment, null);
                        activity.viewModel().uiState.tradingEnabled.setValue(Boolean.FALSE);
                    }
                    return;
                }
            case 9:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    // Same extras cleanup as code 7, reached after the profile screen that code 6
                    // opens.
                    Bundle extras = activity.getIntent().getExtras();
                    if (extras != null) {
                        Bundle bundle = extras.getBundle("data");
                        if (bundle != null) {
                            bundle.clear();
                        }
                    }
                    return;
                }
            default:
                {
                    int noRequest = MainActivity.NO_REQUEST;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Default branch: like code 0, but the open is tracked against
                        // walletFragment.
                        UiUtils.trackNotificationOpen(activity, R.id.walletFragment);
                    }
                    return;
                }
        }
    }
}
