/*
 * An InputFilter that accepts an edit only when the inserted text is null or made only of digits,
 * and otherwise replaces the insertion with an empty string.
 */
package login;

import android.text.InputFilter;
import android.text.Spanned;

import app.veldevio.exchange.ui.login.LoginActivity;

import java.util.regex.Pattern;

public final class DigitsInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        int DEFAULT_DRAWABLE = LoginActivity.DEFAULT_VALUE;
        // Returning null keeps the proposed text. Deletions have an empty source, which matches
        // \d*, so they always pass.
        if (!(charSequence != null) || Pattern.compile("\\d*").matcher(charSequence.toString()).matches()) {
            return null;
        }

        return "";
    }
}
