/*
 * Clears one of the change-password screen's three input fields when invoke is called: kind 0
 * clears the confirmation, 1 the new password, and any other value the old password.
 */
package changepassword;

import kotlin.Unit;

import android.widget.EditText;

import app.veldevio.exchange.databinding.ActivityChangePasswordBinding;

import app.support.ViewStyler;

public final class PasswordFieldClearer implements X9.l_2 {

    public final int kind;
    public final ActivityChangePasswordBinding binding;

    public PasswordFieldClearer(ActivityChangePasswordBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object text) {
        Unit unit = Unit.INSTANCE;
        ActivityChangePasswordBinding binding = this.binding;
        int kind = this.kind;
        // The argument is only cast, which throws ClassCastException for anything that is not an
        // EditText; the field cleared depends on kind alone.
        EditText editText = (EditText) text;
        switch (kind) {
            case 0:
                ViewStyler.clearText(binding.confirmPasswordInput);
                return unit;
            case 1:
                ViewStyler.clearText(binding.newPasswordInput);
                return unit;
            default:
                ViewStyler.clearText(binding.oldPasswordInput);
                return unit;
        }
    }
}
