package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * getValue gives the string for each target, for example "system-user" for SEND_TO_VELDEVIO.
 */
public enum TransferTarget {
    SEND_TO_CRYPTO("external"),
    SEND_TO_VELDEVIO("system-user"),
    SEND_TO_SUB_ACCOUNT("sub-account");

    private final String value;
    TransferTarget(String value) {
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
