/*
 * Reacts to focus changes for several unrelated views, with caseId deciding both the type target
 * is cast to and the response. Cases 0 to 2 redraw a field's rounded background through
 * ViewStyler. Cases 3, 4, 6 and 7 pass the change to the form or date widget held as target. Case
 * 5 hides the soft keyboard once no field in a group has focus, and cases 8 and above call into
 * the k6 types held as target.
 */
package countrylist;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.veldevio.exchange.databinding.ActivityAntiPhishingBinding;
import app.veldevio.exchange.databinding.ActivityCountryListBinding;
import app.veldevio.exchange.databinding.ActivityEditUsernameBinding;

import androidx.core.content.ContextCompat;

import co.belrabex.hyperkyc.ui.form.FormFragment;

import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;

import app.support.ViewStyler;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final int caseId;
    /**
     * Cast in each branch to the type caseId expects, such as a binding, a form field, an EditText
     * array or a widget; a mismatch throws ClassCastException.
     */
    public final Object target;

    public FieldFocusListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object target = this.target;
        switch (this.caseId) {
            case 0: {
                ActivityCountryListBinding binding = (ActivityCountryListBinding) target;
                // Only the third argument depends on focus; the focused value here differs from
                // the one cases 1 and 2 use, while the unfocused value is the same in all three.
                if (hasFocus) {
                    ViewStyler.setRoundedBackground(binding.b, 2131099690, 2131099879, 20);
                } else {
                    ViewStyler.setRoundedBackground(binding.b, 2131099690, 2131099878, 20);
                }
                return;
            }
            case 1: {
                ActivityAntiPhishingBinding binding = (ActivityAntiPhishingBinding) target;
                if (hasFocus) {
                    ViewStyler.setRoundedBackground(binding.txtCode, 2131099690, 2131100556, 20);
                } else {
                    ViewStyler.setRoundedBackground(binding.txtCode, 2131099690, 2131099878, 20);
                }
                return;
            }
            case 2: {
                ActivityEditUsernameBinding binding = (ActivityEditUsernameBinding) target;
                if (hasFocus) {
                    ViewStyler.setRoundedBackground(binding.usernameInput, 2131099690, 2131100556, 20);
                } else {
                    ViewStyler.setRoundedBackground(binding.usernameInput, 2131099690, 2131099878, 20);
                }
                return;
            }
            case 3:
                ((FormFragment.Date) target).onFieldFocusChange(hasFocus);
                return;
            case 4:
                ((FormFragment.Dropdown) target).onFieldFocusChange(hasFocus);
                return;
            case 5: {
                EditText[] texts = (EditText[]) target;
                // Any field in the group that still has focus ends the call without touching the
                // keyboard; with an empty array the loop does nothing and the keyboard is hidden.
                for (EditText text : texts) {
                    if (text.hasFocus()) {
                        return;
                    }
                }
                // None of the fields holds focus any more, so hide the keyboard
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    // The token comes from the view whose focus changed, and flags 0 asks for no
                    // extra hide behaviour; a missing InputMethodManager skips the hide.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            }
            case 6:
                // Cases 6 and 7 pass target, the view and the focus state to static methods of the
                // SNS input layouts.
                SNSDateInputLayout.s((SNSDateInputLayout) target, view, hasFocus);
                return;
            case 7:
                SNSDateTimeInputLayout.r((SNSDateTimeInputLayout) target, view, hasFocus);
                return;
            case 8: {
                k6.c_2 delegate = (k6.c_2) target;
                // This branch ignores both hasFocus and the view, and passes the value u returns
                // to t.
                delegate.t(delegate.u());
                return;
            }
            default: {
                k6.h_2 delegate = (k6.h_2) target;
                // l takes the new focus state before q runs; only on focus loss are t(false)
                // called and m cleared, so gaining focus does just the first two steps.
                delegate.l = hasFocus;
                delegate.q();
                if (!hasFocus) {
                    delegate.t(false);
                    delegate.m = false;
                }
                return;
            }
        }
    }
}
