/*
 * Runs one of several TellaNiaActivity actions in a single Function0, chosen by kind: returning
 * the progress container bound from the root view, gating confirm and resend on the activity's
 * flags, launching the confirm-withdraw or resend coroutine in the view model's scope, finishing
 * with RESULT_OK, or going back. Kind 1 and the default kind act only by handing a new kind 3 or
 * kind 2 callback to runAction.
 */
package tellania;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.verification.withdraw.TellaNiaActivity;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.support.ViewStyler;

public final class TellaNiaCallback implements Function0 {
    public final TellaNiaActivity activity;
    public final int kind;

    public TellaNiaCallback(TellaNiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TellaNiaActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = TellaNiaActivity.clinitTrigger;
                return VeldevioProgressBinding.bind(activity.getBinding().rootView).progressContainer;
            }
            case 1: {
                // confirmEnabled is set by TellaNiaObserver kind 0 from the form validity, so a
                // tap while it is false does nothing.
                if (activity.confirmEnabled) {
                    activity.runAction(new TellaNiaCallback(activity, 3));
                }
                return unit;
            }
            case 2: {
                int i = TellaNiaActivity.clinitTrigger;
                TellaNiaViewModel viewModel = activity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new ResendForgotPasswordContinuation(viewModel, null), 3);
                return unit;
            }
            case 3: {
                int i = TellaNiaActivity.clinitTrigger;
                // The progress view is shown before the request starts; TellaNiaObserver kind 1
                // hides it when a message arrives.
                ViewStyler.show((FrameLayout) activity.progressView.getValue());
                TellaNiaViewModel viewModel = activity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new ConfirmWithdrawContinuation(viewModel, null), 3);
                return unit;
            }
            case 4: {
                int i = TellaNiaActivity.clinitTrigger;
                // Kind 4 is the OK action of the success dialog shown by TellaNiaObserver kind 4.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
            }
            case 5: {
                int i = TellaNiaActivity.clinitTrigger;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            default: {
                // resendEnabled comes from TellaNiaObserver: kind 7 sets it from the emitted value
                // and the default kind clears it on every countdown text.
                if (activity.resendEnabled) {
                    activity.runAction(new TellaNiaCallback(activity, 2));
                }
                return unit;
            }
        }
    }
}
