/*
 * Deferred call that submits the password change with a given Captcha through the activity's view
 * model, returning Unit as Function0 requires.
 */
package changepassword;

import kotlin.Unit;

import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;

public final class CaptchaSubmitAction implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;
    public final ChangePasswordActivity activity;
    public final Captcha captcha;

    public CaptchaSubmitAction(ChangePasswordActivity activity, Captcha captcha, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.captcha = captcha;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Captcha captcha = this.captcha;
        ChangePasswordActivity activity = this.activity;
        // Both branches make the same changePassword call, so the kind value does not change the
        // result.
        switch (this.kind) {
            case 0:
                activity.getViewModel().changePassword(captcha);
                return unit;
            default:
                activity.getViewModel().changePassword(captcha);
                return unit;
        }
    }
}
