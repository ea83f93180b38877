package ga;

/** Stands for kotlin.text.StringsKt under its shipped short name (the calls the app's helpers make). */
public final class m_2 {
    private m_2() {
    }

    /** trim: the text without leading and trailing whitespace. */
    public static CharSequence U(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
