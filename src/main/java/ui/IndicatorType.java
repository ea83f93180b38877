/*
 * Lists the chart indicator choices, NONE included, each carrying a lower-case string from
 * getValue, such as "kdj" for KDJ; getEntries returns the cached entries in declaration order.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IndicatorType {
    MACD("macd"),
    KDJ("kdj"),
    RSI("rsi"),
    WR("wr"),
    NONE("none");

    private final String value;
    IndicatorType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
