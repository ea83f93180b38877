/*
 * Handles the result of an activity launched from a market fragment. On RESULT_OK it navigates to
 * one of two destination ids; any other result does nothing. Mode 0 may first launch
 * EnterPasscodeActivity, registering a mode 2 callback that ends in the same navigation as the
 * direct path.
 */
package app.market.favorites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import adapters2.CommonUtils;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.main.market.MarketSpotFragment;
import androidx.viewbinding.internal.ActivityLauncher;
import app.support.UiUtils;

public final class PasscodeResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    /**
     * Mode 0 casts the fragment to MarketSpotFragment and needs that type; modes 1 and 2 use only
     * the base Fragment.
     */
    public final int mode;
    public final androidx.fragment.app.Fragment fragment;

    public PasscodeResultCallback(androidx.fragment.app.Fragment marketSpotFragment, int mode) {
        this.mode = mode;
        this.fragment = marketSpotFragment;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        int mode = this.mode;
        // The result is wrapped by e.a_2.of. Its a field is compared against RESULT_OK, and its b
        // field is read as the returned Intent.
        e.a_2 activityResult = e.a_2.of(obj);
        switch (mode) {
            case 0:
                if (activityResult.a == Activity.RESULT_OK) {
                    MarketSpotFragment marketSpotFragment = (MarketSpotFragment) this.fragment;
                    Intent intent = activityResult.b;
                    Bundle extras = intent != null ? intent.getExtras() : null;
                    // A missing Intent, missing extras or missing from_future key all count as
                    // false, which leads to 2131363397.
                    boolean fromFuture = extras != null && extras.getBoolean("from_future");
                    if (fromFuture) {
                        // The passcode screen is shown only when sync is enabled and the session
                        // is logged in. Otherwise the fragment navigates straight to 2131363390,
                        // which the mode 2 callback also reaches after an OK result.
                        if (marketSpotFragment.getViewModel().isSyncEnabled() && marketSpotFragment.getViewModel().session.isLoggedIn()) {
                            ((ActivityLauncher) marketSpotFragment.activityLauncher).launch(CommonUtils.newIntent(marketSpotFragment.requireContext(), EnterPasscodeActivity.class, new Bundle()), new PasscodeResultCallback(marketSpotFragment, 2));
                            return;
                        }
                        UiUtils.navigate(marketSpotFragment.requireActivity(), 2131363390);
                        return;
                    }
                    UiUtils.navigate(marketSpotFragment.requireActivity(), 2131363397);
                    return;
                }
                return;
            case 1:
                if (activityResult.a == Activity.RESULT_OK) {
                    // Mode 1 goes to 2131363397 on RESULT_OK, the same destination mode 0 uses
                    // when from_future is false.
                    UiUtils.navigate(this.fragment.requireActivity(), 2131363397);
                    return;
                }
                return;
            default:
                // Mode 2, and any mode other than 0 and 1, navigates to 2131363390 on RESULT_OK.
                if (activityResult.a == Activity.RESULT_OK) {
                    UiUtils.navigate(this.fragment.requireActivity(), 2131363390);
                    return;
                }
                return;
        }
    }
}
