/*
 * Wraps a back action as a Kotlin no-argument function. Invoking it asks the held activity's
 * OnBackPressedDispatcher to handle a back press, then returns Unit. The dispatcher runs its
 * enabled callbacks, or its fallback when none is enabled.
 */
package emailphone;

import app.veldevio.exchange.ui.security_settings.email_phone_verification.EmailPhoneVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
    /**
     * Selects the switch branch, but every value, including 0, reaches the same back-press call,
     * so any int behaves the same.
     */
    public final int index;
    public final EmailPhoneVerificationActivity activity;

    public BackPressHandler(EmailPhoneVerificationActivity emailPhoneVerificationActivity, int index) {
        this.index = index;
        this.activity = emailPhoneVerificationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EmailPhoneVerificationActivity emailPhoneVerificationActivity = this.activity;
        switch (this.index) {
            case 0: {
                int requestNone = EmailPhoneVerificationActivity.REQUEST_NONE;
                emailPhoneVerificationActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            default: {
                int requestNone = EmailPhoneVerificationActivity.REQUEST_NONE;
                emailPhoneVerificationActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
        }
    }
}
