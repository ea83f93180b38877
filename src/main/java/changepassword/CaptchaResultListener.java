/*
 * Receives the results of activities started from the change-password screen and turns them into
 * actions that run through the activity's runAction. Kind 0 handles the two-factor screen's result
 * by reading its "msg" and "error" extras. Any other kind handles a result that carries a
 * "captcha" extra: it builds a Captcha from the returned response and runs CaptchaSubmitAction,
 * which calls the view model's changePassword.
 */
package changepassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import app.support.UiUtils;

import app.veldevio.exchange.models.CaptchaResponse;
import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;

import buycrypto.BuyCryptoIntentExtras;

public final class CaptchaResultListener implements e.b_2 {

    public final int kind;
    public final ChangePasswordActivity activity;

    public CaptchaResultListener(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        ChangePasswordActivity activity = this.activity;
        int kind = this.kind;
        e.a_2 activityResult = (e.a_2) result;
        switch (kind) {
            case 0: {
                // A null data Intent ends kind 0 with no action. Missing extras become empty
                // strings, so DeferredAction always receives non-null values; it shows the message
                // as a toast when the message is non-empty and otherwise posts the error.
                Intent data = activityResult.b;
                if (data != null) {
                    String msgExtra = data.getStringExtra("msg");
                    String message = msgExtra == null ? "" : msgExtra;
                    String errorExtra = data.getStringExtra("error");
                    String error = errorExtra != null ? errorExtra : "";
                    activity.runAction(new DeferredAction(message, activity, error));
                }
                return;
            }
            default:
                int defaultIndex = ChangePasswordActivity.defaultIndex;
                // Any other result skips the submission but still hides
                // loading.
                if (activityResult.a == Activity.RESULT_OK) {
                    CaptchaResponse captchaResponse = null;
                    Intent intent = activityResult.b;
                    if (intent != null) {
                        // From API 33 the extra is read through
                        // BuyCryptoIntentExtras.getCaptchaExtra. Older versions use the untyped
                        // getParcelableExtra and keep the value only if it is a CaptchaResponse,
                        // leaving null otherwise.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            captchaResponse = (CaptchaResponse) (Parcelable) BuyCryptoIntentExtras.getCaptchaExtra(intent);
                        } else {
                            Parcelable obj = intent.getParcelableExtra("captcha");
                            if (obj instanceof CaptchaResponse) {
                                captchaResponse = (CaptchaResponse) obj;
                            }
                        }
                        if (captchaResponse != null) {
                            String validate = captchaResponse.getCaptcha().getCaptchaOutput();
                            String lotNumber = captchaResponse.getCaptcha().getLotNumber();
                            String passToken = captchaResponse.getCaptcha().getPassToken();
                            String genTime = captchaResponse.getCaptcha().getGenTime();
                            String captchaOutput = captchaResponse.getCaptcha().getCaptchaOutput();
                            // The Captcha is filled in the constructor's argument order, with a
                            // fixed type string second and the captcha output passed as both the
                            // first and the fifth argument.
                            Captcha captcha = new Captcha(validate, "GEETEST", genTime, lotNumber, captchaOutput, passToken);
                            activity.runAction(new CaptchaSubmitAction(activity, captcha, 0));
                        }
                    }
                }
                UiUtils.hideLoading();
                return;
        }
    }
}
