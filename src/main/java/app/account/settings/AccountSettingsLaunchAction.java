/*
 * Holds the two actions on the account settings screen that open another screen and wait for its
 * result. Kind 0 opens avatar personalization, and any other kind opens username editing. Both
 * branches take the intent launcher stored on the activity and register an
 * AccountSettingsResultHandler whose kind matches the branch, so a successful return shows the
 * matching success toast. The username branch reads the activity's title, which
 * AccountSettingsUserCallback fills from the loaded user, so the editor starts with the current
 * name only once that callback has run.
 */
package app.account.settings;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import app.veldevio.exchange.databinding.ActivityAccountSettingsBinding;
import app.veldevio.exchange.ui.account_settings.AccountSettingsActivity;
import app.veldevio.exchange.ui.edit_username.EditUsernameActivity;
import app.veldevio.exchange.ui.personalize_avatar.PersonalizeAvatarActivity;

import androidx.viewbinding.internal.ActivityLauncher;

import kotlin.jvm.functions.Function0;

public final class AccountSettingsLaunchAction implements Function0 {

    /**
     * Chooses the branch in invoke: 0 for the avatar screen, anything else for the username
     * screen.
     */
    public final int kind;

    public final ActivityAccountSettingsBinding binding;

    public final AccountSettingsActivity activity;

    public AccountSettingsLaunchAction(final int n, final ActivityAccountSettingsBinding activityAccountSettingsBinding, final AccountSettingsActivity accountSettingsActivity) {
        this.kind = n;
        this.activity = accountSettingsActivity;
        this.binding = activityAccountSettingsBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AccountSettingsActivity accountSettingsActivity = this.activity;
        ActivityAccountSettingsBinding activityAccountSettingsBinding = this.binding;
        int kind = this.kind;
        ActivityLauncher activityLauncher = null;
        switch (kind) {
            case 0: {
                int flag = AccountSettingsActivity.DEFAULT_FLAG;
                ActivityLauncher currentLauncher = accountSettingsActivity.activityLauncher;
                if (currentLauncher != null) {
                    activityLauncher = currentLauncher;
                }
                Intent intent = new Intent(accountSettingsActivity, (Class<?>) PersonalizeAvatarActivity.class);
                Bundle bundle = new Bundle();
                Intent putExtras = intent.putExtras(bundle);
                // Handler kind 0 makes a successful return show the avatar success message.
                activityLauncher.launch(putExtras, new AccountSettingsResultHandler(0, activityAccountSettingsBinding, accountSettingsActivity));
                return unit;
            }
            default: {
                int flag = AccountSettingsActivity.DEFAULT_FLAG;
                Bundle bundle = new Bundle();
                // Passes the current name under the "username" key; before a user has loaded, this
                // is whatever the title field already holds.
                bundle.putString("username", accountSettingsActivity.title);
                ActivityLauncher currentLauncher = accountSettingsActivity.activityLauncher;
                if (currentLauncher != null) {
                    activityLauncher = currentLauncher;
                }
                Intent intent = new Intent(accountSettingsActivity, (Class<?>) EditUsernameActivity.class);
                Intent putExtras = intent.putExtras(bundle);
                // Handler kind 1 falls into the handler's default branch, which shows the username
                // success message.
                activityLauncher.launch(putExtras, new AccountSettingsResultHandler(1, activityAccountSettingsBinding, accountSettingsActivity));
                return unit;
            }
        }
    }
}
