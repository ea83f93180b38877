/*
 * Zero-argument callback for the sign-up verification screen that picks one of its actions by
 * actionId. Actions 2 and 3 proceed only when the activity's pendingInject or injectedState flag
 * is set. They then chain through runAction to action 4, which starts ResendCodeTask, or action 5,
 * which shows progress and starts VerifyCodeTask, both in the view model scope.
 * VerificationResultHandler sets those flags from observed values.
 */
package signup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import app.support.AppHelpers;
import app.support.ViewStyler;

import app.veldevio.exchange.databinding.ActivityVerificationBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity;

import coroutines.CoroutineLauncher;

import ui.AnalyticsEvent;

public final class VerificationAction implements Function0 {

    public final int actionId;
    public final SignupVerificationActivity activity;

    public VerificationAction(SignupVerificationActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    // Each id selects one action of the verification screen.
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                int i = SignupVerificationActivity.stateInit;
                // Returns the progress container found in the root layout, not Unit.
                return VeldevioProgressBinding.bind(((ActivityVerificationBinding) this.activity.getBinding()).rootLayout).progressContainer;
            case 1:
                int i2 = SignupVerificationActivity.stateInit;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 2:
                SignupVerificationActivity signupVerificationActivity = this.activity;
                // VerificationResultHandler sets pendingInject in its id 5 and clears it in its id
                // 3; while it is false, only the analytics event is logged.
                if (signupVerificationActivity.pendingInject) {
                    ((ActivityVerificationBinding) signupVerificationActivity.getBinding()).pinView.clearInput();
                    // Hides the label that VerificationResultHandler shows on a wrong code, so a
                    // stale error does not stay on screen after a resend.
                    ViewStyler.hide(((ActivityVerificationBinding) this.activity.getBinding()).firstLabel);
                    this.activity.runAction(new VerificationAction(this.activity, 4));
                }
                AppHelpers.logClickEvent(AnalyticsEvent.ResendCode.getValue(), "");
                return Unit.INSTANCE;
            case 3:
                SignupVerificationActivity signupVerificationActivity2 = this.activity;
                if (signupVerificationActivity2.injectedState) {
                    signupVerificationActivity2.runAction(new VerificationAction(signupVerificationActivity2, 5));
                }
                return Unit.INSTANCE;
            case 4:
                int i3 = SignupVerificationActivity.stateInit;
                SignupVerificationViewModel viewModel = this.activity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ResendCodeTask(viewModel, null), 3);
                return Unit.INSTANCE;
            // Also reached by any id other than 0 to 4. The handler's result, toast and error
            // paths switch back the button background set here.
            default:
                int i4 = SignupVerificationActivity.stateInit;
                ViewStyler.show((FrameLayout) this.activity.lazyDelegate.getValue());
                ViewStyler.setRoundedBackground(((ActivityVerificationBinding) this.activity.getBinding()).fourthTextView, 2131100558, 2131100558, 13);
                SignupVerificationViewModel verifyViewModel = this.activity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(verifyViewModel), null, null, new VerifyCodeTask(verifyViewModel, null), 3);
                AppHelpers.logClickEvent(AnalyticsEvent.VerifyCode.getValue(), "");
                return Unit.INSTANCE;
        }
    }
}
