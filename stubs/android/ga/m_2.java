// Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under their shipped short names, in
// the argument order the compiled callers use: m contains (ignoreCase first), U trim, L split (last
// argument: the mask of defaults; 2 ignoreCase, 4 limit).
package ga;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static boolean m(boolean ignoreCase, String text, String other) {
        return text != null && other != null && StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence U(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> L(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }
}
