/*
 * No-argument action that hides firstLabel on a verification screen binding. All three kinds do
 * the same hide and differ only in which activity's static stateInit they read first:
 * forgot-password for 0, signup for 1, profile for any other value.
 */
package app.verification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.support.ViewStyler;

import app.veldevio.exchange.databinding.ActivityVerificationBinding;
import app.veldevio.exchange.ui.verification.forgot_password.ForgotPasswordVerificationActivity;
import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity;
import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity;

public final class VerificationViewHider implements Function0 {
    public final int kind;
    /**
     * Holds the binding, not an activity, so the same class works for any screen built on
     * ActivityVerificationBinding.
     */
    public final ActivityVerificationBinding binding;

    public VerificationViewHider(ActivityVerificationBinding activityVerificationBinding, int i) {
        this.kind = i;
        this.binding = activityVerificationBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActivityVerificationBinding activityVerificationBinding = this.binding;
        switch (this.kind) {
            case 0: {
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                ViewStyler.hide(activityVerificationBinding.firstLabel);
                return unit;
            }
            case 1: {
                int stateInit = SignupVerificationActivity.stateInit;
                ViewStyler.hide(activityVerificationBinding.firstLabel);
                return unit;
            }
            // Negative kinds and any kind above 1 land here.
            default: {
                int stateInit = ProfileVerificationActivity.stateInit;
                ViewStyler.hide(activityVerificationBinding.firstLabel);
                return unit;
            }
        }
    }
}
