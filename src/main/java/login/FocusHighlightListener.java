/*
 * Focus listener for the login form's three text inputs, with classId choosing the field: 0 is the
 * confirm input, 1 the password input, and any other value the email input. When a field gains
 * focus, the listener turns on its cursor, turns off the cursor of one or two neighbouring fields,
 * hides one label and applies the focused background. When the field loses focus, it only swaps
 * the background back to the unfocused color. FocusTextObserver uses the same color pair, so
 * typing and focus changes style a field the same way.
 */
package login;

import android.view.View;
import android.widget.TextView;

import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ActivityLoginBinding;
import app.veldevio.exchange.ui.login.LoginActivity;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final int classId;
    public final ActivityLoginBinding binding;

    public FocusHighlightListener(ActivityLoginBinding activityLoginBinding, int i) {
        this.classId = i;
        this.binding = activityLoginBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int DEFAULT_DRAWABLE = LoginActivity.DEFAULT_VALUE;
        // Each case uses the same first color id and corner value 20 (40 / 2), and differs only in
        // the second color id: one id for focused and the other for unfocused.
        switch (this.classId) {
            case 0:
                ActivityLoginBinding activityLoginBinding = this.binding;
                TextView textView = activityLoginBinding.confirmInput;

                // On focus the password field's cursor is turned off, so only the confirm input
                // shows a caret. The unfocused branch leaves every cursor as it is.
                if (z) {
                    textView.setCursorVisible(true);
                    activityLoginBinding.passwordInput.setCursorVisible(false);

                    // labelText8 is the same label FocusTextObserver case 2 hides when this
                    // field's text changes.
                    ViewStyler.hide(activityLoginBinding.labelText8);
                    ViewStyler.setRoundedBackground(
                            textView,
                            2131099690,
                            2131099879,
                            40 / 2
                    );
                } else {
                    ViewStyler.setRoundedBackground(
                            textView,
                            2131099690,
                            2131099878,
                            40 / 2
                    );
                }
                break;
            case 1:
                ActivityLoginBinding activityLoginBinding2 = this.binding;
                TextView textView2 = activityLoginBinding2.passwordInput;

                // The password field turns off the cursors of both the email and the confirm
                // inputs, because it can sit next to either form mode.
                if (z) {
                    textView2.setCursorVisible(true);
                    activityLoginBinding2.emailInput.setCursorVisible(false);
                    activityLoginBinding2.confirmInput.setCursorVisible(false);

                    // labelText7 is also hidden by FocusTextObserver's default case when the
                    // password text changes.
                    ViewStyler.hide(activityLoginBinding2.labelText7);
                    ViewStyler.setRoundedBackground(
                            textView2,
                            2131099690,
                            2131099879,
                            40 / 2
                    );
                } else {
                    ViewStyler.setRoundedBackground(
                            textView2,
                            2131099690,
                            2131099878,
                            40 / 2
                    );
                }
                break;
            default:
                ActivityLoginBinding activityLoginBinding3 = this.binding;
                TextView textView3 = activityLoginBinding3.emailInput;

                // The email case sets the background before the cursors, but the end state matches
                // the other cases: its own cursor on, the password cursor off and labelText6
                // hidden.
                if (z) {
                    ViewStyler.setRoundedBackground(
                            textView3,
                            2131099690,
                            2131099879,
                            40 / 2
                    );
                    ViewStyler.hide(activityLoginBinding3.labelText6);
                    textView3.setCursorVisible(true);
                    activityLoginBinding3.passwordInput.setCursorVisible(false);
                } else {
                    ViewStyler.setRoundedBackground(
                            textView3,
                            2131099690,
                            2131099878,
                            40 / 2
                    );
                }
                break;
        }
    }
}
