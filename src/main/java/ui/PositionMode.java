/*
 * Two position modes whose strings differ from their names: HEDGE.getValue() is "HEDGING" and
 * AVERAGE.getValue() is "NETTING".
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PositionMode {
    HEDGE("HEDGING"),
    AVERAGE("NETTING");

    private static final EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());
    private final String value;

    PositionMode(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return entries$0;
    }

    public final String getValue() {
        return this.value;
    }
}
