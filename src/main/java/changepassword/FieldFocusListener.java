/*
 * Focus listener reused for several fields, with kind choosing the branch and target and owner
 * cast to that branch's binding and screen. On focus, each password branch leaves the cursor
 * visible only in the focused field, and shows the rule list while the password is not yet valid.
 * The sign-up branch also sets the field's stroke colour and error text from the screen's
 * passwordInvalid flag. Any other kind hands the focus change to a form text field.
 */
package changepassword;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.support.ViewStyler;

import app.veldevio.exchange.databinding.ActivityChangePasswordBinding;
import app.veldevio.exchange.databinding.ActivitySignupBinding;
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;
import app.veldevio.exchange.ui.signup.SignupActivity;

import co.belrabex.hyperkyc.ui.form.FormFragment;

import com.google.android.material.textfield.TextInputEditText;

public final class FieldFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;
    public final Object owner;

    public FieldFocusListener(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ActivityChangePasswordBinding changeBinding = (ActivityChangePasswordBinding) target;
                LinearLayoutCompat rulesLayout = changeBinding.profileNameLayout;
                // The rule list (profileNameLayout in this binding) shows only while the
                // new-password field has focus and passwordValid is false; losing focus always
                // hides it.
                if (hasFocus && !((ChangePasswordActivity) owner).passwordValid) {
                    ViewStyler.show(rulesLayout);
                } else {
                    ViewStyler.hide(rulesLayout);
                }
                if (hasFocus) {
                    changeBinding.newPasswordInput.setCursorVisible(true);
                    changeBinding.confirmPasswordInput.setCursorVisible(false);
                    changeBinding.oldPasswordInput.setCursorVisible(false);
                }
                return;
            }
            case 1:
                ActivitySignupBinding binding = (ActivitySignupBinding) target;
                LinearLayoutCompat rules = binding.passwordRulesLayout;
                SignupActivity signupActivity = (SignupActivity) owner;
                // Sign-up reads passwordValid from its view model rather than from the activity.
                if (hasFocus && !signupActivity.getViewModel().passwordValid) {
                    ViewStyler.show(rules);
                } else {
                    ViewStyler.hide(rules);
                }
                TextView errorText = binding.passwordErrorText;
                TextInputEditText passwordInput = binding.passwordInput;
                if (hasFocus) {
                    passwordInput.setCursorVisible(true);
                    binding.emailInput.setCursorVisible(false);
                    binding.confirmPasswordInput.setCursorVisible(false);
                    binding.referralCodeInput.setCursorVisible(false);
                    // While focused, a valid password gets one stroke colour and an invalid one
                    // gets another. Unfocused, a valid password uses a third colour, while an
                    // invalid one keeps the same colour as when focused.
                    if (!signupActivity.passwordInvalid) {
                        ViewStyler.applyStroke(passwordInput, 2131099690, 2131099879, 20);
                    } else {
                        ViewStyler.applyStroke(passwordInput, 2131099690, 2131099766, 20);
                        // The error names an invalid password when the field has text and asks for
                        // one when it is empty. This listener shows the error text but never hides
                        // it.
                        if (String.valueOf(passwordInput.getText()).length() > 0) {
                            errorText.setText(signupActivity.localization.getInvalidPassword());
                        } else {
                            errorText.setText(signupActivity.localization.getEnterPassword());
                        }
                        ViewStyler.show(errorText);
                    }
                } else if (!signupActivity.passwordInvalid) {
                    ViewStyler.applyStroke(passwordInput, 2131099690, 2131099878, 20);
                } else {
                    ViewStyler.applyStroke(passwordInput, 2131099690, 2131099766, 20);
                    if (String.valueOf(passwordInput.getText()).length() > 0) {
                        errorText.setText(signupActivity.localization.getInvalidPassword());
                    } else {
                        errorText.setText(signupActivity.localization.getEnterPassword());
                    }
                    ViewStyler.show(errorText);
                }
                return;
            default:
                ((FormFragment.Text) owner).onFieldFocusChange(hasFocus);
                return;
        }
    }
}
