/*
 * Zero-argument actions for the profile verification screen, chosen by the id given at
 * construction. Ids 1 and 2 are click guards: each checks a flag that ProfileVerificationObserver
 * sets, then passes a new instance with id 3 or 4 to the activity's checkPermission. Ids 3 and 4
 * start the resend or verify coroutine on the view model's scope. Every id returns Unit except the
 * default, which returns the progress container view.
 */
package app.verification2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivityVerificationBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity;

import coroutines.CoroutineLauncher;

import ui.AnalyticsEvent;

import app.support.AppHelpers;
import app.support.ViewStyler;

public final class VerificationAction implements Function0 {
    public final int id;
    public final ProfileVerificationActivity activity;

    public VerificationAction(ProfileVerificationActivity profileVerificationActivity, int id) {
        this.id = id;
        this.activity = profileVerificationActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProfileVerificationActivity profileVerificationActivity = this.activity;
        switch (this.id) {
            case 0:
                int initState = ProfileVerificationActivity.stateInit;
                // Going through the dispatcher lets any registered back callbacks run, instead of
                // just closing the activity.
                profileVerificationActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                // Resend works only while pendingInject is true. It clears the pin error and hides
                // the incorrect-code label before a new code is requested. The click is logged
                // whether or not the guard passes.
                if (profileVerificationActivity.pendingInject) {
                    ((ActivityVerificationBinding) profileVerificationActivity.getBinding()).pinView.resetError();
                    ViewStyler.hide(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).firstLabel);
                    profileVerificationActivity.checkPermission(new VerificationAction(profileVerificationActivity, 3));
                }
                AppHelpers.logClickEvent(AnalyticsEvent.ResendCode.getValue(), "");
                return unit;
            case 2:
                if (profileVerificationActivity.injectedState) {
                    profileVerificationActivity.checkPermission(new VerificationAction(profileVerificationActivity, 4));
                }
                return unit;
            case 3:
                int initState2 = ProfileVerificationActivity.stateInit;
                VerificationViewModel viewModel = profileVerificationActivity.getViewModel();
                // The coroutine runs on viewModelScope, so it is cancelled when the view model is
                // cleared, even if the activity is gone.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> ResendOtpCoroutineKt.ResendOtpCoroutine(viewModel, (Continuation) continuation), 3);
                return unit;
            case 4:
                int initState3 = ProfileVerificationActivity.stateInit;
                // Shows the overlay and darkens the verify button to orange_700 while the request
                // runs. Observer ids 4, 5 and 6 hide the overlay and restore orange_600.
                ViewStyler.show((FrameLayout) profileVerificationActivity.lazyDelegate.getValue());
                ViewStyler.setRoundedBackground(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).fourthTextView, R.color.orange_700, R.color.orange_700, 13);
                VerificationViewModel viewModel2 = profileVerificationActivity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> VerifyProfileCoroutineKt.VerifyProfileCoroutine(viewModel2, (Continuation) continuation), 3);
                return unit;
            default:
                int initState4 = ProfileVerificationActivity.stateInit;
                // Binds the progress layout inside rootLayout and returns its container view
                // itself, not Unit.
                return VeldevioProgressBinding.bind(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).rootLayout).progressContainer;
        }
    }
}
