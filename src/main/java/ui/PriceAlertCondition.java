/*
 * Four alert conditions with no attached data; getEntries returns them in declaration order from a
 * list built once at class load.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriceAlertCondition {
    PriceAbove,
    PriceBelow,
    ChangeUp,
    ChangeDown;

    public static EnumEntries<PriceAlertCondition> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<PriceAlertCondition> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
