/*
 * Runs the personalize-avatar screen's parameterless actions, with kind choosing which one. Kind 0
 * triggers back navigation and kind 2 returns the progress container view from the activity's
 * binding. Kind 1 queues kind 3 through runAction, but only when avatars are enabled and an avatar
 * is pending. Any other kind sends the pending avatar's id to the account settings view model as a
 * profile update.
 */
package app.avatar.ui;

import app.account.settings.AccountSettingsViewModel;
import app.account.settings.UpdateProfileAction;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.models.AvailableAvatar;
import app.veldevio.exchange.ui.personalize_avatar.PersonalizeAvatarActivity;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import com.google.gson.JsonObject;

public final class PersonalizeAvatarAction implements Function0 {

    public final int kind;

    public final PersonalizeAvatarActivity activity;

    public PersonalizeAvatarAction(PersonalizeAvatarActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        PersonalizeAvatarActivity activity = this.activity;
        switch (i) {
            case 0: {
                int ignored = PersonalizeAvatarActivity.ZERO;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 1: {
                // Both conditions must hold; otherwise nothing is queued and the call just returns
                // Unit.
                if (activity.avatarsEnabled && activity.pendingAvatar != null) {
                    activity.runAction(new PersonalizeAvatarAction(activity, 3));
                }
                return unit;
            }
            case 2: {
                int ignored = PersonalizeAvatarActivity.ZERO;
                // Unlike the other kinds, this returns a view rather than Unit, so callers must
                // not assume a Unit result.
                return VeldevioProgressBinding.bind(activity.getBinding().rootView).progressContainer;
            }
            default: {
                // pendingAvatar is read again here rather than relying on the check in kind 1, so
                // a null value sends no request.
                AvailableAvatar pendingAvatar = activity.pendingAvatar;
                if (pendingAvatar != null) {
                    AccountSettingsViewModel vm = activity.getViewModel();
                    int id = pendingAvatar.getId();
                    String str = activity.localization.getAvatarSuccess();
                    // The request body has a single avatar property holding the numeric id, e.g.
                    // {"avatar": 7}.
                    JsonObject jo = new JsonObject();
                    jo.addProperty("avatar", id);
                    // The update runs as a coroutine in the view model's scope, so it belongs to
                    // the view model's lifetime; the localized success text is passed along with
                    // the body.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new UpdateProfileAction(vm, jo, str, null), 3);
                }
                return unit;
            }
        }
    }
}
