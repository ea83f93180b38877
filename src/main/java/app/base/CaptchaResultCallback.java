/*
 * Handles results from activities that the password-recovery screen launches, with the integer
 * kind fixed at construction choosing the behaviour. Kind 0 closes the screen when the launched
 * activity reports success. Any other kind reads a captcha response from the result intent and
 * turns it into a Captcha request. It then hands that request to the screen's view model, flagged
 * as email or phone recovery by the screen's current recovery method. Results that are not OK, or
 * that carry no intent or no response, change nothing.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import app.veldevio.exchange.models.CaptchaResponse;
import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity;

import buycrypto.BuyCryptoIntentExtras;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.ActivityResult;

import kotlin.NoWhenBranchMatchedException;

public final class CaptchaResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult. The forgot-password code creates kind 0 for the
     * verification screen's result, and every other value takes the captcha branch.
     */
    public final int kind;
    public final ForgotPasswordActivity activity;

    public CaptchaResultCallback(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.kind = i;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.kind) {
            case 0:
                // A cancelled result leaves this screen open.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    forgotPasswordActivity.finish();
                }
                return;
            default:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Parcelable parcelable;
                        // From API 33 the extra is read through a helper. Older releases use the
                        // untyped getParcelableExtra, so the value is type-checked by hand on the
                        // next lines.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            parcelable = (Parcelable) BuyCryptoIntentExtras.getCaptchaExtra(data);
                        } else {
                            Parcelable parcelableExtra = data.getParcelableExtra("captcha");
                            // An extra under "captcha" that is not a CaptchaResponse becomes null,
                            // so the request step below is skipped instead of failing on a cast.
                            parcelable = (CaptchaResponse) (!(parcelableExtra instanceof CaptchaResponse) ? null
                                    : parcelableExtra);
                        }
                        CaptchaResponse response = (CaptchaResponse) parcelable;
                        if (response != null) {
                            // The request copies the generation time, lot number and pass token
                            // from the response, puts the captcha output in two positions, and
                            // passes a fixed provider tag as the second argument.
                            Captcha captcha = new Captcha(response.getCaptcha().getCaptchaOutput(), "GEETEST",
                                    response.getCaptcha().getGenTime(), response.getCaptcha().getLotNumber(),
                                    response.getCaptcha().getCaptchaOutput(), response.getCaptcha().getPassToken());
                            // EMAIL submits with isEmail true and PHONE with false. The view model
                            // passes this flag on to the coroutine that sends the captcha.
                            ForgotPasswordActivity.RecoveryMethod resetMode = forgotPasswordActivity.recoveryMethod;
                            switch (resetMode) {
                                case EMAIL:
                                    forgotPasswordActivity.getViewModel().submitCaptcha(captcha, true);
                                    break;
                                case PHONE:
                                    forgotPasswordActivity.getViewModel().submitCaptcha(captcha, false);
                                    break;
                                default:
                                    // Reached only if recoveryMethod holds a value other than the
                                    // two handled above.
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
                return;
        }
    }
}
