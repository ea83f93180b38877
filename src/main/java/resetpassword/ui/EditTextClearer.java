/*
 * Toggles whether one of the two reset-password fields shows its text, as a Kotlin one-argument
 * callback. The kind fixed at construction picks which field of the stored binding is toggled.
 */
package resetpassword.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.widget.EditText;

import app.veldevio.exchange.databinding.ActivityResetPasswordBinding;

import app.support.ViewStyler;

public final class EditTextClearer implements Function1 {

    // 0 acts on the new password field, any other value on the repeated password field.
    public final int kind;
    public final ActivityResetPasswordBinding binding;

    public EditTextClearer(ActivityResetPasswordBinding activityResetPasswordBinding, int i) {
        this.kind = i;
        this.binding = activityResetPasswordBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Function1 must return an object, so each branch ends by returning Unit even though the
        // work is only the visibility toggle.
        Unit unit = Unit.INSTANCE;
        ActivityResetPasswordBinding activityResetPasswordBinding = this.binding;
        switch (kind) {
            case 0:
                EditText editText = (EditText) obj;
                // Kind 0 toggles confirmPasswordInput, which the localization observer gives the
                // plain password hint.
                ViewStyler.togglePasswordVisibility(activityResetPasswordBinding.confirmPasswordInput);
                return unit;
            default:
                EditText editText2 = (EditText) obj;
                ViewStyler.togglePasswordVisibility(activityResetPasswordBinding.passwordInput);
                return unit;
        }
    }
}
