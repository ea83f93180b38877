/*
 * The argument passed to invoke is ignored, so the effect depends only on the binding and index
 * given at construction; it returns Unit.
 */
package emailphone;

import app.veldevio.exchange.databinding.ActivityEmailPhoneVerificationBinding;
import app.veldevio.exchange.ui.security_settings.email_phone_verification.EmailPhoneVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.support.ViewStyler;

// Restores the input styling and hides the error text of the email (0) or phone (other) field.
public final class InputErrorShower implements Function1 {
    public final int index;
    public final ActivityEmailPhoneVerificationBinding binding;

    public InputErrorShower(ActivityEmailPhoneVerificationBinding activityEmailPhoneVerificationBinding, int index) {
        this.index = index;
        this.binding = activityEmailPhoneVerificationBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityEmailPhoneVerificationBinding activityEmailPhoneVerificationBinding = this.binding;
        int i = this.index;
        int requestNone = EmailPhoneVerificationActivity.REQUEST_NONE;
        switch (i) {
            case 0:
                // The two color ids come in the reverse order of the pair VerifyClickHandler
                // passes when an entry is valid, with the same trailing 16.
                ViewStyler.setColors(activityEmailPhoneVerificationBinding.emailInput, 2131099878, 2131099690, 16);
                // resendText is the view VerifyClickHandler fills and shows as the email error,
                // and verifyText plays that role for the phone field.
                ViewStyler.hide(activityEmailPhoneVerificationBinding.resendText);
                return unit;
            default:
                ViewStyler.setColors(activityEmailPhoneVerificationBinding.phoneInput, 2131099878, 2131099690, 16);
                ViewStyler.hide(activityEmailPhoneVerificationBinding.verifyText);
                return unit;
        }
    }
}
