/*
 * A no-argument callback that, when invoked, sends the stored captcha result to the login
 * activity's view model. It reads the activity's loginType to choose between the email and the
 * phone login call. Both switch branches run the same steps, so classId does not change what
 * happens.
 */
package login;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.ui.login.LoginActivity;

import kotlin.jvm.functions.Function0;

public final class CaptchaSubmitAction implements Function0 {
    /**
     * Chooses the switch branch in invoke, but every value leads to the same captcha submission.
     */
    public final int classId;
    public final LoginActivity activity;
    public final Captcha captcha;

    public CaptchaSubmitAction(LoginActivity loginActivity, Captcha captcha, int i) {
        this.classId = i;
        this.activity = loginActivity;
        this.captcha = captcha;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                LoginActivity loginActivity =  this.activity;

                // loginType is read at invoke time, not at construction, so a switch to phone
                // login made after this callback was built still applies. Ordinal 0 goes to
                // loginWithEmail, 1 to loginWithPhone, and any other ordinal throws
                // NoWhenBranchMatchedException.
                LoginActivity.LoginMethod method = loginActivity.loginType;
                int ordinal = method.ordinal();
                if (ordinal == 0) {
                    loginActivity.getViewModel().loginWithEmail(this.captcha);
                } else if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    loginActivity.getViewModel().loginWithPhone(this.captcha);
                }
                // Unit.INSTANCE is the value a Kotlin Function0 that returns Unit must produce.
                return Unit.INSTANCE;
            default:
                LoginActivity loginActivity2 =  this.activity;

                LoginActivity.LoginMethod method2 = loginActivity2.loginType;
                int ordinal2 = method2.ordinal();
                if (ordinal2 == 0) {
                    loginActivity2.getViewModel().loginWithEmail(this.captcha);
                } else if (ordinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    loginActivity2.getViewModel().loginWithPhone(this.captcha);
                }
                return Unit.INSTANCE;
        }
    }
}
