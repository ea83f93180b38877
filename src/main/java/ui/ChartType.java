package ui;

import enums.EnumEntries;
import enums.EnumEntriesList;

/**
 * Declaration order fixes ordinal() and the order returned by getEntries.
 */
public enum ChartType {
    KLINE,
    TRADINGLITE,
    ADVANCECHART;

    private static final EnumEntries entries = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
