/*
 * Runs one two-factor screen action on the stored activity, picked by the number given at
 * construction: cases 0 to 7 or the default. These cover proceeding and switching from step one to
 * step two. They also cover starting enable with a captcha type read from saved preferences,
 * starting disable after a confirmation, loading status, fetching the progress container, going
 * back, and a fallback that shows the Geetest captcha. Case 3 builds a new instance with number 4,
 * so a confirmed disable re-enters this class.
 */
package twofactorauth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.ActivityTwoFactorAuthBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import analytics.AnalyticsTracker;

import ui.AnalyticsEvent;

import coroutines.CoroutineLauncher;

import logging.Logger;

import util.EventLogger;
import app.support.ViewStyler;

public final class TwoFactorAuthAction implements Function0 {
    public final int action;
    public final TwoFactorAuthActivity activity;

    public TwoFactorAuthAction(TwoFactorAuthActivity twoFactorAuthActivity, int action) {
        this.action = action;
        this.activity = twoFactorAuthActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TwoFactorAuthActivity twoFactorAuthActivity = this.activity;
        switch (this.action) {
            case 0:
                int proceedFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                twoFactorAuthActivity.proceed();
                return unit;
            case 1:
                int stepFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                ActivityTwoFactorAuthBinding activityTwoFactorAuthBinding = twoFactorAuthActivity.getBinding();
                ViewStyler.gone(activityTwoFactorAuthBinding.stepOneLayout);
                ViewStyler.visible(activityTwoFactorAuthBinding.stepTwoLayout);
                // The two step titles get different color resources and the markers swap
                // visibility, so the indicator follows the layout now shown.
                ViewStyler.setColor(activityTwoFactorAuthBinding.stepOneTitle, 2131100556);
                ViewStyler.visible(activityTwoFactorAuthBinding.stepTwoMarker);
                ViewStyler.setColor(activityTwoFactorAuthBinding.stepTwoTitle, 2131100750);
                ViewStyler.gone(activityTwoFactorAuthBinding.stepOneMarker);
                return unit;
            case 2:
                if (twoFactorAuthActivity.isBusy) {
                    // The captcha type is read from saved preferences under PREFS_CAPTCHA_TYPE;
                    // when it is missing it comes back empty, neither branch runs and no captcha
                    // starts.
                    String captchaType = V_2.o(twoFactorAuthActivity.getViewModel().repository, "PREFS_CAPTCHA_TYPE", "");
                    if (captchaType.equals("GOOGLE")) {
                        // Google captcha work runs in the activity lifecycle scope, not the view
                        // model scope used by the other jobs here.
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(twoFactorAuthActivity.getLifecycle()), null, null, new GoogleCaptchaJob(twoFactorAuthActivity, null), 3);
                    } else if (captchaType.equals("GEETEST")) {
                        twoFactorAuthActivity.showGeetestCaptcha();
                    }
                }
                // The enable event is logged even when isBusy is false.
                EventLogger.logEvent(AnalyticsEvent.EnableTwoFA.getValue(), "");
                return unit;
            case 3:
                if (twoFactorAuthActivity.isBusy) {
                    // The confirmation gets case 4 as its callback, so the disable job runs when
                    // showConfirmation invokes that callback.
                    twoFactorAuthActivity.showConfirmation(new TwoFactorAuthAction(twoFactorAuthActivity, 4));
                    EventLogger.logEvent(AnalyticsEvent.DisableTwoFa.getValue(), "");
                }
                return unit;
            case 4:
                int disableFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                ViewStyler.visible(twoFactorAuthActivity.getProgressBar());
                TwoFactorAuthViewModel viewModel = twoFactorAuthActivity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DisableTwoFaJob(viewModel, null), 3);
                return unit;
            case 5:
                // Status is loaded only when the screen is not in enable mode.
                if (!twoFactorAuthActivity.isEnableMode) {
                    TwoFactorAuthViewModel viewModel2 = twoFactorAuthActivity.getViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new LoadTwoFaJob(viewModel2, null), 3);
                }
                return unit;
            case 6:
                int progressFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                // Unlike the other cases, this returns a view rather than Unit: the progress
                // container bound from the root layout.
                return VeldevioProgressBinding.bind(twoFactorAuthActivity.getBinding().rootView).progressContainer;
            case 7:
                int backFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                twoFactorAuthActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                // Any number above 7 falls here: it tags the log with CaptchaError, reports, and
                // then shows the Geetest captcha.
                Logger.INSTANCE.tag("CaptchaError");
                AnalyticsTracker.report();
                int captchaFlag = TwoFactorAuthActivity.DEFAULT_FLAG;
                twoFactorAuthActivity.showGeetestCaptcha();
                return unit;
        }
    }
}
