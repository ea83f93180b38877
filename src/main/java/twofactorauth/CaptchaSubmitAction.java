/*
 * Submits the two-factor enable request once a captcha has been solved. On invoke it shows the
 * activity's progress bar and builds an EnableTwoFaRequest from the view model's current twoFaCode
 * and secretKey, plus the captcha given at construction. It then starts EnableTwoFaJob. Both
 * action values do exactly the same thing, so the number passed in does not change behaviour.
 */
package twofactorauth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.models.request.EnableTwoFaRequest;
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity;

import coroutines.CoroutineLauncher;

import app.support.ViewStyler;

public final class CaptchaSubmitAction implements Function0 {
    public final int action;
    public final TwoFactorAuthActivity activity;
    public final Captcha captcha;

    public CaptchaSubmitAction(TwoFactorAuthActivity twoFactorAuthActivity, Captcha captcha, int action) {
        this.action = action;
        this.activity = twoFactorAuthActivity;
        this.captcha = captcha;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Captcha captcha = this.captcha;
        TwoFactorAuthActivity twoFactorAuthActivity = this.activity;
        switch (this.action) {
            case 0:
                int firstFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                ViewStyler.visible(twoFactorAuthActivity.getProgressBar());
                TwoFactorAuthViewModel viewModel = twoFactorAuthActivity.getViewModel();
                // twoFaCode and secretKey are read at invoke time, so they must already hold the
                // entered code and key; until set they are the empty strings from the view model
                // constructor.
                EnableTwoFaRequest enableTwoFaRequest = new EnableTwoFaRequest(viewModel.twoFaCode, viewModel.secretKey, captcha);
                // The job is launched through ViewModelKt.getViewModelScope on the view model after the progress bar is
                // shown.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EnableTwoFaJob(viewModel, enableTwoFaRequest, null), 3);
                return unit;
            default:
                // Any action other than 0 takes this branch, which repeats case 0 step for step.
                int secondFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                ViewStyler.visible(twoFactorAuthActivity.getProgressBar());
                TwoFactorAuthViewModel viewModel2 = twoFactorAuthActivity.getViewModel();
                EnableTwoFaRequest enableTwoFaRequest2 = new EnableTwoFaRequest(viewModel2.twoFaCode, viewModel2.secretKey, captcha);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new EnableTwoFaJob(viewModel2, enableTwoFaRequest2, null), 3);
                return unit;
        }
    }
}
