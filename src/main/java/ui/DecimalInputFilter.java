package ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Accepts unsigned digits with a decimal point, and caps the digits after the point at maxDecimals
 * (2 by default).
 */
public final class DecimalInputFilter extends DigitsKeyListener {
    public int maxDecimals = 2;

    public DecimalInputFilter() {
        super(false, true);
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A non-null result from the base filter replaces the input, so the checks below see only
        // accepted characters.
        CharSequence filtered = super.filter(source, start, end, dest, dstart, dend);
        if (filtered != null) {
            end = filtered.length();
            source = filtered;
            start = 0;
        }
        int inserted = end - start;
        // Deletions pass through unchanged.
        if (inserted == 0) {
            return source;
        }
        int destLength = dest.length();

        // A dot before the insertion point limits the digits that may follow it
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // Counts the characters after the existing dot that are not replaced, plus the insertion. For "1.5",
                // adding one digit gives 1 + 1 = 2, which is accepted, and a second is then
                // refused. "" rejects the whole insertion.
                return destLength - (i + 1) - (dend - dstart) + inserted <= maxDecimals ? new SpannableStringBuilder(source, start, end) : "";
            }
        }

        // A dot in the inserted text counts its following digits plus those after the insertion
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                // Inserting ".123" into an empty field gives 3 + 0 > 2, so it is rejected.
                if (end - (i + 1) + (destLength - dend) > maxDecimals) {
                    return "";
                }
                break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
