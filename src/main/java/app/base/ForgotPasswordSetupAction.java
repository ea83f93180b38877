/*
 * Parameterless actions for the recovery screen, with the kind choosing the action. Kind 0 returns
 * the progress container from the screen's root view, and kind 1 closes the screen. Kind 2 resets
 * the form and logs the email choice, and any other kind switches the form to phone recovery. The
 * phone switch sets recoveryMethod, which later decides the email flag sent with the captcha.
 */
package app.base;

import kotlin.Unit;

import android.view.View;

import app.veldevio.exchange.databinding.ActivityForgotPasswordBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function0;

import app.support.AppHelpers;
import app.support.ViewStyler;

import ui.AnalyticsEvent;

public final class ForgotPasswordSetupAction implements Function0 {
    public final int kind;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordSetupAction(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.kind = i;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Binds the progress layout inside the root view each time this runs and returns
                // its container.
                return VeldevioProgressBinding.bind(((ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding()).rootView).progressContainer;
            case 1:
                forgotPasswordActivity.finish();
                return unit;
            case 2:
                forgotPasswordActivity.resetForm();
                AppHelpers.logEvent(AnalyticsEvent.SelectEmail.getValue(), "");
                return unit;
            default:
                // The order matters here. recoveryMethod is set first, then the phone fields are
                // shown and the code input focused, then the email fields are cleared and hidden.
                // setupFieldStyles runs last so it sees the final visibility and focus.
                forgotPasswordActivity.recoveryMethod = ForgotPasswordActivity.RecoveryMethod.PHONE;
                ActivityForgotPasswordBinding binding = (ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding();
                ViewStyler.setTextColor(binding.infoText, 2131100556);
                ViewStyler.show(binding.spacerView);
                ViewStyler.show(binding.passwordContainer);
                ViewStyler.show(binding.subtitleText);
                View codeInput = binding.codeInput;
                codeInput.requestFocus();
                ViewStyler.setColors(codeInput, 2131099690, 2131100556, 20);
                ActivityForgotPasswordBinding emailBinding = (ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding();
                ViewStyler.setTextColor(emailBinding.resendText, 2131100750);
                ViewStyler.hide(emailBinding.dividerView);
                TextInputEditText emailInput = emailBinding.emailInput;
                // The email text is emptied before its field is hidden and unfocused, so
                // afterwards only the code input holds focus.
                emailInput.setText("");
                ViewStyler.hide(emailBinding.titleText);
                ViewStyler.hide(emailBinding.backText);
                ViewStyler.hide(emailInput);
                emailInput.clearFocus();
                forgotPasswordActivity.setupFieldStyles();
                AppHelpers.logEvent(AnalyticsEvent.SelectPhoneNumber.getValue(), "");
                return unit;
        }
    }
}
