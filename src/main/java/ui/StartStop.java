/*
 * Holds the same two constants as ServiceCommand, but as a separate type that doesn't convert to
 * it.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartStop {
    START,
    STOP;

    private static final EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries$0;
    }
}
