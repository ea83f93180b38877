// Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under their shipped short names:
// l contains, k replace.
package ga;

import kotlin.text.StringsKt;

public final class u_2 {
    private u_2() {
    }

    /** Whether [other] occurs in [text] (a null text contains nothing). */
    public static boolean l(CharSequence text, CharSequence other, boolean ignoreCase) {
        return text != null && StringsKt.contains(text, other, ignoreCase);
    }

    public static String k(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
