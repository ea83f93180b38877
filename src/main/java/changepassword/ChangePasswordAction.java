/*
 * Runs one of three change-password screen actions chosen by kind: 0 goes through the back-press
 * dispatcher, 1 starts submission and any other value finishes the activity.
 */
package changepassword;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleKt;

import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;


public final class ChangePasswordAction implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;
    public final ChangePasswordActivity activity;

    public ChangePasswordAction(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ChangePasswordActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Going through the dispatcher lets registered back callbacks receive the event
                // before the default handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                // Nothing happens unless repeatFieldValid is set; Unit is returned in every case.
                if (activity.repeatFieldValid) {
                    if (!activity.getViewModel().sessionManager.getTwofaenabled()) {
                        // With two-factor off, the next step depends on captchaType: one value
                        // hands a block calling captchaCoroutine to B_2.u on the lifecycle's
                        // coroutine scope, the other calls openCaptcha, and any other value leaves
                        // the tap without effect.
                        String captchaType = V_2.o(activity.getViewModel().sessionManager, "PREFS_CAPTCHA_TYPE", "");
                        if (captchaType.equals("GOOGLE")) {
                            coroutines.B_2.u(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> CaptchaCoroutineKt.captchaCoroutine(activity, (Continuation) continuation), 3);
                        } else if (captchaType.equals("GEETEST")) {
                            activity.openCaptcha();
                        }
                    } else {
                        // With two-factor on, the three passwords and a changingPassword flag
                        // travel as extras to TwoFactorVerificationActivity. Its result comes back
                        // to CaptchaResultListener kind 0.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("changingPassword", true);
                        bundle.putString("oldPassword", activity.getViewModel().oldPassword);
                        bundle.putString("newPassword", activity.getViewModel().newPassword);
                        bundle.putString("confirmPassword", activity.getViewModel().confirmPassword);
                        activity.activityLauncher.launch(new Intent(activity, TwoFactorVerificationActivity.class).putExtras(bundle), new CaptchaResultListener(activity, 0));
                    }
                }
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
