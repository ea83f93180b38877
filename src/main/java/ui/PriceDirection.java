/*
 * Three price-change states with no attached data; getEntries returns them in the order NORMAL,
 * UP, DOWN.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriceDirection {
    NORMAL,
    UP,
    DOWN;

    private static final EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries$0;
    }
}
