/*
 * Paste handler for the verification screen: it reads the activity's clipboard text and, only when
 * that text is exactly six characters, writes it into one of the two code inputs.
 */
package tellania;

import app.veldevio.exchange.databinding.ActivityTellaNiaBinding;
import app.veldevio.exchange.ui.verification.withdraw.TellaNiaActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.support.UiUtils;

public final class TellaNiaBindingCallback implements Function0 {
    public final ActivityTellaNiaBinding binding;
    public final TellaNiaActivity activity;
    /**
     * 0 pastes into the email code input; any other value into the two-factor code input.
     */
    public final int kind;

    public TellaNiaBindingCallback(
            TellaNiaActivity activity,
            ActivityTellaNiaBinding binding,
            int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActivityTellaNiaBinding binding = this.binding;
        TellaNiaActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = TellaNiaActivity.clinitTrigger;
                String clipboard = UiUtils.getClipboardText(activity);
                // Example: "123456" is pasted, while "12345", "1234567" or an empty clipboard
                // leaves the input as it was.
                if (clipboard.length() > 0 && clipboard.length() == 6) {
                    binding.emailCodeInput.setText(clipboard);
                }
                return unit;
            }
            default: {
                int i = TellaNiaActivity.clinitTrigger;
                String clipboard = UiUtils.getClipboardText(activity);
                if (clipboard.length() > 0 && clipboard.length() == 6) {
                    binding.twoFactorCodeInput.setText(clipboard);
                }
                return unit;
            }
        }
    }
}
