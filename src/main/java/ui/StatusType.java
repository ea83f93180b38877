/*
 * Four status levels; EnumSwitchMaps maps Success, Error, Info and Warning to switch cases 1 to 4.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusType {
    Success,
    Error,
    Info,
    Warning;

    public static EnumEntries<StatusType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<StatusType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
