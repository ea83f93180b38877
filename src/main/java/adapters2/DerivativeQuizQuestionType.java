/*
 * Five question kinds, each mapped to a fixed string value, with getEntries returning a cached
 * list of all constants.
 */
package adapters2;

public enum DerivativeQuizQuestionType {
    RadioButton("radio_button"),
    CheckBox("checkbox"),
    Text("text"),
    Input("input"),
    InputNumber("inputnumber");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    DerivativeQuizQuestionType(final String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
