/*
 * Shows a success toast when a screen opened by AccountSettingsLaunchAction returns RESULT_OK.
 * Kind 0 reports an avatar change, and any other kind reports a username change. The toast is
 * anchored on the binding's root view, and its text comes from the activity's localization, so
 * that localization must be loaded before a result arrives.
 */
package app.account.settings;

import android.app.Activity;
import app.veldevio.exchange.databinding.ActivityAccountSettingsBinding;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.ui.account_settings.AccountSettingsActivity;

import app.support.UiUtils;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

public final class AccountSettingsResultHandler implements ActivityResultCallback {

    /**
     * Set by AccountSettingsLaunchAction: 0 for the avatar screen, 1 for the username screen.
     */
    public final int kind;

    public final ActivityAccountSettingsBinding binding;

    public final AccountSettingsActivity activity;

    public AccountSettingsResultHandler(final int n, final ActivityAccountSettingsBinding activityAccountSettingsBinding, final AccountSettingsActivity accountSettingsActivity) {
        this.kind = n;
        this.binding = activityAccountSettingsBinding;
        this.activity = accountSettingsActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityAccountSettingsBinding activityAccountSettingsBinding = this.binding;
        AccountSettingsActivity accountSettingsActivity = this.activity;
        int kind = this.kind;
        // The callback receives an untyped object; the cast assumes an ActivityResult, and any
        // other type throws ClassCastException.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (kind) {
            case 0: {
                int flag = AccountSettingsActivity.DEFAULT_FLAG;
                // A cancelled result or any other code shows nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    UiUtils.showToast(activityAccountSettingsBinding.rootView, accountSettingsActivity.localization.getAvatarSuccess(), ToastType.Success);
                    return;
                }
                return;
            }
            default: {
                int flag = AccountSettingsActivity.DEFAULT_FLAG;
                // Same check as the avatar branch; only the message text differs.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    UiUtils.showToast(activityAccountSettingsBinding.rootView, accountSettingsActivity.localization.getUsernameSuccess(), ToastType.Success);
                    return;
                }
                return;
            }
        }
    }
}
