/*
 * Runs the password change after a captcha has been solved on the two-factor screen. It shows the
 * activity's loading container and restyles the next button. It then builds a
 * ChangePasswordRequest from the activity's old, new and confirm passwords, the given captcha and
 * the view model's typed code. Finally it hands B_2.u the view model's scope and a lambda that
 * runs changePasswordCoroutine. The kind value changes only the last argument passed to
 * setRoundedBackground.
 */
package twofactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.models.request.ChangePasswordRequest;
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity;

import app.support.ViewStyler;

public final class CaptchaLoginAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final TwoFactorVerificationActivity activity;
    public final Captcha captcha;

    public CaptchaLoginAction(TwoFactorVerificationActivity activity, Captcha captcha, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.captcha = captcha;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TwoFactorVerificationActivity activity = this.activity;
        // Kind 0 passes 100 as setRoundedBackground's last argument and every other kind passes
        // 13. The remaining steps are the same in both branches.
        switch (this.kind) {
            case 0: {
                int state = TwoFactorVerificationActivity.DEFAULT_STATE;
                ViewStyler.show(activity.getLoadingContainer());
                ViewStyler.setRoundedBackground(activity.binding().nextButton, 2131100558, 2131100558, 100);
                TwoFactorViewModel viewModel = activity.getViewModel();
                String oldPassword = activity.oldPassword;
                String newPassword = activity.newPassword;
                String confirmPassword = activity.confirmPassword;
                Captcha captcha = this.captcha;
                // The passwords are read from the activity when invoke runs, not when the action
                // is built, so the latest typed values are sent.
                ChangePasswordRequest request = new ChangePasswordRequest(oldPassword, newPassword, confirmPassword, captcha, viewModel.code);
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> ChangePasswordCoroutineKt.changePasswordCoroutine(viewModel, request, (Continuation) continuation), 3);
                break;
            }
            default: {
                int state = TwoFactorVerificationActivity.DEFAULT_STATE;
                ViewStyler.show(activity.getLoadingContainer());
                ViewStyler.setRoundedBackground(activity.binding().nextButton, 2131100558, 2131100558, 13);
                TwoFactorViewModel viewModel = activity.getViewModel();
                String oldPassword = activity.oldPassword;
                String newPassword = activity.newPassword;
                String confirmPassword = activity.confirmPassword;
                Captcha captcha = this.captcha;
                ChangePasswordRequest request = new ChangePasswordRequest(oldPassword, newPassword, confirmPassword, captcha, viewModel.code);
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> ChangePasswordCoroutineKt.changePasswordCoroutine(viewModel, request, (Continuation) continuation), 3);
            }
        }
        // Both branches return Unit, so the return value carries nothing.
        return unit;
    }
}
