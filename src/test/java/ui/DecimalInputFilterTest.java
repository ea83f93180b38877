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
        Spanned field = new SpannableStringBuilder(dest);
        CharSequence out = new DecimalInputFilter().filter(typed, 0, typed.length(), field, dest.length(), dest.length());
        return out.toString();
    }

    @Test
    public void capsDigitsAfterThePoint() {
        assertEquals("5", type("1.2", "5"));
        assertEquals("", type("1.25", "5"));
        assertEquals("", type("", ".123"));
        assertEquals(".12", type("7", ".12"));
    }

    @Test
    public void typingOverASelectedDecimalIsKept() {
        // "1.25" with its "5" selected: typing "6" gives "1.26", still two decimals.
        Spanned field = new SpannableStringBuilder("1.25");
        assertEquals("6", new DecimalInputFilter().filter("6", 0, 1, field, 3, 4).toString());
    }

    @Test
    public void refusesWhatIsNotADigitOrPoint() {
        assertEquals("12", type("", "1a2"));
    }
}
