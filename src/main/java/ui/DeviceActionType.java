/*
 * Three outcomes of a device action; EnumSwitchMaps maps them to switch cases 1 to 3 in
 * declaration order.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceActionType {
    Success,
    Error,
    DeleteDevice;

    public static EnumEntries<DeviceActionType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<DeviceActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
