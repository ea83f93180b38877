/*
 * Five navigation tabs, each with a string key from getValue, cached in declaration order for
 * getEntries.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavTab {
    HOME("home"),
    MARKET("market"),
    SPOT("spot"),
    /**
     * The key for FUTURE is "derivatives", not "future", so code that matches keys must use
     * getValue rather than the constant name.
     */
    FUTURE("derivatives"),
    WALLET("wallet");

    private final String value;

    NavTab(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<NavTab> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<NavTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
