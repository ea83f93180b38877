// Stand-in for Kotlin's float-number screen (kotlin.text.ScreenFloatValueRegEx) under its shipped
// short name: a.b(text) tells whether the text is a number BigDecimal/Double parsing accepts.
package ga;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static final Matcher a = new Matcher();

    public static final class Matcher {
        public boolean b(CharSequence text) {
            return StringsKt.toBigDecimalOrNull(text.toString()) != null;
        }
    }
}
