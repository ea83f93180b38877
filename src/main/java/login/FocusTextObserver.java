/*
 * Callbacks for the login form inputs, chosen by classId. Case 0 receives an EditText, moves focus
 * to the password input and toggles its password visibility. Cases 1 and 2 and the default receive
 * text from the email, confirm and password inputs, in that order. Each text case hides the label
 * tied to its input and restyles the field's background by whether the field holds focus at that
 * moment. It uses the same color ids as FocusHighlightListener, so text changes and focus changes
 * leave matching styles.
 */
package login;

import kotlin.Unit;

import android.widget.EditText;
import android.widget.TextView;

import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ActivityLoginBinding;
import app.veldevio.exchange.ui.login.LoginActivity;

import kotlin.jvm.functions.Function1;

public final class FocusTextObserver implements Function1 {
    public final int classId;
    public final ActivityLoginBinding binding;

    public FocusTextObserver(ActivityLoginBinding activityLoginBinding, int i) {
        this.classId = i;
        this.binding = activityLoginBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int DEFAULT_DRAWABLE = LoginActivity.DEFAULT_VALUE;
        switch (this.classId) {
            case 0:
                EditText activePasswordInputField = (EditText) obj;

                // Focus is moved to the password input first, so its visibility is toggled while
                // it is the active field.
                this.binding.passwordInput.requestFocus();
                ViewStyler.togglePasswordVisibility(
                        this.binding.passwordInput
                );
                return unit;
            case 1:
                // The cast requires a String argument; any other type throws ClassCastException
                // before a view is touched.
                String Input = (String) obj;

                ViewStyler.hide(this.binding.labelText6);
                TextView textField = this.binding.emailInput;

                // Reading hasFocus here keeps the result consistent with FocusHighlightListener: a
                // field being typed into gets the focused color, and text set while the field is
                // unfocused gets the unfocused one.
                if (textField.hasFocus()) {
                    ViewStyler.setRoundedBackground(
                            textField,
                            2131099690,
                            2131099879,
                            40 / 2
                    );
                } else {
                    ViewStyler.setRoundedBackground(
                            textField,
                            2131099690,
                            2131099878,
                            40 / 2
                    );
                }
                return unit;
            case 2:
                String Input2 = (String) obj;

                // labelText8 belongs to the confirm input, the same label FocusHighlightListener
                // case 0 hides on focus.
                ViewStyler.hide(this.binding.labelText8);

                TextView textField2 = this.binding.confirmInput;

                if (textField2.hasFocus()) {
                    ViewStyler.setRoundedBackground(
                            textField2,
                            2131099690,
                            2131099879,
                            40 / 2
                    );
                } else {
                    ViewStyler.setRoundedBackground(
                            textField2,
                            2131099690,
                            2131099878,
                            40 / 2
                    );
                }
                return unit;

            default:
                String Input3 = (String) obj;

                // labelText7 belongs to the password input and is hidden on every text change,
                // whether the field is focused or not.
                ViewStyler.hide(this.binding.labelText7);

                TextView textField3 = this.binding.passwordInput;

                if (textField3.hasFocus()) {
                    ViewStyler.setRoundedBackground(
                            textField3,
                            2131099690,
                            2131099879,
                            40 / 2
                    );
                } else {
                    ViewStyler.setRoundedBackground(
                            textField3,
                            2131099690,
                            2131099878,
                            40 / 2
                    );
                }
                return unit;
        }
    }
}
