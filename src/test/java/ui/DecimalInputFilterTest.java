/*
 * Calls DecimalInputFilter.filter directly against a SpannableStringBuilder field and checks what
 * it lets through: at most two digits after the point, and only digits and a point.
 */
package ui;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {
    private static String type(String dest, String typed) {
        // Start and end are both at dest's length, so the text is typed at the end with nothing
        // selected.
        return type(dest, typed, dest.length(), dest.length());
    }

    /** What the filter lets through when {@code typed} replaces dest's characters from start to end. */
    private static String type(String dest, String typed, int start, int end) {
        Spanned field = new SpannableStringBuilder(dest);
        CharSequence out = new DecimalInputFilter().filter(typed, 0, typed.length(), field, start, end);
        return out.toString();
    }

    @Test
    public void capsDigitsAfterThePoint() {
        assertEquals("5", type("1.2", "5"));
        assertEquals("", type("1.25", "5"));
        // A paste that would give three decimals is refused whole, not cut to two.
        assertEquals("", type("", ".123"));
        assertEquals(".12", type("7", ".12"));
    }

    @Test
    public void typingOverASelectedDecimalIsKept() {
        // "1.25" with its "5" selected: typing "6" gives "1.26", still two decimals.
        assertEquals("6", type("1.25", "6", 3, 4));
    }

    @Test
    public void refusesWhatIsNotADigitOrPoint() {
        // The letter is dropped and the digits on each side of it are kept.
        assertEquals("12", type("", "1a2"));
    }
}
