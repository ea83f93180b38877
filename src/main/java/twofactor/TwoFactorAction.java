/*
 * Dispatches one of the two-factor screen's actions by its kind. Kind 0 returns the progress
 * container from a VeldevioProgressBinding bound to the root view. Kinds 1 and 2 show loading and
 * hand B_2.u a lambda for account deletion or 2FA verification. Kind 3 triggers back navigation.
 * Any other kind picks which of these flows the submit step needs. Only kind 0 returns something
 * other than Unit.
 */
package twofactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.os.Build;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.models.request.Verify2FaRequest;
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import app.support.ViewStyler;

public final class TwoFactorAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final TwoFactorVerificationActivity activity;

    public TwoFactorAction(TwoFactorVerificationActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Stays Unit unless kind 0 replaces it with the progress container view.
        Object result = Unit.INSTANCE;
        TwoFactorVerificationActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int state = TwoFactorVerificationActivity.DEFAULT_STATE;
                result = VeldevioProgressBinding.bind(activity.binding().rootView).progressContainer;
                break;
            }
            case 1: {
                int state = TwoFactorVerificationActivity.DEFAULT_STATE;
                ViewStyler.show(activity.getLoadingContainer());
                ViewStyler.setRoundedBackground(activity.binding().nextButton, 2131100558, 2131100558, 13);
                TwoFactorViewModel viewModel = activity.getViewModel();
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> DeleteAccountCoroutineKt.deleteAccountCoroutine(viewModel, (Continuation) continuation), 3);
                break;
            }
            case 2: {
                int state = TwoFactorVerificationActivity.DEFAULT_STATE;
                ViewStyler.show(activity.getLoadingContainer());
                ViewStyler.setRoundedBackground(activity.binding().nextButton, 2131100558, 2131100558, 13);
                TwoFactorViewModel viewModel = activity.getViewModel();
                // The request carries the view model's typed code and stored token, plus "mobile",
                // Build.DEVICE and the device token. Both code and token must be set before this
                // runs.
                Verify2FaRequest request = new Verify2FaRequest(viewModel.code, "mobile", Build.DEVICE, viewModel.deviceInfo.getDeviceToken(), viewModel.token);
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> VerifyTwoFaCoroutineKt.verifyTwoFaCoroutine(viewModel, request, (Continuation) continuation), 3);
                break;
            }
            case 3: {
                int state = TwoFactorVerificationActivity.DEFAULT_STATE;
                // Goes through the dispatcher, so any registered back callbacks run instead of the
                // activity simply finishing.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default:
                // Nothing happens until isInjected is true. After that, the first matching flag
                // decides the flow: isCodeRequest, then isChangingPassword, then
                // isDeletingAccount, and otherwise verification.
                if (activity.isInjected) {
                    if (activity.isCodeRequest) {
                        TwoFactorViewModel viewModel = activity.getViewModel();
                        // BackState is the result that TwoFactorCallback kind 2 turns into
                        // RESULT_OK with the "code" extra.
                        BackState backState = new BackState(viewModel.code);
                        viewModel.loginState.setValue(backState);
                    } else if (activity.isChangingPassword) {
                        String captchaType = V_2.o(activity.getViewModel().deviceInfo, "PREFS_CAPTCHA_TYPE", "");
                        // Only GOOGLE and GEETEST lead anywhere. GOOGLE runs
                        // recaptchaLoginCoroutine in the activity's lifecycle scope, GEETEST calls
                        // launchCaptcha, and any other value does nothing.
                        if (captchaType.equals("GOOGLE")) {
                            coroutines.B_2.u(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> RecaptchaLoginCoroutineKt.recaptchaLoginCoroutine(activity, (Continuation) continuation), 3);
                        } else if (captchaType.equals("GEETEST")) {
                            activity.launchCaptcha();
                        }
                    } else if (activity.isDeletingAccount) {
                        // Re-enters this class through runAction with kind 1 (delete) or kind 2
                        // (verify), rather than running the flow inline.
                        activity.runAction(new TwoFactorAction(activity, 1));
                    } else {
                        activity.runAction(new TwoFactorAction(activity, 2));
                    }
                }
        }
        return result;
    }
}
