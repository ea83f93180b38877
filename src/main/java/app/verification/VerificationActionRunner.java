/*
 * No-argument actions for the forgot-password verification screen, one per kind, each bound to a
 * ForgotPasswordVerificationActivity. Kinds 0 and 1 launch the verify and resend coroutines in the
 * view model's scope, kind 2 looks up the progress container, and kind 3 triggers back navigation.
 * Kind 4 and every other value are gated wrappers: they update the screen, then pass a new runner
 * of kind 1 or 0 to runAction. The gates read activity flags that VerificationStateHandler writes.
 */
package app.verification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.support.ViewStyler;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivityVerificationBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.verification.forgot_password.ForgotPasswordVerificationActivity;

import android.widget.FrameLayout;

import coroutines.CoroutineLauncher;

public final class VerificationActionRunner implements Function0 {
    public final int kind;
    public final ForgotPasswordVerificationActivity activity;

    public VerificationActionRunner(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity, int i) {
        this.kind = i;
        this.activity = forgotPasswordVerificationActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ForgotPasswordVerificationActivity forgotPasswordVerificationActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                VerificationViewModel viewModel = forgotPasswordVerificationActivity.getViewModel();
                // The coroutine lives in the view model's scope, so it is cancelled with the view
                // model, not with this activity.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> VerifyForgotPasswordCoroutineKt.verifyForgotPasswordCode(viewModel, (Continuation) continuation), 3);
                return unit;
            }
            case 1: {
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                VerificationViewModel viewModel = forgotPasswordVerificationActivity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> ResendForgotPasswordCoroutineKt.resendForgotPasswordCode(viewModel, (Continuation) continuation), 3);
                return unit;
            }
            case 2: {
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                // Returns the view itself instead of Unit, binding the progress layout found under
                // rootLayout.
                return VeldevioProgressBinding.bind(((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).rootLayout).progressContainer;
            }
            case 3: {
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                forgotPasswordVerificationActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 4:
                // VerificationStateHandler kind 5 sets pendingInject and kind 6 clears it; while
                // it is false this action does nothing.
                if (forgotPasswordVerificationActivity.pendingInject) {
                    ((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).pinView.clearError();
                    ViewStyler.hide(((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).firstLabel);
                    // Kind 1 resends the code, after the pin error and firstLabel have been
                    // cleared.
                    forgotPasswordVerificationActivity.runAction(new VerificationActionRunner(forgotPasswordVerificationActivity, 1));
                    return unit;
                }
                return unit;
            default:
                // injectedState comes from VerificationStateHandler kind 2. When it is true, the
                // progress view is shown and fourthTextView, labelled by getNext, is recoloured
                // before kind 0 submits the code.
                if (forgotPasswordVerificationActivity.injectedState) {
                    ViewStyler.show((FrameLayout) forgotPasswordVerificationActivity.lazyDelegate.getValue());
                    ViewStyler.setRoundedBackground(((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).fourthTextView, R.color.sky_blue_broken, R.color.sky_blue_broken, 13);
                    forgotPasswordVerificationActivity.runAction(new VerificationActionRunner(forgotPasswordVerificationActivity, 0));
                    return unit;
                }
                return unit;
        }
    }
}
