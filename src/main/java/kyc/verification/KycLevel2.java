/*
 * Pairs each KYC level with its numeric string from getValue, "0" to "2" in declaration order, so
 * ordinal() and the parsed value coincide.
 */
package kyc.verification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KycLevel2 {
    LEVEL0("0"), LEVEL1("1"), LEVEL2("2");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    KycLevel2(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
