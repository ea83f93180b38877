package adapters2;

/**
 * Each answer kind carries its lowercase key; for example, CheckBox returns "checkbox".
 */
public enum DerivativeQuizAnswerType {
    RadioButton("radio_button"),
    CheckBox("checkbox");

    private static final Q9.a_2 entries = new Q9.b_2(values());
    private final String value;

    DerivativeQuizAnswerType(final String value) {
        this.value = value;
    }

    public static Q9.a_2 getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
