/*
 * Lists three indicator choices for the main chart, each tied to a lowercase string key through
 * getValue; NONE has its own key "none" rather than null.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChartMainIndicator {
    MA("ma"),
    BOLL("boll"),
    NONE("none");

    private final String value;

    ChartMainIndicator(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<ChartMainIndicator> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() at class load, so getEntries returns the same list in declaration
     * order.
     */
    private static final EnumEntries<ChartMainIndicator> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
