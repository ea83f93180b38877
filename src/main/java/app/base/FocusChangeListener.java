/*
 * Focus listener that restyles recovery-form inputs as they gain or lose focus. Kind 0 restyles
 * the email input alone. Any other kind restyles the code input and the password container
 * together, so the pair always shares one look.
 */
package app.base;

import android.view.View;

import app.veldevio.exchange.databinding.ActivityForgotPasswordBinding;

import app.support.ViewStyler;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ActivityForgotPasswordBinding binding;

    public FocusChangeListener(ActivityForgotPasswordBinding activityForgotPasswordBinding, int i) {
        this.kind = i;
        this.binding = activityForgotPasswordBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivityForgotPasswordBinding binding = this.binding;
        switch (this.kind) {
            case 0:
                if (hasFocus) {
                    // The focused and unfocused styles differ only in the second colour resource;
                    // the first colour and the trailing 20 stay the same. HintFocusUpdater applies
                    // the same pairs after each edit, so focus and typing give matching results.
                    ViewStyler.setColors(binding.emailInput, 2131099690, 2131100556, 20);
                } else {
                    ViewStyler.setColors(binding.emailInput, 2131099690, 2131099878, 20);
                }
                return;
            default:
                if (hasFocus) {
                    ViewStyler.setColors(binding.codeInput, 2131099690, 2131100556, 20);
                    ViewStyler.setColors(binding.passwordContainer, 2131099690, 2131100556, 20);
                } else {
                    ViewStyler.setColors(binding.codeInput, 2131099690, 2131099878, 20);
                    ViewStyler.setColors(binding.passwordContainer, 2131099690, 2131099878, 20);
                }
                return;
        }
    }
}
