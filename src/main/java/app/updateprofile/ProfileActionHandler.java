/*
 * Runs the update-profile screen's button actions against UpdateProfileActivity. The submit path
 * uses the activity's isEmail flag to pick the email or phone coroutine, and starts it in the view
 * model's scope so it is cancelled along with the view model. The back paths hand off to the
 * activity's back-press dispatcher.
 */
package app.updateprofile;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.support.UiUtils;
import app.veldevio.exchange.ui.update_profile.UpdateProfileActivity;

/** Screen actions: kind 0 submits the email or phone update, 1 and 2 go back, others run the submit and hide the keyboard. */
public final class ProfileActionHandler implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;
    public final UpdateProfileActivity activity;
    public ProfileActionHandler(UpdateProfileActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        UpdateProfileActivity updateProfileActivity = activity;
        switch (kind) {
            case 0:
                // Submission is skipped unless isInjected is true; ProfileUiObserver kind 0 sets
                // that flag from a Boolean emission, so a tap before that emission arrives does
                // nothing.
                if (updateProfileActivity.isInjected) {
                    boolean z = updateProfileActivity.isEmail;
                    if (z) {
                        UpdateProfileViewModel viewModel = updateProfileActivity.getViewModel();
                        coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new EmailUpdateCoroutine(viewModel, null), 3);
                    } else {
                        if (z) {
                            throw new NoWhenBranchMatchedException();
                        }
                        UpdateProfileViewModel viewModel2 = updateProfileActivity.getViewModel();
                        coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel2), null, null, new PhoneUpdateCoroutine(viewModel2, null), 3);
                    }
                }
                return unit;
            case 1:
                int i = UpdateProfileActivity.DEFAULT_STATE;

                // Kinds 1 and 2 behave the same: each sends a back press through the dispatcher,
                // so any enabled registered callbacks run before the default back handling.
                updateProfileActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;

            case 2:
                int i_back = UpdateProfileActivity.DEFAULT_STATE;
                updateProfileActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;

            default:
                int i_action = UpdateProfileActivity.DEFAULT_STATE;
                // Submission goes through a fresh kind-0 handler handed to runAction, and the
                // keyboard is hidden once that call returns.
                updateProfileActivity.runAction(new ProfileActionHandler(updateProfileActivity, 0));
                UiUtils.hideKeyboard(updateProfileActivity);
                return unit;
        }
    }


}
