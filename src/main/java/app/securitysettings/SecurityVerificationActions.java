/*
 * Runs one of three verification actions from the security settings screen, chosen by the int
 * given at construction: open email verification, open phone verification, or open two-factor
 * settings. The email and phone actions read the current user from the view model's sessionStore
 * and do nothing when none is loaded. Otherwise they either launch EmailPhoneVerificationActivity
 * through the activity's launcher or show a success toast when already verified. The two-factor
 * action launches TwoFactorAuthActivity with no user check, passing the flag that
 * SecurityUiUpdater's user branch stored.
 */
package app.securitysettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Bundle;

import app.veldevio.exchange.databinding.ActivitySecuritySettingsBinding;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity;
import app.veldevio.exchange.ui.security_settings.email_phone_verification.EmailPhoneVerificationActivity;
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity;

import app.support.UiUtils;

import app.core.dispatch.CallbackDispatcher;

import app.results.ResultHandler;

import androidx.viewbinding.internal.ActivityLauncher;

public final class SecurityVerificationActions implements Function0 {

    /**
     * 0 handles email, 1 phone, and any other value two-factor.
     */
    public final int i;



    /**
     * Root view for toasts, also handed to the two-factor result callback.
     */
    public final ActivitySecuritySettingsBinding binding;
    public final SecuritySettingsActivity activity;

    public SecurityVerificationActions(SecuritySettingsActivity securitySettingsActivity, ActivitySecuritySettingsBinding activitySecuritySettingsBinding, int i) {
        this.i = i;
        this.activity = securitySettingsActivity;
        this.binding = activitySecuritySettingsBinding;
    }

        @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActivitySecuritySettingsBinding binding = this.binding;
        SecuritySettingsActivity activity = this.activity;

        switch (this.i) {
            case 0:
                int i10 = SecuritySettingsActivity.defaultMode;
                // No loaded user means no screen and no toast.
                User user = activity.getViewModel().sessionStore.userLive.getValue();
                if (user != null) {
                    String email = user.getEmail();
                    // A missing or empty email, or one whose getEmailverified is false, opens
                    // verification with "is_email" true; a verified email shows the
                    // already-verified toast.
                    if (email == null || email.length() <= 0 || !user.getEmailverified()) {
                        Bundle bundle = new Bundle();
                        // One activity serves both flows; is_email tells it which, true here and
                        // false in the phone branch.
                        bundle.putBoolean("is_email", true);
                        ActivityLauncher activityLauncher = activity.launcher;
                        if (activityLauncher == null) {
                            activityLauncher = null;
                        }
                        // The email and phone launches pass differently numbered ResultHandler
                        // callbacks to receive their results.
                        activityLauncher.launch(new Intent(activity, EmailPhoneVerificationActivity.class).putExtras(bundle), new ResultHandler(19));
                    } else {
                        // The toast joins the localized your-email text, the address and the
                        // localized already-verified text with single spaces.
                        UiUtils.showToast(binding.rootView, activity.localization.getYourEmail() + " " + user.getEmail() + " " + activity.localization.isAlreadyVerified(), ToastType.Success);
                    }
                }
                return unit;
            case 1:
                int i11 = SecuritySettingsActivity.defaultMode;
                User user2 = activity.getViewModel().sessionStore.userLive.getValue();
                if (user2 != null) {
                    // Like the email branch, this one uses the verified flag. An unverified
                    // number opens verification with "is_email" false.
                    if (!user2.getPhoneverified()) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("is_email", false);
                        ActivityLauncher activityLauncher2 = activity.launcher;
                        if (activityLauncher2 == null) {
                            activityLauncher2 = null;
                        }
                        activityLauncher2.launch(new Intent(activity, EmailPhoneVerificationActivity.class).putExtras(bundle2), new ResultHandler(18));
                    } else {
                        // Unlike the email toast, this message does not include the number.
                        UiUtils.showToast(binding.rootView, activity.localization.getYourPhoneNumber() + " " + activity.localization.isAlreadyVerified(), ToastType.Success);
                    }
                }
                return unit;
            default:
                int i12 = SecuritySettingsActivity.defaultMode;
                Bundle bundle3 = new Bundle();
                // is_enable carries injectionEnabled as last set by SecurityUiUpdater from the
                // user's 2FA flag; before any user update, it holds the field's starting value.
                bundle3.putBoolean("is_enable", activity.injectionEnabled);
                ActivityLauncher activityLauncher3 = activity.launcher;
                if (activityLauncher3 == null) {
                    activityLauncher3 = null;
                }
                // The result goes to a CallbackDispatcher built with this binding and activity.
                activityLauncher3.launch(new Intent(activity, TwoFactorAuthActivity.class).putExtras(bundle3), new CallbackDispatcher(18, binding, activity));
                return unit;
        }
    }
}
