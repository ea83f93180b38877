/*
 * Two answer-control kinds, each carrying a fixed string value, plus a cached Kotlin EnumEntries
 * list of all constants.
 */
package adapters2;

public enum DerivativeQuizAnswerType {
    RadioButton("radio_button"),
    CheckBox("checkbox");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    DerivativeQuizAnswerType(final String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
