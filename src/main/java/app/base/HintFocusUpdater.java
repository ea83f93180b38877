/*
 * Text-change callback for the recovery form that re-applies the focus-dependent style and hides a
 * related label; the incoming string is not inspected. Kind 0 handles the email input and hides
 * backText. Any other kind handles the code input and hides submitText.
 */
package app.base;

import kotlin.Unit;

import android.view.View;

import app.veldevio.exchange.databinding.ActivityForgotPasswordBinding;

import kotlin.jvm.functions.Function1;

import app.support.ViewStyler;

public final class HintFocusUpdater implements Function1 {
    public final int kind;
    public final ActivityForgotPasswordBinding binding;

    public HintFocusUpdater(ActivityForgotPasswordBinding activityForgotPasswordBinding, int i) {
        this.kind = i;
        this.binding = activityForgotPasswordBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityForgotPasswordBinding activityForgotPasswordBinding = this.binding;
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                View emailInput = activityForgotPasswordBinding.emailInput;
                // The style follows the field's current focus rather than a stored flag, so after
                // each edit it matches what FocusChangeListener applied.
                if (emailInput.hasFocus()) {
                    ViewStyler.setColors(emailInput, 2131099690, 2131100556, 20);
                } else {
                    ViewStyler.setColors(emailInput, 2131099690, 2131099878, 20);
                }
                ViewStyler.hide(activityForgotPasswordBinding.backText);
                return unit;
            default:
                View codeInput = activityForgotPasswordBinding.codeInput;
                if (codeInput.hasFocus()) {
                    ViewStyler.setColors(codeInput, 2131099690, 2131100556, 20);
                } else {
                    ViewStyler.setColors(codeInput, 2131099690, 2131099878, 20);
                }
                ViewStyler.hide(activityForgotPasswordBinding.submitText);
                return unit;
        }
    }
}
