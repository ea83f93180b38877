package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Switches read this enum through EnumSwitchMaps, where a new constant maps to 0.
 */
public enum DialogType {
    info,
    LimitReachedMT5,
    MessageMT5,
    Confirmation,
    TradeOnFuture,
    /** An error message with a retry action (the typed error dialog). */
    Error;

    public static EnumEntries<DialogType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<DialogType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
