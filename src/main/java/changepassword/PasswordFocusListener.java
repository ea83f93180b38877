/*
 * On gaining focus, makes the cursor visible in only one change-password field and hides it in the
 * other two: the old password for kind 0 and the confirmation for any other kind. Losing focus
 * leaves all cursors as they are. FieldFocusListener kind 0 does the same for the new-password
 * field.
 */
package changepassword;

import android.view.View;

import app.veldevio.exchange.databinding.ActivityChangePasswordBinding;

public final class PasswordFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final ActivityChangePasswordBinding binding;

    public PasswordFocusListener(ActivityChangePasswordBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivityChangePasswordBinding binding = this.binding;
        switch (kind) {
            case 0:
                if (hasFocus) {
                    binding.oldPasswordInput.setCursorVisible(true);
                    binding.confirmPasswordInput.setCursorVisible(false);
                    binding.newPasswordInput.setCursorVisible(false);
                }
                return;
            default:
                if (hasFocus) {
                    binding.confirmPasswordInput.setCursorVisible(true);
                    binding.newPasswordInput.setCursorVisible(false);
                    binding.oldPasswordInput.setCursorVisible(false);
                }
                return;
        }
    }
}
