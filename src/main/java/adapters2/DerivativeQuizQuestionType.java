package adapters2;

/**
 * The radio and checkbox keys match the answer types, plus text and two input kinds.
 */
public enum DerivativeQuizQuestionType {
    RadioButton("radio_button"),
    CheckBox("checkbox"),
    Text("text"),
    Input("input"),
    InputNumber("inputnumber");

    private static final Q9.a_2 entries = new Q9.b_2(values());
    private final String value;

    DerivativeQuizQuestionType(final String value) {
        this.value = value;
    }

    public static Q9.a_2 getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
