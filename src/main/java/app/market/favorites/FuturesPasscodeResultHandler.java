/*
 * Handles activity results for the futures market screen, choosing its behaviour by the action
 * number given at construction. With action 0, an OK result carrying a true from_future extra
 * opens the passcode screen when sync is enabled and the session is logged in; otherwise it calls
 * UiUtils.trackNotificationOpen with one resource id. Without that extra it calls it with the
 * other id. Action 1, and any other number, make the first call on an OK result. The passcode
 * launch registers a new handler with action 2, so its result falls to the default branch.
 */
package app.market.favorites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.main.market.MarketFuturesFragment;

import adapters2.CommonUtils;

import app.support.UiUtils;

import androidx.viewbinding.internal.ActivityLauncher;

import activityresult.LaunchResult;

import callbacks.ResultCallback;

public final class FuturesPasscodeResultHandler implements ResultCallback {

    public final int action;
    public final MarketFuturesFragment fragment;

    // ==================== CONSTRUCTORS ====================

    public FuturesPasscodeResultHandler(MarketFuturesFragment futuresFragment, int i) {
        this.action = i;
        this.fragment = futuresFragment;
    }

    @Override
    public final void onResult(Object obj) {
        int i = action;
        LaunchResult activityResult = LaunchResult.of(obj);
        switch (i) {
            case 0:
                // Any other result code does nothing in every branch.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    MarketFuturesFragment futuresFragment = this.fragment;
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        // A null bundle, or a from_future flag that is false or missing
                        // (getBoolean then gives false), skips this block and reaches the second
                        // tracking call below.
                        if (extras != null && extras.getBoolean("from_future")) {
                            if (futuresFragment.getViewModel().isSyncEnabled() && futuresFragment.getViewModel().session.isLoggedIn()) {
                                ActivityLauncher launcher = (ActivityLauncher) futuresFragment.activityLauncher;
                                Intent intent2 = CommonUtils.newIntent(futuresFragment.requireContext(), EnterPasscodeActivity.class, new Bundle());
                                // Action 2 sends the passcode screen's result to the default
                                // branch, which acts like action 1.
                                launcher.launch(intent2, new FuturesPasscodeResultHandler(futuresFragment, 2));
                                break;
                            } else {
                                UiUtils.trackNotificationOpen(futuresFragment.requireActivity(), 2131363390);
                                break;
                            }
                        }
                    }
                    // Reached when the result data, its extras or the from_future flag is missing.
                    UiUtils.trackNotificationOpen(futuresFragment.requireActivity(), 2131363397);
                    break;
                }
                break;
            case 1:
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    UiUtils.trackNotificationOpen(this.fragment.requireActivity(), 2131363390);
                    break;
                }
                break;
            default:
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    UiUtils.trackNotificationOpen(this.fragment.requireActivity(), 2131363390);
                    break;
                }
                break;
        }
    }
}
