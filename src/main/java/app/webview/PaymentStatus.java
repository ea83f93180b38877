/*
 * Lists payment outcomes, each with a lowercase text form returned by getValue; getEntries returns
 * a single list of the constants that is built once when the enum loads.
 */
package app.webview;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaymentStatus {
    FAILED("failed"),
    COMPLETED("completed"),
    SUCCESS("success"),
    PENDING("pending");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private PaymentStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
