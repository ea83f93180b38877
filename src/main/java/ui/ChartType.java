/*
 * Lists three chart types; getEntries returns cached EnumEntries over values() in declaration
 * order.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChartType {
    KLINE,
    TRADINGLITE,
    ADVANCECHART;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
