/*
 * Runs one of two profile-screen actions as a Kotlin Function0, picked by which constructor built
 * it. Code 0 logs the profile-image click. A logged-in user then goes to the avatar editor through
 * the activity's launcher, with a CallbackDispatcher holding the binding and activity. Anyone else
 * goes to the login screen. Code 1 vibrates the content layout, copies the activity's pending text
 * to the clipboard and shows a success toast with the localized copied-UID message; invoke returns
 * Unit on both paths.
 */
package profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;

import app.core.dispatch.CallbackDispatcher;

import app.support.AppHelpers;
import app.support.UiUtils;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityProfileNewBinding;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.personalize_avatar.PersonalizeAvatarActivity;
import app.veldevio.exchange.ui.profile.ProfileActivity;

import androidx.viewbinding.internal.ActivityLauncher;

import ui.AnalyticsEvent;

public final class ProfileAvatarAction implements Function0 {

    public final ProfileActivity activity;
    public final ActivityProfileNewBinding binding;
    public final int action;

    /**
     * Activity-first argument order selects action 0, the avatar click.
     */
    public ProfileAvatarAction(ProfileActivity activity, ActivityProfileNewBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.action = 0;
    }

    /**
     * Binding-first order selects action 1, the copy. The constructors differ only in parameter
     * order, so swapping the arguments changes the behavior.
     */
    public ProfileAvatarAction(ActivityProfileNewBinding binding, ProfileActivity activity) {
        this.activity = activity;
        this.binding = binding;
        this.action = 1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProfileActivity activity = this.activity;
        ActivityProfileNewBinding binding = this.binding;
        switch (action) {
            case 0:
                int ZERO = ProfileActivity.ZERO;
                AppHelpers.logClickEvent(AnalyticsEvent.ProfileImage.getValue(), "");
                // The login check is read again on each invoke, so a session that ends while the
                // screen is open sends the next tap to login.
                if (activity.getViewModel().sessionStore.isLoggedIn()) {
                    ActivityLauncher launcher = activity.activityLauncher;
                    if (launcher == null) {
                        launcher = null;
                    }

                    Bundle options = new Bundle();
                    Intent intent = new Intent(activity, PersonalizeAvatarActivity.class).putExtras(options);
                    CallbackDispatcher callback = new CallbackDispatcher(17, binding, activity);
                    launcher.launch(intent, callback);
                } else {
                    Intent intent2 = new Intent(activity, LoginActivity.class);
                    // A negative request code means no result comes back to onActivityResult, so
                    // this acts as a plain start.
                    activity.startActivityForResult(intent2, -1, null);
                    VeldevioApp.appKey = "";
                }
                return unit;

            default:
                int ZERO2 = ProfileActivity.ZERO;
                binding.contentLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                UiUtils.copyToClipboard(activity, activity.getPendingText());
                String copiedUidClipboard = activity.localization.getCopiedUidClipboard();
                ToastType type = ToastType.Success;
                UiUtils.showToast(binding.rootLayout, copiedUidClipboard, type);
                return unit;
        }
    }
}
