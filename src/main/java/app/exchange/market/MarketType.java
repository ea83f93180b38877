/*
 * Two market kinds, SPOT then DERIVATIVES; getEntries returns an EnumEntries list built once from
 * values() in that order.
 */
package app.exchange.market;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarketType {
    SPOT,
    DERIVATIVES;

    private static final EnumEntries<MarketType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
