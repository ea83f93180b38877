/*
 * Pairs each account kind with a short code string returned by getValue, and builds a Kotlin
 * EnumEntries list from values() once, when the enum initializes.
 */
package profile.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountType {
    INDIVIDUAL("IND"),
    CORPORATE("BUS");

    private final String value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    AccountType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
