/*
 * Reacts to focus changes on the two password fields of the reset screen. On focus it moves the
 * visible cursor to that field and sets its rounded background from an error flag on the activity;
 * on focus loss it sets a neutral background. For kind 0 it also shows or hides the button
 * container. PasswordInputHandler writes the flags read here, so the styling reflects the last
 * text change.
 */
package resetpassword.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.veldevio.exchange.databinding.ActivityResetPasswordBinding;
import app.veldevio.exchange.ui.reset_password.ResetPasswordActivity;

import app.support.ViewStyler;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    // 0 handles the new password field, any other value the repeated password field.
    public final int kind;
    public final ActivityResetPasswordBinding binding;
    public final ResetPasswordActivity activity;

    public FocusChangeHandler(ActivityResetPasswordBinding binding, ResetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ResetPasswordActivity resetPasswordActivity = this.activity;
        ActivityResetPasswordBinding activityResetPasswordBinding = this.binding;
        switch (kind) {
            case 0:
                LinearLayoutCompat buttonContainer = activityResetPasswordBinding.buttonContainer;
                // injectionRequested holds the last validatePassword result written by
                // PasswordInputHandler. So the container shows only while this field has focus and
                // the typed password has not passed, and losing focus always hides it.
                if (hasFocus && !resetPasswordActivity.injectionRequested) {
                    ViewStyler.show(buttonContainer);
                } else {
                    ViewStyler.hide(buttonContainer);
                }
                TextView textView = activityResetPasswordBinding.confirmPasswordInput;
                if (hasFocus) {
                    // Turning off the other field's cursor before enabling this one leaves at most
                    // one blinking cursor between the two fields.
                    activityResetPasswordBinding.passwordInput.setCursorVisible(false);
                    textView.setCursorVisible(true);
                    // isInjected is set by PasswordInputHandler when the text is empty or fails
                    // validation. It picks the 2131099766 variant over 2131100556 for the focused
                    // background.
                    if (resetPasswordActivity.isInjected) {
                        ViewStyler.setRoundedBackground(textView, 2131099690, 2131099766, 20);
                        return;
                    } else {
                        ViewStyler.setRoundedBackground(textView, 2131099690, 2131100556, 20);
                        return;
                    }
                }
                // Without focus the field always gets the 2131099878 variant, whatever its error
                // flag holds.
                ViewStyler.setRoundedBackground(textView, 2131099690, 2131099878, 20);
                return;
            default:
                TextView textView2 = activityResetPasswordBinding.passwordInput;
                if (hasFocus) {
                    activityResetPasswordBinding.confirmPasswordInput.setCursorVisible(false);
                    textView2.setCursorVisible(true);
                    // pendingRequest plays the role for passwordInput that isInjected plays for
                    // confirmPasswordInput. PasswordInputHandler clears it on every change of this
                    // field.
                    if (resetPasswordActivity.pendingRequest) {
                        ViewStyler.setRoundedBackground(textView2, 2131099690, 2131099766, 20);
                        return;
                    } else {
                        ViewStyler.setRoundedBackground(textView2, 2131099690, 2131100556, 20);
                        return;
                    }
                }
                ViewStyler.setRoundedBackground(textView2, 2131099690, 2131099878, 20);
                return;
        }
    }
}
