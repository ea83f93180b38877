/*
 * Reacts to two observed values for the account settings screen, chosen by kind. With kind 0, a
 * non-null User stores its username in the activity's title, which AccountSettingsLaunchAction
 * later passes to the username editor. It also marks the avatar whose id equals the user's avatar
 * id as selected. With any other kind, it stores the localization on the activity and copies its
 * strings into the screen's titles and descriptions; AccountSettingsResultHandler later reads that
 * same localization for its toasts.
 */
package app.account.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.veldevio.exchange.databinding.ActivityAccountSettingsBinding;
import app.veldevio.exchange.models.AvailableAvatar;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.account_settings.AccountSettingsActivity;

import java.util.Iterator;

/**
 * One callback class serves two observers: kind 0 receives a User, and any other kind receives a
 * VeldevioLocalization.
 */
public final class AccountSettingsUserCallback implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        AccountSettingsActivity accountSettingsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                User user = (User) o;
                int flag = AccountSettingsActivity.DEFAULT_FLAG;
                // A null user changes nothing, so the earlier title and selection stay in place.
                if (user != null) {
                    // String.valueOf turns a null username into the text "null" rather than
                    // failing.
                    accountSettingsActivity.title = String.valueOf(user.getUsername());
                    // Only an avatar that is the single match for the user's avatar id gets selected
                    AvailableAvatar selected = null;
                    Iterator<AvailableAvatar> iterator = user.getAvailableAvatars().iterator();
                    while (iterator.hasNext()) {
                        AvailableAvatar avatar = iterator.next();
                        if (avatar.getId() != user.getAvatar()) {
                            continue;
                        }
                        // A second match clears the pick and stops the loop, so ids [3, 5, 3] with
                        // avatar 3 select none, while [3, 5] selects the first.
                        if (selected != null) {
                            selected = null;
                            break;
                        }
                        selected = avatar;
                    }
                    if (selected != null) {
                        // Only the match gets its flag set; other avatars keep whatever selected
                        // state they already had.
                        selected.setSelected(true);
                    }
                    return unit;
                }
                return unit;
            }
            default: {
                // The cast assumes this kind is only wired to a localization source; another type
                // throws ClassCastException.
                accountSettingsActivity.localization = (VeldevioLocalization) o;
                ActivityAccountSettingsBinding binding = accountSettingsActivity.getBinding();
                VeldevioLocalization localization = accountSettingsActivity.localization;
                binding.accountTitle.setText(localization.getAccount());
                binding.personalizeAvatarTitle.setText(localization.getPersonalizeAvatar());
                binding.personalizeAvatarDesc.setText(localization.getPersonalizeAvatarDesc());
                binding.editUsernameTitle.setText(localization.getEditUsername());
                binding.editUsernameDesc.setText(localization.getEditUsernameDesc());
                binding.changePasswordTitle.setText(localization.getChangePassword());
                binding.changePasswordDesc.setText(localization.getChangePasswordDesc());
                binding.deleteAccountTitle.setText(localization.getDeleteAccount());
                binding.deleteAccountDesc.setText(localization.getDeleteAccountDesc());
                binding.generalSurveyTitle.setText(localization.getGeneralSurvey());
                return unit;
            }
        }
    }
    public final int kind;
    public final AccountSettingsActivity activity;

    public AccountSettingsUserCallback(final AccountSettingsActivity accountSettingsActivity, final int kind) {
        this.kind = kind;
        this.activity = accountSettingsActivity;
    }
}
