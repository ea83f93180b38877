package app.exchange.market;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * $ENTRIES wraps values() once when the class loads, so getEntries returns the same list on every
 * call.
 */
public enum MarketType {
    SPOT,
    DERIVATIVES;

    private static final EnumEntries<MarketType> $ENTRIES = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
