/*
 * Deferred action for the delete-account screen, with the branch chosen by the constructor's kind.
 * Kind 0 returns the progressContainer of a progress layout bound to the activity's root view.
 * Kind 1 sends a back press, kind 2 opens support through the activity's supportLauncher, and kind
 * 3 or any higher kind signs the user out. Every kind except 0 returns Unit.
 */
package deleteaccount;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.account.settings.AccountSettingsViewModel;
import app.socket.SupportLauncher;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity;

public final class DeleteAccountAction implements Function0<Object> {

    public final DeleteAccountActivity activity;
    public final int kind;
    public DeleteAccountAction(DeleteAccountActivity deleteAccountActivity, int kind) {
        this.kind = kind;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke() {
        // Posted as the last step of sign-out.
        NavigateToSplash navigateToSplash = NavigateToSplash.INSTANCE;
        Unit unit = Unit.INSTANCE;
        final DeleteAccountActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultIndex = DeleteAccountActivity.defaultIndex;
                // A fresh binding is made on every call.
                return VeldevioProgressBinding.bind(activity.getBinding().rootView).progressContainer;
            }
            case 1: {
                int defaultIndex = DeleteAccountActivity.defaultIndex;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 2: {
                SupportLauncher supportLauncher = activity.supportLauncher;
                supportLauncher.showSupport(activity);
                return unit;
            }
            // Sign-out order: end the session, blank the static appKey, and clear every stored
            // preference. Only then is NavigateToSplash posted, so navigation follows the cleared
            // state.
            case 3: {
                int defaultIndex = DeleteAccountActivity.defaultIndex;
                AccountSettingsViewModel viewModel = activity.getViewModel();
                viewModel.sessionManager.unauthenticate();
                VeldevioApp.appKey = "";
                viewModel.preferences.getPrefs().edit().clear().apply();
                viewModel.eventSignal.setValue(navigateToSplash);
                return unit;
            }
            // Same steps as kind 3, so any kind above 3 also signs the user out.
            default: {
                int defaultIndex = DeleteAccountActivity.defaultIndex;
                final AccountSettingsViewModel viewModel2 = activity.getViewModel();
                viewModel2.sessionManager.unauthenticate();
                VeldevioApp.appKey = "";
                viewModel2.preferences.getPrefs().edit().clear().apply();
                viewModel2.eventSignal.setValue(navigateToSplash);
                return unit;
            }
        }
    }
}
