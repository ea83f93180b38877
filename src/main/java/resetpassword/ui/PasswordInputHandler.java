/*
 * Handles text changes in the two password fields of the reset screen. For the new password it
 * revalidates through the view model, records the result on the activity, toggles the button
 * container and shows an empty- or invalid-password message. For the repeated password it clears
 * that field's error look and stores the text in the view model. The flags written here are what
 * FocusChangeHandler reads when focus moves.
 */
package resetpassword.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.veldevio.exchange.databinding.ActivityResetPasswordBinding;
import app.veldevio.exchange.ui.reset_password.ResetPasswordActivity;

import app.support.ViewStyler;

public final class PasswordInputHandler implements Function1 {

    // 0 handles changes of the new password, 1 handles changes of the repeated password.
    public final int kind;
    public final ActivityResetPasswordBinding binding;
    public final ResetPasswordActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ResetPasswordActivity resetPasswordActivity = this.activity;
        ActivityResetPasswordBinding activityResetPasswordBinding = this.binding;
        String it = (String) obj;
        switch (kind) {
            case 0:
                // validatePassword also stores the text as the view model's password and
                // republishes the rule flags, so the checklist follows each keystroke.
                resetPasswordActivity.injectionRequested = resetPasswordActivity.getViewModel().validatePassword(it);
                LinearLayoutCompat buttonContainer = activityResetPasswordBinding.buttonContainer;
                TextView confirmPasswordInput = activityResetPasswordBinding.confirmPasswordInput;
                // Same show/hide rule as FocusChangeHandler kind 0, repeated here so the container
                // updates while typing and not only on focus changes.
                if (confirmPasswordInput.isFocused() && !resetPasswordActivity.injectionRequested) {
                    ViewStyler.show(buttonContainer);
                } else {
                    ViewStyler.hide(buttonContainer);
                }
                // Empty text gets its own message; it would also fail validation, since length 0
                // is under 10.
                if (it.equals("")) {
                    resetPasswordActivity.isInjected = true;
                    ViewStyler.setRoundedBackground(confirmPasswordInput, 2131099690, 2131099766, 20);
                    TextView labelText3 = activityResetPasswordBinding.labelText3;
                    ViewStyler.show(labelText3);
                    labelText3.setText(resetPasswordActivity.localization.getEnterPassword());
                } else if (resetPasswordActivity.getViewModel().validatePassword(it)) {
                    ViewStyler.setRoundedBackground(confirmPasswordInput, 2131099690, 2131100556, 20);
                    ViewStyler.hide(activityResetPasswordBinding.labelText3);
                    resetPasswordActivity.isInjected = false;
                } else {
                    resetPasswordActivity.isInjected = true;
                    ViewStyler.setRoundedBackground(confirmPasswordInput, 2131099690, 2131099766, 20);
                    TextView labelText3 = activityResetPasswordBinding.labelText3;
                    ViewStyler.show(labelText3);
                    labelText3.setText(resetPasswordActivity.localization.getInvalidPassword());
                }
                return unit;
            default:
                TextView labelText4 = activityResetPasswordBinding.labelText4;
                ViewStyler.hide(labelText4);
                // Any edit of the repeated field drops its error state at once; passwordsMatch is
                // not recomputed here but on the next validatePassword call.
                resetPasswordActivity.pendingRequest = false;
                ViewStyler.setRoundedBackground(activityResetPasswordBinding.passwordInput, 2131099690, 2131100556, 20);
                // Stored so ResetPasswordAction can send it as repeat_password.
                resetPasswordActivity.getViewModel().repeatPassword = it;
                return unit;
        }
    }

    /**
     * Argument order alone picks the kind: binding first gives 1, the repeated-password handler.
     */
    public PasswordInputHandler(ActivityResetPasswordBinding binding, ResetPasswordActivity activity) {
        this.kind = 1;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Activity first gives kind 0, the new-password handler.
     */
    public PasswordInputHandler(ResetPasswordActivity activity, ActivityResetPasswordBinding binding) {
        this.kind = 0;
        this.activity = activity;
        this.binding = binding;
    }
}
